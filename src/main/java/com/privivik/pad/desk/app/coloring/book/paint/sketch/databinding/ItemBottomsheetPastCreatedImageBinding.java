/*
 * Wraps a past-created-image row in a bottom sheet: a ConstraintLayout root with a more button and
 * a ShapeableImageView. Only bind is offered, so the layout is inflated by the caller. bind finds
 * both children in order and throws with the missing one's resource name if either is absent.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBottomsheetPastCreatedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ShapeableImageView imgView;

  private ItemBottomsheetPastCreatedImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMore, @NonNull ShapeableImageView imgView) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetPastCreatedImageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // btn_more is searched first, so when both children are missing the message names btn_more and
    // imgView is never looked up.
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgView;
      // The imgView found here must be a ShapeableImageView; a plain ImageView under this id fails
      // at the assignment.
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemBottomsheetPastCreatedImageBinding((ConstraintLayout) rootView, btnMore,
          imgView);
    }
    // id holds whichever lookup broke out, such as R.id.imgView, and the message ends in
    // id/imgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
