/*
 * Binds a shape-picker dialog with a LinearLayout root to seven ImageView fields: outline and
 * filled variants for circle, ellipse and rectangle, plus a line. bind is the only way to create
 * an instance because the constructor is private. It resolves the seven ids in order and
 * constructs the binding only when none is absent. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogShapesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivCircleFill;

  @NonNull
  public final ImageView ivEllipse;

  @NonNull
  public final ImageView ivEllipseFill;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivRect;

  @NonNull
  public final ImageView ivRectFill;

  private DialogShapesBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ImageView ivCircleFill, @NonNull ImageView ivEllipse,
      @NonNull ImageView ivEllipseFill, @NonNull ImageView ivLine, @NonNull ImageView ivRect,
      @NonNull ImageView ivRectFill) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivCircleFill = ivCircleFill;
    this.ivEllipse = ivEllipse;
    this.ivEllipseFill = ivEllipseFill;
    this.ivLine = ivLine;
    this.ivRect = ivRect;
    this.ivRectFill = ivRectFill;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Seven lookups run in field order, and the first miss ends binding. For example, if ivEllipse
   * is missing, id holds R.id.ivEllipse at the break and the message names it, while ivEllipseFill
   * through ivRectFill are never searched.
   */
  @NonNull
  public static DialogShapesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labelled block is a single exit for every failed lookup; its return is reached only
    // after all seven views are found.
    missingId: {
      id = R.id.ivCircle;
      // ImageView is the declared type, so any ImageView subclass under this id is accepted, and
      // any other view type throws ClassCastException on assignment.
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.ivCircleFill;
      ImageView ivCircleFill = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleFill == null) {
        break missingId;
      }

      id = R.id.ivEllipse;
      ImageView ivEllipse = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipse == null) {
        break missingId;
      }

      id = R.id.ivEllipseFill;
      ImageView ivEllipseFill = ViewBindings.findChildViewById(rootView, id);
      if (ivEllipseFill == null) {
        break missingId;
      }

      id = R.id.ivLine;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.ivRect;
      ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
      if (ivRect == null) {
        break missingId;
      }

      id = R.id.ivRectFill;
      ImageView ivRectFill = ViewBindings.findChildViewById(rootView, id);
      if (ivRectFill == null) {
        break missingId;
      }

      return new DialogShapesBinding((LinearLayout) rootView, ivCircle, ivCircleFill, ivEllipse,
          ivEllipseFill, ivLine, ivRect, ivRectFill);
    }
    // Expands the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
