package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binds a topic-list shimmer layout that exposes only its LinearLayout root, with no child views.
 * bind rejects a null view and casts the root, so a view of another type throws
 * ClassCastException.
 */
public final class ShimmerTopicsListArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ShimmerTopicsListArBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTopicsListArBinding bind(@NonNull View rootView) {
    // The check raises its own NullPointerException, named for the argument, before the cast can
    // run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ShimmerTopicsListArBinding((LinearLayout) rootView);
  }

}
