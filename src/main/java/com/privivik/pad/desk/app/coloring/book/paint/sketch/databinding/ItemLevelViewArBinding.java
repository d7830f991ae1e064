/*
 * Wraps a layout whose root is a single AppCompatImageView with no children, so binding does no id
 * lookups. inflate builds R.layout.item_level_view_ar and hands its root to bind, which only
 * null-checks it and casts it.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemLevelViewArBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  private ItemLevelViewArBinding(@NonNull AppCompatImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLevelViewArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_level_view_ar, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLevelViewArBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException labelled rootView instead of building a
    // holder around null; a root that is not an image view fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLevelViewArBinding((AppCompatImageView) rootView);
  }
}
