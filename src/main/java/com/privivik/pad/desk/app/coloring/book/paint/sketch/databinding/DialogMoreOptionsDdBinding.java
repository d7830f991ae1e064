/*
 * Binds a layout that holds a single LinearLayoutCompat button for adding text, under a
 * LinearLayout root. With only one child, bind uses a direct null check and throws a
 * NullPointerException that names btnAddText if it is absent.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogMoreOptionsDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnAddText;

  private DialogMoreOptionsDdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnAddText) {
    this.rootView = rootView;
    this.btnAddText = btnAddText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoreOptionsDdBinding bind(@NonNull View rootView) {
    // With a single lookup, the labeled-block pattern the other bindings use is not needed; the
    // missing id is known at once.
    int id = R.id.btnAddText;
    LinearLayoutCompat btnAddText = ViewBindings.findChildViewById(rootView, id);
    if (btnAddText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when btnAddText was found, so the stored field is non-null; the root must be a
    // LinearLayout.
    return new DialogMoreOptionsDdBinding((LinearLayout) rootView, btnAddText);
  }
}
