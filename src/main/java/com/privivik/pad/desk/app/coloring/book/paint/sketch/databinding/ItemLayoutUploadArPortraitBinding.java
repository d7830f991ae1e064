/*
 * Binds a ConstraintLayout root to ten typed children: an inner ConstraintLayout, two cards, two
 * images, a LinearLayout and four text views. Only bind is offered here, so the caller inflates
 * the layout and passes in its root. bind checks the children in a fixed order and stops at the
 * first one it cannot find. A layout missing several ids therefore reports only the earliest of
 * them in that order. On success every field is non-null and stays fixed for the life of the
 * holder.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutUploadArPortraitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExploreAi;

  @NonNull
  public final MaterialCardView cvAIBanner;

  @NonNull
  public final MaterialCardView cvUpload;

  @NonNull
  public final AppCompatImageView ivBgImage;

  @NonNull
  public final AppCompatImageView ivUpload;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final AppCompatTextView tvAI;

  @NonNull
  public final AppCompatTextView tvComingSoon;

  @NonNull
  public final AppCompatTextView tvExplore;

  @NonNull
  public final AppCompatTextView tvUpload;

  private ItemLayoutUploadArPortraitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExploreAi, @NonNull MaterialCardView cvAIBanner,
      @NonNull MaterialCardView cvUpload, @NonNull AppCompatImageView ivBgImage,
      @NonNull AppCompatImageView ivUpload, @NonNull LinearLayout llUpload,
      @NonNull AppCompatTextView tvAI, @NonNull AppCompatTextView tvComingSoon,
      @NonNull AppCompatTextView tvExplore, @NonNull AppCompatTextView tvUpload) {
    this.rootView = rootView;
    this.clExploreAi = clExploreAi;
    this.cvAIBanner = cvAIBanner;
    this.cvUpload = cvUpload;
    this.ivBgImage = ivBgImage;
    this.ivUpload = ivUpload;
    this.llUpload = llUpload;
    this.tvAI = tvAI;
    this.tvComingSoon = tvComingSoon;
    this.tvExplore = tvExplore;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutUploadArPortraitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if ivBgImage and tvAI are both absent, the first three checks pass and the fourth
    // breaks. The exception then names ivBgImage, and tvAI is never checked.
    missingId: {
      id = R.id.clExploreAi;
      ConstraintLayout clExploreAi = ViewBindings.findChildViewById(rootView, id);
      if (clExploreAi == null) {
        break missingId;
      }

      id = R.id.cvAIBanner;
      MaterialCardView cvAIBanner = ViewBindings.findChildViewById(rootView, id);
      if (cvAIBanner == null) {
        break missingId;
      }

      id = R.id.cvUpload;
      MaterialCardView cvUpload = ViewBindings.findChildViewById(rootView, id);
      if (cvUpload == null) {
        break missingId;
      }

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.ivUpload;
      AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.llUpload;
      // findChildViewById is generic, so the type here is not checked at compile time; a view of
      // another type under llUpload fails with ClassCastException on this assignment.
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tvAI;
      AppCompatTextView tvAI = ViewBindings.findChildViewById(rootView, id);
      if (tvAI == null) {
        break missingId;
      }

      id = R.id.tvComingSoon;
      AppCompatTextView tvComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (tvComingSoon == null) {
        break missingId;
      }

      id = R.id.tvExplore;
      AppCompatTextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tvUpload;
      AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view message.
      return new ItemLayoutUploadArPortraitBinding((ConstraintLayout) rootView, clExploreAi,
          cvAIBanner, cvUpload, ivBgImage, ivUpload, llUpload, tvAI, tvComingSoon, tvExplore,
          tvUpload);
    }
    // The message carries the failing id's resource name, ending in id/ followed by the entry name
    // such as cvUpload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
