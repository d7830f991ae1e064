/*
 * Wraps a layout whose root is itself a RecyclerView and exposes it through getRoot, with no child
 * views to find. inflate builds it from R.layout.fragment_category_item and passes the root to
 * bind.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class FragmentCategoryItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private FragmentCategoryItemBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only null guard: a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than RecyclerView throws ClassCastException here.
    return new FragmentCategoryItemBinding((RecyclerView) rootView);
  }
}
