/*
 * Binds a brush row rooted at a CardView, exposing a title, the brush image, new and pro badge
 * images, a separator view and the card itself. bind looks up five children by id and uses the
 * root for the card field. The binding is returned only when all five lookups succeed.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowBrushImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView brushTitle;

  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final ShapeableImageView ivBrushImage;

  @NonNull
  public final AppCompatImageView ivNewTag;

  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final View separator;

  private RowBrushImageBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView brushTitle, @NonNull CardView cvCardView,
      @NonNull ShapeableImageView ivBrushImage, @NonNull AppCompatImageView ivNewTag,
      @NonNull AppCompatImageView ivPro, @NonNull View separator) {
    this.rootView = rootView;
    this.brushTitle = brushTitle;
    this.cvCardView = cvCardView;
    this.ivBrushImage = ivBrushImage;
    this.ivNewTag = ivNewTag;
    this.ivPro = ivPro;
    this.separator = separator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBrushImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.brushTitle;
      AppCompatTextView brushTitle = ViewBindings.findChildViewById(rootView, id);
      if (brushTitle == null) {
        break missingId;
      }

      // The card field is the root cast to CardView with no lookup, so rootView and cvCardView are
      // the same object. This cast runs only after brushTitle is found, so a root of the wrong
      // type fails here with ClassCastException.
      CardView cvCardView = (CardView) rootView;

      id = R.id.ivBrushImage;
      ShapeableImageView ivBrushImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushImage == null) {
        break missingId;
      }

      id = R.id.iv_new_tag;
      AppCompatImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNewTag == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.separator;
      // The separator is held as a plain View, so any view type under that id passes the lookup.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new RowBrushImageBinding((CardView) rootView, brushTitle, cvCardView, ivBrushImage,
          ivNewTag, ivPro, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If brushTitle is present but ivBrushImage is missing, id was set to R.id.ivBrushImage just
    // before the break, so that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
