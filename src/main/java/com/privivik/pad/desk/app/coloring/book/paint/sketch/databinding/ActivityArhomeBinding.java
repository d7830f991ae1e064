/*
 * Gives typed access to the activity_arhome layout: three toolbar image buttons, a title text, a
 * RecyclerView and an included shimmer layout. Callers either inflate, which builds the tree from
 * R.layout.activity_arhome and then binds it, or call bind on a tree they already hold. bind
 * checks seven child ids one by one. It stops at the first that is absent and throws with its
 * resource name; otherwise it returns a binding whose getRoot and main point to the same root
 * view.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityArhomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final AppCompatImageView btnSaved;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Only the view reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvMain;

  /**
   * Wraps the included shimmer layout so its own children are reachable through this field.
   */
  @NonNull
  public final ShimmerItemArHomeBinding shimmer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtAppName;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivityArhomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnFavourite,
      @NonNull AppCompatImageView btnSaved, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvMain, @NonNull ShimmerItemArHomeBinding shimmer,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatTextView txtAppName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFavourite = btnFavourite;
    this.btnSaved = btnSaved;
    this.main = main;
    this.rvMain = rvMain;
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
  public static ActivityArhomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArhomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the root is added exactly once, by addView below, and only when
    // asked; that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_arhome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArhomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // If btn_saved were missing, id would hold R.id.btn_saved when the break runs, the later
    // lookups would be skipped, and the message would name btn_saved.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btn_saved;
      AppCompatImageView btnSaved = ViewBindings.findChildViewById(rootView, id);
      if (btnSaved == null) {
        break missingId;
      }

      // The root is taken as main without a lookup; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvMain;
      RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The included root found above is handed to the nested bind, so that layout's ids are
      // searched inside it rather than in the whole tree.
      ShimmerItemArHomeBinding binding_shimmer = ShimmerItemArHomeBinding.bind(shimmer);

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

      return new ActivityArhomeBinding((ConstraintLayout) rootView, btnClose, btnFavourite, btnSaved,
          main, rvMain, binding_shimmer, toolbar, txtAppName);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
