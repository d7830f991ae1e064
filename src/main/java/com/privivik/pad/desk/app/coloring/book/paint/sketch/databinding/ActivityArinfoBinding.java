/*
 * Maps the activity_arinfo layout onto one object with twelve view fields, including two
 * ShapeableImageView images, a ProgressBar, a continue button and a bottom ConstraintLayout.
 * inflate produces the view tree from R.layout.activity_arinfo, optionally adds it to a parent,
 * and passes it to bind. bind fetches eleven children by id in a fixed order and takes the root
 * itself as main. The first absent child ends the search with a NullPointerException naming it, so
 * a returned binding has every field non-null. No included layouts are bound here.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityArinfoBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatImageView btnFavourite;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ShapeableImageView ivDrawingImage;

  @NonNull
  public final ShapeableImageView ivDrawingImageLesson;

  @NonNull
  public final LinearLayoutCompat llInfo;

  /**
   * Same instance as rootView, exposed publicly, whereas rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvLearn;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Receives the twelve views in field order; rootView and main arrive as the same object.
   */
  private ActivityArinfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatButton btnContinue,
      @NonNull AppCompatImageView btnFavourite, @NonNull ConstraintLayout clBottom,
      @NonNull ShapeableImageView ivDrawingImage, @NonNull ShapeableImageView ivDrawingImageLesson,
      @NonNull LinearLayoutCompat llInfo, @NonNull ConstraintLayout main,
      @NonNull ProgressBar progress, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvLearn, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.btnFavourite = btnFavourite;
    this.clBottom = clBottom;
    this.ivDrawingImage = ivDrawingImage;
    this.ivDrawingImageLesson = ivDrawingImageLesson;
    this.llInfo = llInfo;
    this.main = main;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvLearn = tvLearn;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root: no parent means no layout params from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_arinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArinfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out with id still set to that lookup, skipping both the rest of the
    // lookups and the constructor.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_favourite;
      AppCompatImageView btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // findChildViewById returns the requested type through an unchecked generic cast, so a view
      // of another class under this id fails with ClassCastException at this assignment, not later
      // at use.
      id = R.id.iv_drawing_image;
      ShapeableImageView ivDrawingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingImage == null) {
        break missingId;
      }

      // A separate id from the image above; each ShapeableImageView field gets the view under its
      // own id.
      id = R.id.iv_drawing_image_lesson;
      ShapeableImageView ivDrawingImageLesson = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingImageLesson == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayoutCompat llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; a root of another type throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLearn;
      AppCompatTextView tvLearn = ViewBindings.findChildViewById(rootView, id);
      if (tvLearn == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eleven null checks pass, so every constructor argument is non-null.
      return new ActivityArinfoBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          btnFavourite, clBottom, ivDrawingImage, ivDrawingImageLesson, llInfo, main, progress,
          toolbar, tvLearn, txtTitle);
    }
    // id holds whichever lookup broke out first, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
