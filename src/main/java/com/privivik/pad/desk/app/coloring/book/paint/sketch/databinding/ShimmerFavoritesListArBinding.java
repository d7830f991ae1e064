/*
 * Binds a shimmer placeholder list rooted at a LinearLayout, exposing three plain placeholder
 * views and two LinearLayoutCompat containers. bind resolves the five children by id in a fixed
 * order and returns a binding only when all exist. The first absent id is named in a thrown
 * exception.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ShimmerFavoritesListArBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ivLesson;

  @NonNull
  public final View ivLesson1;

  @NonNull
  public final View ivLesson2;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llContent1;

  private ShimmerFavoritesListArBinding(@NonNull LinearLayout rootView, @NonNull View ivLesson,
      @NonNull View ivLesson1, @NonNull View ivLesson2, @NonNull LinearLayoutCompat llContent,
      @NonNull LinearLayoutCompat llContent1) {
    this.rootView = rootView;
    this.ivLesson = ivLesson;
    this.ivLesson1 = ivLesson1;
    this.ivLesson2 = ivLesson2;
    this.llContent = llContent;
    this.llContent1 = llContent1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerFavoritesListArBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The three lesson placeholders are looked up as plain View, so these checks only require
      // that a view with each id exists, whatever its type.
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

      id = R.id.llContent;
      // A view found under llContent that is not a LinearLayoutCompat fails at this assignment
      // with ClassCastException rather than through the missing-id path.
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayoutCompat llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      return new ShimmerFavoritesListArBinding((LinearLayout) rootView, ivLesson, ivLesson1,
          ivLesson2, llContent, llContent1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With ivLesson1 absent, the block is left right after the second lookup, so ivLesson2 and
    // both containers are never checked and the message names ivLesson1.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
