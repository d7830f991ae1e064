/*
 * Holds a MaterialCardView root with three AppCompatImageView children: btn_delete, btn_share and
 * iv_image. bind looks them up in that order and returns the holder when all three exist.
 * Otherwise it throws with the resource name of the first one missing. There is no inflate method,
 * so the caller passes in a root it has already inflated.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class KdItemPastDrawingBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView ivImage;

  private KdItemPastDrawingBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView ivImage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KdItemPastDrawingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if btn_share and iv_image are both absent, btn_delete passes, the btn_share check
    // breaks, and only btn_share is named in the exception.
    missingId: {
      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast needs the root to be a MaterialCardView; otherwise it throws ClassCastException
      // after the three lookups pass.
      return new KdItemPastDrawingBinding((MaterialCardView) rootView, btnDelete, btnShare,
          ivImage);
    }
    // The message ends with the id's entry name, such as btn_delete. getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
