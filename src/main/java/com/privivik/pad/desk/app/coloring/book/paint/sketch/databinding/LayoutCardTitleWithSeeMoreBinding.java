/*
 * Binds an inflated card title row rooted at a RelativeLayout, exposing the see-more container and
 * the title text view. bind only takes a view inflated elsewhere. It checks both children by id
 * and builds the binding only when both exist.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class LayoutCardTitleWithSeeMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnMore;

  @NonNull
  public final AppCompatTextView cardTitle;

  private LayoutCardTitleWithSeeMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnMore, @NonNull AppCompatTextView cardTitle) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.cardTitle = cardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTitleWithSeeMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when both children are absent the error names
      // btnMore, the first one checked.
      id = R.id.btnMore;
      LinearLayout btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      AppCompatTextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, even after both
      // children were found.
      return new LayoutCardTitleWithSeeMoreBinding((RelativeLayout) rootView, btnMore, cardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
