/*
 * Wraps an inflated ads-loading layout rooted at a LinearLayoutCompat and exposes its progress
 * indicator and text view as fields. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind builds the binding only after every child lookup succeeds, so its
 * fields are never null.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutAdsLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView tvShowingAd;

  private LayoutAdsLoadingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CircularProgressIndicator progressBar, @NonNull AppCompatTextView tvShowingAd) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvShowingAd = tvShowingAd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdsLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdsLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, which
    // bind needs, while the parent still supplies layout params. Attaching happens separately
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_ads_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdsLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvShowingAd;
      AppCompatTextView tvShowingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvShowingAd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with a ClassCastException.
      return new LayoutAdsLoadingBinding((LinearLayoutCompat) rootView, progressBar, tvShowingAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If progressBar is found but tvShowingAd is not, id still holds R.id.tvShowingAd at the
    // break, so the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
