/*
 * Wraps a layout whose root is itself a RecyclerView and that binds no children. bind checks for
 * null and casts the view. inflate builds the view from fragment_category_item, optionally adds it
 * to the parent, and then delegates to bind.
 */
package com.taldetec.databinding;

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
  public static FragmentCategoryItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a RecyclerView; any other view type throws
    // ClassCastException.
    return new FragmentCategoryItemBinding((RecyclerView) rootView);
  }

  @NonNull
  public static FragmentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent's layout params
    // without attaching it; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_category_item, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
