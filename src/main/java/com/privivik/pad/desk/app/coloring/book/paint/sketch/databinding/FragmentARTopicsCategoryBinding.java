/*
 * Wraps the topics-category fragment layout so callers get its root and three child views as typed
 * fields instead of looking them up by id. inflate builds the tree from
 * R.layout.fragment_a_r_topics_category and hands the root to bind. bind finds each child, wraps
 * the shimmer child in its own binding, and throws with the missing view's resource name if any
 * child is absent. bind can also be called directly on a root inflated elsewhere.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class FragmentARTopicsCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTopics;

  @NonNull
  public final ShimmerTopicsListArBinding shimmer;

  private FragmentARTopicsCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvTopics,
      @NonNull ShimmerTopicsListArBinding shimmer) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvTopics = rvTopics;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentARTopicsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root the parent's layout params,
    // while attaching happens only in the step below. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_a_r_topics_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentARTopicsCategoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view in the
    // order progress_bar, rvTopics, shimmer.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvTopics;
      RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
      if (rvTopics == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The shimmer field holds a nested binding built from this View, so callers reach that
      // layout's children through it rather than through a bare View.
      ShimmerTopicsListArBinding binding_shimmer = ShimmerTopicsListArBinding.bind(shimmer);

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even when
      // all three children were found.
      return new FragmentARTopicsCategoryBinding((ConstraintLayout) rootView, progressBar,
          rvTopics, binding_shimmer);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing rvTopics
    // gives a message ending in id/rvTopics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
