/*
 * Binds a pen panel whose root is a LinearLayout. bind finds five pen-size image views and then an
 * opacity SeekBar under the root, and only when all six exist does it build the binding. Its final
 * fields then let callers reach each view directly. The first missing id stops the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogPenDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView penSize1;

  @NonNull
  public final AppCompatImageView penSize2;

  @NonNull
  public final AppCompatImageView penSize3;

  @NonNull
  public final AppCompatImageView penSize4;

  @NonNull
  public final AppCompatImageView penSize5;

  /**
   * Looked up by R.id.seekBarOpacity, the same id the pencil panel binding uses; each search is
   * confined to its own root, so both panels can carry that id.
   */
  @NonNull
  public final SeekBar seekBarOpacity;

  /**
   * Reached only from bind after every null check has passed, so all seven references are
   * non-null.
   */
  private DialogPenDdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView penSize1,
      @NonNull AppCompatImageView penSize2, @NonNull AppCompatImageView penSize3,
      @NonNull AppCompatImageView penSize4, @NonNull AppCompatImageView penSize5,
      @NonNull SeekBar seekBarOpacity) {
    this.rootView = rootView;
    this.penSize1 = penSize1;
    this.penSize2 = penSize2;
    this.penSize3 = penSize3;
    this.penSize4 = penSize4;
    this.penSize5 = penSize5;
    this.seekBarOpacity = seekBarOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPenDdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pen_size_1;
      AppCompatImageView penSize1 = ViewBindings.findChildViewById(rootView, id);
      if (penSize1 == null) {
        break missingId;
      }

      id = R.id.pen_size_2;
      AppCompatImageView penSize2 = ViewBindings.findChildViewById(rootView, id);
      if (penSize2 == null) {
        break missingId;
      }

      id = R.id.pen_size_3;
      AppCompatImageView penSize3 = ViewBindings.findChildViewById(rootView, id);
      if (penSize3 == null) {
        break missingId;
      }

      id = R.id.pen_size_4;
      AppCompatImageView penSize4 = ViewBindings.findChildViewById(rootView, id);
      if (penSize4 == null) {
        break missingId;
      }

      id = R.id.pen_size_5;
      AppCompatImageView penSize5 = ViewBindings.findChildViewById(rootView, id);
      if (penSize5 == null) {
        break missingId;
      }

      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past every lookup and then fails this cast with
      // ClassCastException.
      return new DialogPenDdBinding((LinearLayout) rootView, penSize1, penSize2, penSize3, penSize4,
          penSize5, seekBarOpacity);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
