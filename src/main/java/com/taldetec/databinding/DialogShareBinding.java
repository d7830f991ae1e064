/*
 * Maps a share dialog layout with a plain LinearLayout root onto four LinearLayoutCompat fields
 * for email, more, print and save-to-photos entries. bind finds the four children by id in order
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the name of the first missing id.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnEmail;

  @NonNull
  public final LinearLayoutCompat btnMore;

  @NonNull
  public final LinearLayoutCompat btnPrint;

  @NonNull
  public final LinearLayoutCompat btnSaveToPhotos;

  private DialogShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnEmail, @NonNull LinearLayoutCompat btnMore,
      @NonNull LinearLayoutCompat btnPrint, @NonNull LinearLayoutCompat btnSaveToPhotos) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnMore = btnMore;
    this.btnPrint = btnPrint;
    this.btnSaveToPhotos = btnSaveToPhotos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, and the first absent view ends the search, so only that id appears
   * in the error.
   */
  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Breaking out of this block always leads to the throw; the return is reached only when all
    // four are found.
    missingId: {
      id = R.id.btnEmail;
      // The generic result is cast to LinearLayoutCompat on assignment, so a view of a different
      // type under this id throws ClassCastException.
      LinearLayoutCompat btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnMore;
      LinearLayoutCompat btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      LinearLayoutCompat btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnSaveToPhotos;
      LinearLayoutCompat btnSaveToPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveToPhotos == null) {
        break missingId;
      }

      return new DialogShareBinding((LinearLayout) rootView, btnEmail, btnMore, btnPrint,
          btnSaveToPhotos);
    }
    // Turns the id that failed into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
