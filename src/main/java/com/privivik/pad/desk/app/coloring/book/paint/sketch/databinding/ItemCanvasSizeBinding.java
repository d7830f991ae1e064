/*
 * Wraps a canvas-size row: a LinearLayout root with an icon and two text views for the size's name
 * and description. Only bind is offered, so the caller inflates the layout and passes its root.
 * bind finds the three children in order and throws with the first missing child's resource name.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCanvasSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView iconImg;

  @NonNull
  public final TextView sizeDesc;

  @NonNull
  public final TextView sizeName;

  private ItemCanvasSizeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView iconImg, @NonNull TextView sizeDesc, @NonNull TextView sizeName) {
    this.rootView = rootView;
    this.iconImg = iconImg;
    this.sizeDesc = sizeDesc;
    this.sizeName = sizeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanvasSizeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run iconImg, sizeDesc, sizeName. Because id is updated before each, a break leaves
    // the first absent one, and the remaining ones are skipped.
    missingId: {
      id = R.id.iconImg;
      ShapeableImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.sizeDesc;
      TextView sizeDesc = ViewBindings.findChildViewById(rootView, id);
      if (sizeDesc == null) {
        break missingId;
      }

      id = R.id.sizeName;
      TextView sizeName = ViewBindings.findChildViewById(rootView, id);
      if (sizeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException after all
      // children were found.
      return new ItemCanvasSizeBinding((LinearLayout) rootView, iconImg, sizeDesc, sizeName);
    }
    // For a missing sizeDesc, id is R.id.sizeDesc here and the thrown message ends in id/sizeDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
