/*
 * Binds a past-created-image item rooted at a ConstraintLayout, exposing a more-options ImageView
 * and a ShapeableImageView. bind takes a view inflated elsewhere and checks both children by id.
 * It returns a binding only when both are present and otherwise throws.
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

public final class PdItemPastCreatedImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ShapeableImageView imgView;

  private PdItemPastCreatedImageBinding(@NonNull ConstraintLayout rootView,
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
  public static PdItemPastCreatedImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The lookup uses the resource id btn_more while the field is btnMore, so renaming that id
      // in the layout means changing this line too.
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new PdItemPastCreatedImageBinding((ConstraintLayout) rootView, btnMore, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With btn_more present and imgView absent, id is R.id.imgView when the block is left, so the
    // message carries that resource's full name from getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
