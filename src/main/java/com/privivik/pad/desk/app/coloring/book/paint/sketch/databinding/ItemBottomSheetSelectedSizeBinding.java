/*
 * Wraps a bottom-sheet size row: a ConstraintLayout root with an icon, a LinearLayoutCompat and
 * two text views. Only bind is offered, so the caller inflates the layout and passes its root.
 * bind looks up the four children in order and either returns the binding or throws with the first
 * missing child's resource name.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemBottomSheetSelectedSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView iconImg;

  @NonNull
  public final LinearLayoutCompat ll;

  @NonNull
  public final TextView txtSize;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemBottomSheetSelectedSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImg, @NonNull LinearLayoutCompat ll,
      @NonNull TextView txtSize, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.ll = ll;
    this.txtSize = txtSize;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetSelectedSizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run icon_img, ll, txtSize, txtTitle. Since id is reassigned before each one, a break
    // reports the first absent view, and the later ones are never searched.
    missingId: {
      id = R.id.icon_img;
      AppCompatImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayoutCompat ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.txtSize;
      // Each result is assigned to its declared type, so a view found under an id but of an
      // incompatible class throws ClassCastException at the assignment instead of breaking out.
      TextView txtSize = ViewBindings.findChildViewById(rootView, id);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here after
      // all four children were found.
      return new ItemBottomSheetSelectedSizeBinding((ConstraintLayout) rootView, iconImg, ll,
          txtSize, txtTitle);
    }
    // If ll is absent, id is R.id.ll when the block is left, and the message ends in id/ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
