/*
 * Binds a small layout that holds an eraser seek bar and a stroke preview image under a
 * LinearLayout root. bind looks for seekBarEraser first and strokePreview second. It returns a
 * binding only when both exist, and otherwise throws a NullPointerException that names the first
 * one missing.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogEraserKdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBarEraser;

  @NonNull
  public final ImageView strokePreview;

  private DialogEraserKdBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBarEraser,
      @NonNull ImageView strokePreview) {
    this.rootView = rootView;
    this.seekBarEraser = seekBarEraser;
    this.strokePreview = strokePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEraserKdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If seekBarEraser is absent, strokePreview is never looked up, and the error names
    // seekBarEraser even when both views are missing.
    missingId: {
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

      // Reached only when both lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new DialogEraserKdBinding((LinearLayout) rootView, seekBarEraser, strokePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
