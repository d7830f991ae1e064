/*
 * Binds a background image row whose root is itself a MaterialCardView, exposing that card and the
 * image inside it. bind needs only one lookup and either returns a binding or throws naming
 * ivBgImage.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class RowBackgroundImageBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvCardView;

  @NonNull
  public final AppCompatImageView ivBgImage;

  private RowBackgroundImageBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvCardView, @NonNull AppCompatImageView ivBgImage) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.ivBgImage = ivBgImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBackgroundImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The card field is the root cast directly, because the child lookup searches only below the
      // root; rootView and cvCardView are therefore the same object.
      MaterialCardView cvCardView = (MaterialCardView) rootView;

      id = R.id.ivBgImage;
      AppCompatImageView ivBgImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBgImage == null) {
        break missingId;
      }

      // This cast repeats the earlier one, so a root of another type would already have failed
      // above.
      return new RowBackgroundImageBinding((MaterialCardView) rootView, cvCardView, ivBgImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
