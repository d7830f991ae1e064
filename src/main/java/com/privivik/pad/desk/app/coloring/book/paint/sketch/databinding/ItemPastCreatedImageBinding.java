/*
 * Holds a RelativeLayout root with an ImageView, a ShapeableImageView and an AppCompatTextView.
 * bind resolves btn_more, imgView and tag_png in that order. It throws with the resource name of
 * the first missing id, or else returns a holder whose fields are all set. Callers inflate the
 * layout themselves and pass in its root.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPastCreatedImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain ImageView, so any ImageView subclass placed under btn_more in the layout will
   * bind.
   */
  @NonNull
  public final ImageView btnMore;

  /**
   * ShapeableImageView, a Material components image view whose outline follows a shape appearance.
   */
  @NonNull
  public final ShapeableImageView imgView;

  @NonNull
  public final AppCompatTextView tagPng;

  private ItemPastCreatedImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMore, @NonNull ShapeableImageView imgView,
      @NonNull AppCompatTextView tagPng) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgView = imgView;
    this.tagPng = tagPng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPastCreatedImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if btn_more is present but imgView is not, the second check breaks and the message
    // names imgView; tag_png is never looked up.
    missingId: {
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

      id = R.id.tag_png;
      AppCompatTextView tagPng = ViewBindings.findChildViewById(rootView, id);
      if (tagPng == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // lookups pass.
      return new ItemPastCreatedImageBinding((RelativeLayout) rootView, btnMore, imgView, tagPng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
