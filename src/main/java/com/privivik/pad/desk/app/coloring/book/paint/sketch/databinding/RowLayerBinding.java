/*
 * Binds a layer row rooted at a RelativeLayout, exposing rearrange, remove and show-hide buttons,
 * a card, a background image, a lock icon and a selector view. bind checks seven children by id in
 * declaration order and constructs the binding only after every one is found, so a returned
 * binding never holds null fields. A missing child stops the lookups at that point and raises an
 * exception carrying that child's resource name.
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

public final class RowLayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnRearrange;

  @NonNull
  public final AppCompatImageView btnRemoveLayer;

  @NonNull
  public final AppCompatImageView btnShowHideLayer;

  @NonNull
  public final MaterialCardView cvCard;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivLock;

  @NonNull
  public final View selector;

  /**
   * The parameters follow the same order as the lookups in bind, which passes each found view
   * straight through.
   */
  private RowLayerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnRearrange, @NonNull AppCompatImageView btnRemoveLayer,
      @NonNull AppCompatImageView btnShowHideLayer, @NonNull MaterialCardView cvCard,
      @NonNull AppCompatImageView ivBgImage, @NonNull AppCompatImageView ivLock,
      @NonNull View selector) {
    this.rootView = rootView;
    this.btnRearrange = btnRearrange;
    this.btnRemoveLayer = btnRemoveLayer;
    this.btnShowHideLayer = btnShowHideLayer;
    this.cvCard = cvCard;
    this.ivBgImage = ivBgImage;
    this.ivLock = ivLock;
    this.selector = selector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // These ids share their R.id values with the lookups in RowAddLayerBinding, since each id
      // name has one R.id constant across all layouts.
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

      id = R.id.btnShowHideLayer;
      AppCompatImageView btnShowHideLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHideLayer == null) {
        break missingId;
      }

      id = R.id.cvCard;
      MaterialCardView cvCard = ViewBindings.findChildViewById(rootView, id);
      if (cvCard == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivLock;
      AppCompatImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.selector;
      // The selector is held as a plain View, so any view type with that id passes the lookup.
      View selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      return new RowLayerBinding((RelativeLayout) rootView, btnRearrange, btnRemoveLayer,
          btnShowHideLayer, cvCard, ivBgImage, ivLock, selector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only selector is missing, the six earlier lookups all succeed and the message names the
    // selector id, the last value assigned to id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
