/*
 * Exposes the children of a brush width dialog whose root is a LinearLayout: a title, a divider, a
 * brush image, an opacity container and two SeekBars for opacity and width. bind resolves the six
 * ids in a fixed order and only constructs the binding if every one is found. The first absent id
 * is reported in a NullPointerException. The constructor is private, so instances come only from
 * bind.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogWidthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView brushTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivBrushImage;

  @NonNull
  public final LinearLayout llOpacity;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final SeekBar seekBarWidth;

  private DialogWidthBinding(@NonNull LinearLayout rootView, @NonNull TextView brushTitle,
      @NonNull View divider, @NonNull AppCompatImageView ivBrushImage,
      @NonNull LinearLayout llOpacity, @NonNull SeekBar seekBarOpacity,
      @NonNull SeekBar seekBarWidth) {
    this.rootView = rootView;
    this.brushTitle = brushTitle;
    this.divider = divider;
    this.ivBrushImage = ivBrushImage;
    this.llOpacity = llOpacity;
    this.seekBarOpacity = seekBarOpacity;
    this.seekBarWidth = seekBarWidth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Six ids are looked up in field order; the first miss ends the search and only that id is
   * named, so with both divider and seekBarWidth absent, just divider is reported.
   */
  @NonNull
  public static DialogWidthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break jumps past the return to the throw; the return is reached only after all six
    // lookups succeed.
    missingId: {
      id = R.id.brushTitle;
      TextView brushTitle = ViewBindings.findChildViewById(rootView, id);
      if (brushTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivBrushImage;
      AppCompatImageView ivBrushImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBrushImage == null) {
        break missingId;
      }

      id = R.id.llOpacity;
      // llOpacity is matched as a LinearLayout under the root, separate from the root itself; a
      // view of a different type under this id throws ClassCastException on assignment.
      LinearLayout llOpacity = ViewBindings.findChildViewById(rootView, id);
      if (llOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      id = R.id.seekBarWidth;
      SeekBar seekBarWidth = ViewBindings.findChildViewById(rootView, id);
      if (seekBarWidth == null) {
        break missingId;
      }

      return new DialogWidthBinding((LinearLayout) rootView, brushTitle, divider, ivBrushImage,
          llOpacity, seekBarOpacity, seekBarWidth);
    }
    // Expands the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
