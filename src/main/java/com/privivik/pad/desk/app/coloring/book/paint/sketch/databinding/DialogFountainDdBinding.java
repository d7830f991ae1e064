/*
 * Binds a layout under a LinearLayout root that holds five size option images, fountain_size_1 to
 * fountain_size_5, and an opacity seek bar. bind checks the six ids one after another and stops at
 * the first that is missing. When all six are present, it builds the binding through the private
 * constructor, so no public field is null. A missing child raises a NullPointerException with its
 * resource name. A root of another type fails the cast with a ClassCastException.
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

public final class DialogFountainDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fountainSize1;

  @NonNull
  public final AppCompatImageView fountainSize2;

  @NonNull
  public final AppCompatImageView fountainSize3;

  @NonNull
  public final AppCompatImageView fountainSize4;

  @NonNull
  public final AppCompatImageView fountainSize5;

  @NonNull
  public final SeekBar seekBarOpacity;

  /**
   * The constructor is private and only stores views that bind has already found, in the same
   * order as its parameters.
   */
  private DialogFountainDdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fountainSize1, @NonNull AppCompatImageView fountainSize2,
      @NonNull AppCompatImageView fountainSize3, @NonNull AppCompatImageView fountainSize4,
      @NonNull AppCompatImageView fountainSize5, @NonNull SeekBar seekBarOpacity) {
    this.rootView = rootView;
    this.fountainSize1 = fountainSize1;
    this.fountainSize2 = fountainSize2;
    this.fountainSize3 = fountainSize3;
    this.fountainSize4 = fountainSize4;
    this.fountainSize5 = fountainSize5;
    this.seekBarOpacity = seekBarOpacity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFountainDdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are six checks: the five sizes in ascending order, then the seek bar. For example, if
    // fountain_size_3 is missing, the break leaves id at R.id.fountain_size_3. fountain_size_4,
    // fountain_size_5 and seekBarOpacity are then never looked up, even if they are present.
    missingId: {
      id = R.id.fountain_size_1;
      AppCompatImageView fountainSize1 = ViewBindings.findChildViewById(rootView, id);
      if (fountainSize1 == null) {
        break missingId;
      }

      id = R.id.fountain_size_2;
      AppCompatImageView fountainSize2 = ViewBindings.findChildViewById(rootView, id);
      if (fountainSize2 == null) {
        break missingId;
      }

      id = R.id.fountain_size_3;
      AppCompatImageView fountainSize3 = ViewBindings.findChildViewById(rootView, id);
      if (fountainSize3 == null) {
        break missingId;
      }

      id = R.id.fountain_size_4;
      AppCompatImageView fountainSize4 = ViewBindings.findChildViewById(rootView, id);
      if (fountainSize4 == null) {
        break missingId;
      }

      id = R.id.fountain_size_5;
      AppCompatImageView fountainSize5 = ViewBindings.findChildViewById(rootView, id);
      if (fountainSize5 == null) {
        break missingId;
      }

      // The opacity seek bar is looked up only after all five size images are found, so its
      // absence is reported only when they are all present.
      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new DialogFountainDdBinding((LinearLayout) rootView, fountainSize1, fountainSize2,
          fountainSize3, fountainSize4, fountainSize5, seekBarOpacity);
    }
    // The id left by the last attempted lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
