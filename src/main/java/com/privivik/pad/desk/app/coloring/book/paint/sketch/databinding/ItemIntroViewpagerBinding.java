/*
 * Wraps one intro pager page: a ConstraintLayout root with an image, a title and a subtitle.
 * inflate builds it from R.layout.item_intro_viewpager and passes its root to bind. bind finds the
 * three children in order, returns the binding when all exist, and otherwise throws with the first
 * missing child's resource name.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemIntroViewpagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivIntroImage;

  @NonNull
  public final MaterialTextView tvIntroSubTitle;

  @NonNull
  public final MaterialTextView tvIntroTitle;

  private ItemIntroViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivIntroImage, @NonNull MaterialTextView tvIntroSubTitle,
      @NonNull MaterialTextView tvIntroTitle) {
    this.rootView = rootView;
    this.ivIntroImage = ivIntroImage;
    this.tvIntroSubTitle = tvIntroSubTitle;
    this.tvIntroTitle = tvIntroTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params, since attach is false here. The
    // conditional below does the attaching, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_intro_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroViewpagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run ivIntroImage, tvIntroSubTitle, tvIntroTitle. id is set before each, so a break
    // leaves it on the first absent one, and later children are never searched.
    missingId: {
      id = R.id.ivIntroImage;
      ShapeableImageView ivIntroImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroImage == null) {
        break missingId;
      }

      id = R.id.tvIntroSubTitle;
      MaterialTextView tvIntroSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroSubTitle == null) {
        break missingId;
      }

      id = R.id.tvIntroTitle;
      MaterialTextView tvIntroTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast, after all
      // three children were found.
      return new ItemIntroViewpagerBinding((ConstraintLayout) rootView, ivIntroImage,
          tvIntroSubTitle, tvIntroTitle);
    }
    // If the image is missing, id is R.id.ivIntroImage and the message ends in id/ivIntroImage;
    // the text views were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
