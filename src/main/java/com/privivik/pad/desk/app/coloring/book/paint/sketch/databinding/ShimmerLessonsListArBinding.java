/*
 * Holds typed references to the children of a lesson-list shimmer layout whose root is a
 * LinearLayoutCompat. bind looks up each required child by id in a fixed order and stops at the
 * first one that is absent. A missing child turns into a NullPointerException that names its
 * resource, so a partly built binding is never returned.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ShimmerLessonsListArBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The five ivLesson fields are plain Views with no narrower type, found by id under the root.
   */
  @NonNull
  public final View ivLesson;

  @NonNull
  public final View ivLesson1;

  @NonNull
  public final View ivLesson2;

  @NonNull
  public final View ivLesson3;

  @NonNull
  public final View ivLesson4;

  /**
   * Both llContent fields must be LinearLayoutCompat in the layout, because they are assigned to
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContent1;

  private ShimmerLessonsListArBinding(@NonNull LinearLayoutCompat rootView, @NonNull View ivLesson,
      @NonNull View ivLesson1, @NonNull View ivLesson2, @NonNull View ivLesson3,
      @NonNull View ivLesson4, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llContent1) {
    this.rootView = rootView;
    this.ivLesson = ivLesson;
    this.ivLesson1 = ivLesson1;
    this.ivLesson2 = ivLesson2;
    this.ivLesson3 = ivLesson3;
    this.ivLesson4 = ivLesson4;
    this.llContent = llContent;
    this.llContent1 = llContent1;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerLessonsListArBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id that could
    // not be found.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor and going to the error
    // path below.
    missingId: {
      // The lookups run in field order, so when several children are missing, the error names the
      // first in this sequence.
      id = R.id.ivLesson;
      View ivLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson == null) {
        break missingId;
      }

      id = R.id.ivLesson1;
      View ivLesson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson1 == null) {
        break missingId;
      }

      id = R.id.ivLesson2;
      View ivLesson2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson2 == null) {
        break missingId;
      }

      id = R.id.ivLesson3;
      View ivLesson3 = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson3 == null) {
        break missingId;
      }

      id = R.id.ivLesson4;
      View ivLesson4 = ViewBindings.findChildViewById(rootView, id);
      if (ivLesson4 == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayoutCompat llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so binding a view of another type throws
      // ClassCastException here.
      return new ShimmerLessonsListArBinding((LinearLayoutCompat) rootView, ivLesson, ivLesson1,
          ivLesson2, ivLesson3, ivLesson4, llContent, llContent1);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
