/*
 * Holds typed references to the views of the activity_arfavorites layout, so callers avoid
 * repeated id lookups. inflate builds the view tree from the layout and hands its root to bind.
 * bind looks up each required child by id in a fixed order, wraps the shimmer child in its own
 * ShimmerFavoritesListArBinding, and passes everything to the private constructor. Every field is
 * final and set once, so a binding reflects the tree it was built from. If any required view is
 * absent, bind throws instead of returning a partial object.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityArfavoritesBinding implements ViewBinding {
  /**
   * Always the same object as main, because bind casts rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Nested binding for the included shimmer layout, not the raw view found under R.id.shimmer.
   */
  @NonNull
  public final ShimmerFavoritesListArBinding shimmer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvNoData;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityArfavoritesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat llMain,
      @NonNull ConstraintLayout main, @NonNull ShimmerFavoritesListArBinding shimmer,
      @NonNull TabLayout tabLayout, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvNoData, @NonNull AppCompatTextView txtAppName,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llMain = llMain;
    this.main = main;
    this.shimmer = shimmer;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
    this.txtAppName = txtAppName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArfavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is never attached and its layout_ attributes have no parent
    // to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArfavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view; attaching happens below. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_arfavorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArfavoritesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A break jumps past the return to the throw, with id still holding the lookup that failed.
    // Lookups run in this order, so if both btn_close and viewpager were absent, the message would
    // name btn_close.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // No lookup is needed because main is the root itself; this cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.shimmer;
      View shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }
      // The nested binding resolves the shimmer's own children, and that binding, not the found
      // view, is what gets stored.
      ShimmerFavoritesListArBinding binding_shimmer = ShimmerFavoritesListArBinding.bind(shimmer);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityArfavoritesBinding((ConstraintLayout) rootView, btnClose, llMain, main,
          binding_shimmer, tabLayout, toolbar, tvNoData, txtAppName, viewpager);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
