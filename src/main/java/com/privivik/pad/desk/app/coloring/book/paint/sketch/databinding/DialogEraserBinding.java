/*
 * Binds the eraser dialog layout to typed references for its arrow image, inner layout, eraser
 * seek bar, stroke preview image and title text, all under a LinearLayout root. The static bind
 * method looks up each child by resource id in a fixed order and stops at the first one it cannot
 * find. When all five are found, it builds the binding through the private constructor, so every
 * public field is non-null once an instance exists. A missing child becomes a NullPointerException
 * that names its id. A root that is not a LinearLayout fails the cast with a ClassCastException.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogEraserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final SeekBar seekBarEraser;

  @NonNull
  public final ImageView strokePreview;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance; it stores views
   * that bind has already checked for null.
   */
  private DialogEraserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat llMain, @NonNull SeekBar seekBarEraser,
      @NonNull ImageView strokePreview, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.llMain = llMain;
    this.seekBarEraser = seekBarEraser;
    this.strokePreview = strokePreview;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEraserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Before each lookup, id is set to the id being tried, so after a break it names the missing
    // view. For example, with ivArrow present and llMain absent, the block exits at the second
    // check with id equal to R.id.llMain, and the later three views are never looked up.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.seekBarEraser;
      SeekBar seekBarEraser = ViewBindings.findChildViewById(rootView, id);
      if (seekBarEraser == null) {
        break missingId;
      }

      id = R.id.strokePreview;
      ImageView strokePreview = ViewBindings.findChildViewById(rootView, id);
      if (strokePreview == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast depends on the layout's root being a LinearLayout.
      return new DialogEraserBinding((LinearLayout) rootView, ivArrow, llMain, seekBarEraser,
          strokePreview, tvTitle);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message shows a
    // readable name such as one ending in id/llMain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
