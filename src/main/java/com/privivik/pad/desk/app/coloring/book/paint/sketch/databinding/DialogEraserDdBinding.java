/*
 * Binds a layout that holds five size option images, eraser_size_1 to eraser_size_5, under a
 * LinearLayout root. bind checks the five ids in ascending order and returns a binding only when
 * all of them are found. Each public field is therefore assigned once and is never null. The first
 * absent id becomes the subject of a NullPointerException, and no id after it is looked up.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogEraserDdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView eraserSize1;

  @NonNull
  public final AppCompatImageView eraserSize2;

  @NonNull
  public final AppCompatImageView eraserSize3;

  @NonNull
  public final AppCompatImageView eraserSize4;

  @NonNull
  public final AppCompatImageView eraserSize5;

  /**
   * The constructor is private and only reached from bind after all five lookups succeed.
   */
  private DialogEraserDdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView eraserSize1, @NonNull AppCompatImageView eraserSize2,
      @NonNull AppCompatImageView eraserSize3, @NonNull AppCompatImageView eraserSize4,
      @NonNull AppCompatImageView eraserSize5) {
    this.rootView = rootView;
    this.eraserSize1 = eraserSize1;
    this.eraserSize2 = eraserSize2;
    this.eraserSize3 = eraserSize3;
    this.eraserSize4 = eraserSize4;
    this.eraserSize5 = eraserSize5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEraserDdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run from size 1 to size 5. If both eraser_size_2 and eraser_size_4 are missing,
    // the break at the second check leaves id at R.id.eraser_size_2, so only that name is
    // reported. Reordering these checks changes which view is named when several are missing.
    missingId: {
      id = R.id.eraser_size_1;
      AppCompatImageView eraserSize1 = ViewBindings.findChildViewById(rootView, id);
      if (eraserSize1 == null) {
        break missingId;
      }

      id = R.id.eraser_size_2;
      AppCompatImageView eraserSize2 = ViewBindings.findChildViewById(rootView, id);
      if (eraserSize2 == null) {
        break missingId;
      }

      id = R.id.eraser_size_3;
      AppCompatImageView eraserSize3 = ViewBindings.findChildViewById(rootView, id);
      if (eraserSize3 == null) {
        break missingId;
      }

      id = R.id.eraser_size_4;
      AppCompatImageView eraserSize4 = ViewBindings.findChildViewById(rootView, id);
      if (eraserSize4 == null) {
        break missingId;
      }

      id = R.id.eraser_size_5;
      AppCompatImageView eraserSize5 = ViewBindings.findChildViewById(rootView, id);
      if (eraserSize5 == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogEraserDdBinding((LinearLayout) rootView, eraserSize1, eraserSize2,
          eraserSize3, eraserSize4, eraserSize5);
    }
    // The message uses the resource entry name, the underscored id such as eraser_size_3, not the
    // camel-case field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
