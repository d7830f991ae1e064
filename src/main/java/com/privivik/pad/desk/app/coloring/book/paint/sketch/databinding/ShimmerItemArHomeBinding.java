/*
 * Binds a layout rooted at a LinearLayout that holds one ShimmerFrameLayout, exposed as
 * shimmerBanner. bind performs the single lookup and either returns the binding or throws naming
 * shimmerBanner.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerItemArHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  private ShimmerItemArHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerFrameLayout shimmerBanner) {
    this.rootView = rootView;
    this.shimmerBanner = shimmerBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemArHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required child if it is missing.
    int id;
    missingId: {
      id = R.id.shimmerBanner;
      ShimmerFrameLayout shimmerBanner = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBanner == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException when the root is any other type,
      // even though the shimmer child was found.
      return new ShimmerItemArHomeBinding((LinearLayout) rootView, shimmerBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message comes from getResourceName, so it carries the package, type and entry name of
    // the id instead of the raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
