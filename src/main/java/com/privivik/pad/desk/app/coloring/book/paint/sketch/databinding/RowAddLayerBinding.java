/*
 * Binds a row for adding a layer, rooted at a RelativeLayout, exposing rearrange and remove
 * buttons, a MaterialCardView and a background image view. bind works on a view inflated elsewhere
 * and resolves the four children one by one. A binding exists only when all four were found, so
 * callers can use its fields without null checks.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class RowAddLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRearrange;

  @NonNull
  public final AppCompatImageView btnRemoveLayer;

  @NonNull
  public final MaterialCardView cvCardView;

  @NonNull
  public final AppCompatImageView ivBgImage;

  private RowAddLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRearrange, @NonNull AppCompatImageView btnRemoveLayer,
      @NonNull MaterialCardView cvCardView, @NonNull AppCompatImageView ivBgImage) {
    this.rootView = rootView;
    this.btnRearrange = btnRearrange;
    this.btnRemoveLayer = btnRemoveLayer;
    this.cvCardView = cvCardView;
    this.ivBgImage = ivBgImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // RowLayerBinding looks up the same btn_rearrange, btn_remove_layer and ivBgImage ids; each
      // binding checks only the view it is given.
      id = R.id.btn_rearrange;
      AppCompatImageView btnRearrange = ViewBindings.findChildViewById(rootView, id);
      if (btnRearrange == null) {
        break missingId;
      }

      id = R.id.btn_remove_layer;
      AppCompatImageView btnRemoveLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLayer == null) {
        break missingId;
      }

      id = R.id.cvCardView;
      MaterialCardView cvCardView = ViewBindings.findChildViewById(rootView, id);
      if (cvCardView == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      // Reaching this line means all four lookups returned views; a root that is not a
      // RelativeLayout still fails here with ClassCastException.
      return new RowAddLayerBinding((RelativeLayout) rootView, btnRearrange, btnRemoveLayer,
          cvCardView, ivBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When btn_rearrange is missing, the exception reports it even if the other three are also
    // missing, because the block exits at the first failed check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
