/*
 * Wraps the activity_arlessons layout, which holds a lesson RecyclerView, a ProgressBar, an
 * included shimmer layout and a toolbar with a close button and title. inflate creates the tree,
 * and bind resolves each child by id, converting the shimmer view into a
 * ShimmerLessonsListArBinding before all references go to the private constructor. A binding is
 * only produced when all six lookups succeed; otherwise bind throws with the name of the first
 * missing id.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityArlessonsBinding implements ViewBinding {
  /**
   * getRoot returns this; bind also stores it as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLessons;

  /**
   * Binding of the included shimmer layout, built from the view found under R.id.shimmer.
   */
  @NonNull
  public final ShimmerLessonsListArBinding shimmer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  private ActivityArlessonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvLessons,
      @NonNull ShimmerLessonsListArBinding shimmer, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.main = main;
    this.progressBar = progressBar;
    this.rvLessons = rvLessons;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.txtAppName = txtAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArlessonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArlessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView runs only when asked, after inflation, and needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_arlessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArlessonsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out with id set to it; for example, a missing rvLessons leaves id at
    // R.id.rvLessons, skipping shimmer, toolbar and txt_app_name.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      // The root serves as main without a lookup; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvLessons;
      RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
      if (rvLessons == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The found view becomes the nested binding's root, and its own children are resolved within
      // it.
      ShimmerLessonsListArBinding binding_shimmer = ShimmerLessonsListArBinding.bind(shimmer);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views, so the constructor gets no null
      // argument.
      return new ActivityArlessonsBinding((ConstraintLayout) rootView, btnClose, main, progressBar,
          rvLessons, binding_shimmer, toolbar, txtAppName);
    }
    // Reached only by a break; the resource name of the failing id is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
