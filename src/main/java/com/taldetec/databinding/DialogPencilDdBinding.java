/*
 * Binds a LinearLayout-rooted dialog layout to typed fields: five image views named for pencil
 * sizes and an opacity SeekBar. bind is the single entry point, because the constructor is
 * private. It resolves each child by id in a set order, and any absent view aborts with a
 * NullPointerException naming that id. Callers reach the whole layout through getRoot and the
 * children through the public final fields.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogPencilDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView pencilSize1;

  @NonNull
  public final AppCompatImageView pencilSize2;

  @NonNull
  public final AppCompatImageView pencilSize3;

  @NonNull
  public final AppCompatImageView pencilSize4;

  @NonNull
  public final AppCompatImageView pencilSize5;

  @NonNull
  public final SeekBar seekBarOpacity;

  private DialogPencilDdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView pencilSize1, @NonNull AppCompatImageView pencilSize2,
      @NonNull AppCompatImageView pencilSize3, @NonNull AppCompatImageView pencilSize4,
      @NonNull AppCompatImageView pencilSize5, @NonNull SeekBar seekBarOpacity) {
    this.rootView = rootView;
    this.pencilSize1 = pencilSize1;
    this.pencilSize2 = pencilSize2;
    this.pencilSize3 = pencilSize3;
    this.pencilSize4 = pencilSize4;
    this.pencilSize5 = pencilSize5;
    this.seekBarOpacity = seekBarOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Children are fetched in field order. The first one missing ends the search, so a layout
   * lacking both pencil_size_2 and pencil_size_4 reports only pencil_size_2.
   */
  @NonNull
  public static DialogPencilDdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block gives every failed lookup one shared exit to the error path after it; the
    // return inside runs only when all six lookups succeeded.
    missingId: {
      id = R.id.pencil_size_1;
      // The generic lookup casts by assignment, so a view found under this id with a type other
      // than AppCompatImageView throws ClassCastException here.
      AppCompatImageView pencilSize1 = ViewBindings.findChildViewById(rootView, id);
      if (pencilSize1 == null) {
        break missingId;
      }

      id = R.id.pencil_size_2;
      AppCompatImageView pencilSize2 = ViewBindings.findChildViewById(rootView, id);
      if (pencilSize2 == null) {
        break missingId;
      }

      id = R.id.pencil_size_3;
      AppCompatImageView pencilSize3 = ViewBindings.findChildViewById(rootView, id);
      if (pencilSize3 == null) {
        break missingId;
      }

      id = R.id.pencil_size_4;
      AppCompatImageView pencilSize4 = ViewBindings.findChildViewById(rootView, id);
      if (pencilSize4 == null) {
        break missingId;
      }

      id = R.id.pencil_size_5;
      AppCompatImageView pencilSize5 = ViewBindings.findChildViewById(rootView, id);
      if (pencilSize5 == null) {
        break missingId;
      }

      // seekBarOpacity is also an id used by other bindings in this package; the lookup only
      // searches under this rootView, so the sharing does not clash.
      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      return new DialogPencilDdBinding((LinearLayout) rootView, pencilSize1, pencilSize2,
          pencilSize3, pencilSize4, pencilSize5, seekBarOpacity);
    }
    // Resolves the id to its resource name for the message; the value of id is whichever lookup
    // broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
