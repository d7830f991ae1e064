/*
 * Wraps a layout whose single LinearLayout serves as both the root and btnNewCanvas, so bind does
 * no id lookup and only null-checks and casts.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemNewDrawingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnNewCanvas;

  private ItemNewDrawingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnNewCanvas) {
    this.rootView = rootView;
    this.btnNewCanvas = btnNewCanvas;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewDrawingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // btnNewCanvas is the same object as rootView, so a click listener or visibility change on the
    // field applies to the whole root.
    LinearLayout btnNewCanvas = (LinearLayout) rootView;

    return new ItemNewDrawingBinding((LinearLayout) rootView, btnNewCanvas);
  }
}
