/*
 * Binds a RelativeLayout root to its single child, found under img_brush. With only one child,
 * bind skips the labeled block and throws straight away when that id is absent, or else casts the
 * root and returns the holder.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class KdItemBrushBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBrush;

  private KdItemBrushBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBrush) {
    this.rootView = rootView;
    this.imgBrush = imgBrush;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdItemBrushBinding bind(@NonNull View rootView) {
    int id = R.id.img_brush;
    AppCompatImageView imgBrush = ViewBindings.findChildViewById(rootView, id);
    // A null result means no view with this id exists beneath the root; the message then carries
    // its resource name, ending in id/img_brush.
    if (imgBrush == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs only after the lookup succeeds, so a wrong root type shows up as
    // ClassCastException rather than as the missing-view message.
    return new KdItemBrushBinding((RelativeLayout) rootView, imgBrush);
  }
}
