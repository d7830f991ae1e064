/*
 * Wraps a filter preview item: a RelativeLayout root with a card, the filtered image, a pro icon,
 * a selector view and the filter name. The one-argument inflate delegates to the three-argument
 * form, which builds R.layout.item_filter_preview and passes its root to bind. bind finds the five
 * children in order and throws with the first missing one's resource name.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFilterPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardFilter;

  @NonNull
  public final AppCompatImageView filteredImageView;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * Typed as a plain View, so any view class under R.id.selector_view is accepted without a class
   * check at the assignment.
   */
  @NonNull
  public final View selectorView;

  @NonNull
  public final AppCompatTextView txtFilterName;

  private ItemFilterPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardFilter, @NonNull AppCompatImageView filteredImageView,
      @NonNull AppCompatImageView ivPro, @NonNull View selectorView,
      @NonNull AppCompatTextView txtFilterName) {
    this.rootView = rootView;
    this.cardFilter = cardFilter;
    this.filteredImageView = filteredImageView;
    this.ivPro = ivPro;
    this.selectorView = selectorView;
    this.txtFilterName = txtFilterName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent, and the
    // attach branch below is never taken.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params while attach stays false, with attaching done below.
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_filter_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterPreviewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order: cardFilter, filteredImageView, iv_pro, selector_view, txtFilterName. id is reassigned
    // before each search, so a break reports the first absent child and later ones are not
    // searched.
    missingId: {
      id = R.id.cardFilter;
      MaterialCardView cardFilter = ViewBindings.findChildViewById(rootView, id);
      if (cardFilter == null) {
        break missingId;
      }

      id = R.id.filteredImageView;
      AppCompatImageView filteredImageView = ViewBindings.findChildViewById(rootView, id);
      if (filteredImageView == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.selector_view;
      // Because selectorView is a bare View, only its absence can break here; a type mismatch
      // cannot.
      View selectorView = ViewBindings.findChildViewById(rootView, id);
      if (selectorView == null) {
        break missingId;
      }

      id = R.id.txtFilterName;
      AppCompatTextView txtFilterName = ViewBindings.findChildViewById(rootView, id);
      if (txtFilterName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ItemFilterPreviewBinding((RelativeLayout) rootView, cardFilter, filteredImageView,
          ivPro, selectorView, txtFilterName);
    }
    // With selector_view missing, the earlier three lookups succeed, id is R.id.selector_view, and
    // the message ends in id/selector_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
