/*
 * Builds an object holding typed references to the views of the activity_ardesk layout. A caller
 * either inflates the layout through one of the two inflate methods or passes an already inflated
 * root to bind. Both paths end in bind, which looks up each required view by id in a fixed order
 * and hands them all to the private constructor. If a lookup returns null, bind stops at that id
 * and throws a NullPointerException naming its resource, so a returned binding has no null field.
 * The root must be a ConstraintLayout, since bind casts it to that type and stores it both as the
 * root and as main.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alexvasilkov.gestures.views.GestureFrameLayout;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.taldetec.cutom_view.CustomVerticalSeekBar;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind because the constructor is private, so the null checks in bind
 * cover every field; getRoot is the single ViewBinding method implemented here.
 */
public final class ActivityArdeskBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind stores the same object in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnRecord;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView btnUndo;

  /**
   * cameraGestureLayout, ivDrawing and mainGestureLayout share the GestureFrameLayout type, so if
   * their ids were swapped in the layout, bind would still succeed; only the id decides which
   * field receives which view.
   */
  @NonNull
  public final GestureFrameLayout cameraGestureLayout;

  @NonNull
  public final ConstraintLayout clCamera;

  @NonNull
  public final ConstraintLayout clGif;

  @NonNull
  public final ConstraintLayout clRecordView;

  @NonNull
  public final ConstraintLayout clScalingView;

  @NonNull
  public final ConstraintLayout clTopView;

  /**
   * Typed as the library seek bar class, so the view with this id must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomVerticalSeekBar customVerticalSeekBar;

  @NonNull
  public final CardView cvTimer;

  @NonNull
  public final GifImageView gifZoom;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final ShapeableImageView ivCloseRecord;

  @NonNull
  public final ShapeableImageView ivCloseScaling;

  /**
   * Despite the iv prefix this field is a GestureFrameLayout, not an image view; the
   * ShapeableImageView is held separately in ivDrawingImage.
   */
  @NonNull
  public final GestureFrameLayout ivDrawing;

  @NonNull
  public final ShapeableImageView ivDrawingImage;

  @NonNull
  public final AppCompatImageView ivFlash;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivOpacity;

  @NonNull
  public final AppCompatImageView ivPro;

  /**
   * Declared as plain View rather than an image type, so the layout may use any view class for
   * this id, and callers get only View methods without a cast.
   */
  @NonNull
  public final View ivReset;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivScaling;

  @NonNull
  public final AppCompatImageView ivUnlock;

  /**
   * ivZoomIn and ivZoomOut are also plain View fields, so bind accepts any view class under their
   * ids.
   */
  @NonNull
  public final View ivZoomIn;

  @NonNull
  public final View ivZoomOut;

  @NonNull
  public final LinearLayoutCompat llBottomView;

  @NonNull
  public final LinearLayoutCompat llCamera;

  @NonNull
  public final LinearLayoutCompat llFlash;

  /**
   * A RelativeLayout, unlike the other ll-prefixed containers, which are LinearLayoutCompat; the
   * view with this id must be a RelativeLayout or subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout llOpacity;

  @NonNull
  public final LinearLayoutCompat llPopInView;

  @NonNull
  public final LinearLayoutCompat llRecordType;

  @NonNull
  public final LinearLayoutCompat llScaling;

  @NonNull
  public final LinearLayoutCompat llScalingType;

  @NonNull
  public final LinearLayoutCompat llStepCount;

  @NonNull
  public final LinearLayoutCompat llSteps;

  @NonNull
  public final LinearLayoutCompat llUndoRedo;

  @NonNull
  public final LinearLayoutCompat llUnlock;

  @NonNull
  public final View lockView;

  /**
   * Not found by id: bind casts the root itself into this field, so main and getRoot() return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final GestureFrameLayout mainGestureLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final TextView tvCam;

  @NonNull
  public final AppCompatTextView tvCamera;

  @NonNull
  public final TextView tvFlash;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvScaling;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final TextView tvUnlock;

  /**
   * The PreviewView from the androidx camera view library; bind requires it like every other
   * field, so the layout must contain a view with this id.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private so that only bind creates instances, after each argument has passed its null check.
   * The parameter order must match the argument list at the end of bind: several neighbours share
   * a type, so a reorder would still compile but store views in the wrong fields.
   */
  private ActivityArdeskBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnRecord,
      @NonNull AppCompatImageView btnRedo, @NonNull TextView btnSave,
      @NonNull AppCompatImageView btnUndo, @NonNull GestureFrameLayout cameraGestureLayout,
      @NonNull ConstraintLayout clCamera, @NonNull ConstraintLayout clGif,
      @NonNull ConstraintLayout clRecordView, @NonNull ConstraintLayout clScalingView,
      @NonNull ConstraintLayout clTopView, @NonNull CustomVerticalSeekBar customVerticalSeekBar,
      @NonNull CardView cvTimer, @NonNull GifImageView gifZoom, @NonNull AppCompatImageView ivCamera,
      @NonNull ShapeableImageView ivCloseRecord, @NonNull ShapeableImageView ivCloseScaling,
      @NonNull GestureFrameLayout ivDrawing, @NonNull ShapeableImageView ivDrawingImage,
      @NonNull AppCompatImageView ivFlash, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivOpacity, @NonNull AppCompatImageView ivPro,
      @NonNull View ivReset, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivScaling, @NonNull AppCompatImageView ivUnlock,
      @NonNull View ivZoomIn, @NonNull View ivZoomOut,
      @NonNull LinearLayoutCompat llBottomView, @NonNull LinearLayoutCompat llCamera,
      @NonNull LinearLayoutCompat llFlash, @NonNull RelativeLayout llOpacity,
      @NonNull LinearLayoutCompat llPopInView, @NonNull LinearLayoutCompat llRecordType,
      @NonNull LinearLayoutCompat llScaling, @NonNull LinearLayoutCompat llScalingType,
      @NonNull LinearLayoutCompat llStepCount, @NonNull LinearLayoutCompat llSteps,
      @NonNull LinearLayoutCompat llUndoRedo, @NonNull LinearLayoutCompat llUnlock,
      @NonNull View lockView, @NonNull ConstraintLayout main,
      @NonNull GestureFrameLayout mainGestureLayout, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView tvAll, @NonNull TextView tvCam,
      @NonNull AppCompatTextView tvCamera, @NonNull TextView tvFlash,
      @NonNull AppCompatTextView tvPhoto, @NonNull AppCompatTextView tvPicture,
      @NonNull AppCompatTextView tvRecord, @NonNull AppCompatTextView tvScaling,
      @NonNull TextView tvStep, @NonNull TextView tvStepCount, @NonNull AppCompatTextView tvTimer,
      @NonNull TextView tvUnlock, @NonNull PreviewView viewFinder) {
    // Each assignment copies one reference; no view is created or changed here, so the binding
    // only points into a tree held by whoever inflated it.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRecord = btnRecord;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnUndo = btnUndo;
    this.cameraGestureLayout = cameraGestureLayout;
    this.clCamera = clCamera;
    this.clGif = clGif;
    this.clRecordView = clRecordView;
    this.clScalingView = clScalingView;
    this.clTopView = clTopView;
    this.customVerticalSeekBar = customVerticalSeekBar;
    this.cvTimer = cvTimer;
    this.gifZoom = gifZoom;
    this.ivCamera = ivCamera;
    this.ivCloseRecord = ivCloseRecord;
    this.ivCloseScaling = ivCloseScaling;
    this.ivDrawing = ivDrawing;
    this.ivDrawingImage = ivDrawingImage;
    this.ivFlash = ivFlash;
    this.ivLeft = ivLeft;
    this.ivOpacity = ivOpacity;
    this.ivPro = ivPro;
    this.ivReset = ivReset;
    this.ivRight = ivRight;
    this.ivScaling = ivScaling;
    this.ivUnlock = ivUnlock;
    this.ivZoomIn = ivZoomIn;
    this.ivZoomOut = ivZoomOut;
    this.llBottomView = llBottomView;
    this.llCamera = llCamera;
    this.llFlash = llFlash;
    this.llOpacity = llOpacity;
    this.llPopInView = llPopInView;
    this.llRecordType = llRecordType;
    this.llScaling = llScaling;
    this.llScalingType = llScalingType;
    this.llStepCount = llStepCount;
    this.llSteps = llSteps;
    this.llUndoRedo = llUndoRedo;
    this.llUnlock = llUnlock;
    this.lockView = lockView;
    this.main = main;
    this.mainGestureLayout = mainGestureLayout;
    this.progress = progress;
    this.tvAll = tvAll;
    this.tvCam = tvCam;
    this.tvCamera = tvCamera;
    this.tvFlash = tvFlash;
    this.tvPhoto = tvPhoto;
    this.tvPicture = tvPicture;
    this.tvRecord = tvRecord;
    this.tvScaling = tvScaling;
    this.tvStep = tvStep;
    this.tvStepCount = tvStepCount;
    this.tvTimer = tvTimer;
    this.tvUnlock = tvUnlock;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, which is either the view produced by inflate or the view passed to
    // bind.
    return rootView;
  }

  /**
   * Delegates to the three-argument form with no parent and no attaching. With a null parent the
   * inflater has nothing to build layout params from, so layout_ attributes on the layout's root
   * element are not applied.
   */
  @NonNull
  public static ActivityArdeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; attachToParent set to true
   * requires a non-null parent, because parent is dereferenced to add the view.
   */
  @NonNull
  public static ActivityArdeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_ardesk, parent, false);
    // Attaching is done by addView after inflation, which appends the root as the last child of
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout's root, so its cast to ConstraintLayout succeeds only if the
    // layout's top element is one.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order and builds the binding; the first
   * null lookup ends the search, and no later id is looked up.
   */
  @NonNull
  public static ActivityArdeskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still identifies the view that
    // was missing.
    int id;
    // Labelled block: each break missingId jumps past it to the exception, and the only normal
    // exit is the return at its end.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns whatever type the receiving variable asks for, so a view of
      // another class under this id fails with ClassCastException here instead of yielding null.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRecord;
      AppCompatImageView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.cameraGestureLayout;
      GestureFrameLayout cameraGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraGestureLayout == null) {
        break missingId;
      }

      id = R.id.clCamera;
      ConstraintLayout clCamera = ViewBindings.findChildViewById(rootView, id);
      if (clCamera == null) {
        break missingId;
      }

      id = R.id.clGif;
      ConstraintLayout clGif = ViewBindings.findChildViewById(rootView, id);
      if (clGif == null) {
        break missingId;
      }

      id = R.id.clRecordView;
      ConstraintLayout clRecordView = ViewBindings.findChildViewById(rootView, id);
      if (clRecordView == null) {
        break missingId;
      }

      id = R.id.clScalingView;
      ConstraintLayout clScalingView = ViewBindings.findChildViewById(rootView, id);
      if (clScalingView == null) {
        break missingId;
      }

      id = R.id.clTopView;
      ConstraintLayout clTopView = ViewBindings.findChildViewById(rootView, id);
      if (clTopView == null) {
        break missingId;
      }

      id = R.id.customVerticalSeekBar;
      CustomVerticalSeekBar customVerticalSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (customVerticalSeekBar == null) {
        break missingId;
      }

      id = R.id.cvTimer;
      CardView cvTimer = ViewBindings.findChildViewById(rootView, id);
      if (cvTimer == null) {
        break missingId;
      }

      id = R.id.gifZoom;
      GifImageView gifZoom = ViewBindings.findChildViewById(rootView, id);
      if (gifZoom == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.ivCloseRecord;
      ShapeableImageView ivCloseRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseRecord == null) {
        break missingId;
      }

      id = R.id.ivCloseScaling;
      ShapeableImageView ivCloseScaling = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseScaling == null) {
        break missingId;
      }

      // The resource id is iv_drawing with underscores while the field is ivDrawing, so the field
      // name does not spell the id; a change to the id in the layout must be matched here.
      id = R.id.iv_drawing;
      GestureFrameLayout ivDrawing = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawing == null) {
        break missingId;
      }

      // Same pattern: the id iv_drawing_image fills ivDrawingImage, a ShapeableImageView.
      id = R.id.iv_drawing_image;
      ShapeableImageView ivDrawingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDrawingImage == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      AppCompatImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivOpacity;
      AppCompatImageView ivOpacity = ViewBindings.findChildViewById(rootView, id);
      if (ivOpacity == null) {
        break missingId;
      }

      id = R.id.ivPro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivReset;
      View ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivScaling;
      AppCompatImageView ivScaling = ViewBindings.findChildViewById(rootView, id);
      if (ivScaling == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      AppCompatImageView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      id = R.id.ivZoomIn;
      View ivZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomIn == null) {
        break missingId;
      }

      id = R.id.ivZoomOut;
      View ivZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomOut == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llCamera;
      LinearLayoutCompat llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = R.id.llFlash;
      LinearLayoutCompat llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.llOpacity;
      RelativeLayout llOpacity = ViewBindings.findChildViewById(rootView, id);
      if (llOpacity == null) {
        break missingId;
      }

      id = R.id.llPopInView;
      LinearLayoutCompat llPopInView = ViewBindings.findChildViewById(rootView, id);
      if (llPopInView == null) {
        break missingId;
      }

      id = R.id.llRecordType;
      LinearLayoutCompat llRecordType = ViewBindings.findChildViewById(rootView, id);
      if (llRecordType == null) {
        break missingId;
      }

      id = R.id.llScaling;
      LinearLayoutCompat llScaling = ViewBindings.findChildViewById(rootView, id);
      if (llScaling == null) {
        break missingId;
      }

      id = R.id.llScalingType;
      LinearLayoutCompat llScalingType = ViewBindings.findChildViewById(rootView, id);
      if (llScalingType == null) {
        break missingId;
      }

      id = R.id.llStepCount;
      LinearLayoutCompat llStepCount = ViewBindings.findChildViewById(rootView, id);
      if (llStepCount == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayoutCompat llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.llUndoRedo;
      LinearLayoutCompat llUndoRedo = ViewBindings.findChildViewById(rootView, id);
      if (llUndoRedo == null) {
        break missingId;
      }

      id = R.id.llUnlock;
      LinearLayoutCompat llUnlock = ViewBindings.findChildViewById(rootView, id);
      if (llUnlock == null) {
        break missingId;
      }

      id = R.id.lockView;
      View lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      // The root is cast rather than searched, with no null check. Because this cast comes after
      // the lockView lookup, a root that is not a ConstraintLayout but lacks an earlier view still
      // reports that missing view first; with all earlier views present, it throws
      // ClassCastException here before mainGestureLayout is looked up.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainGestureLayout;
      GestureFrameLayout mainGestureLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainGestureLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvAll;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvCam;
      TextView tvCam = ViewBindings.findChildViewById(rootView, id);
      if (tvCam == null) {
        break missingId;
      }

      id = R.id.tvCamera;
      AppCompatTextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvFlash;
      TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvFlash == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      AppCompatTextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      AppCompatTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvScaling;
      AppCompatTextView tvScaling = ViewBindings.findChildViewById(rootView, id);
      if (tvScaling == null) {
        break missingId;
      }

      id = R.id.tvStep;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStepCount;
      TextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      AppCompatTextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUnlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlock == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      // viewFinder is the last lookup, so getting past this check means every required view was
      // found.
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Every local here has passed its null check; the root is cast again for the rootView
      // argument, so rootView and main end up as the same object.
      return new ActivityArdeskBinding((ConstraintLayout) rootView, btnBack, btnRecord, btnRedo,
          btnSave, btnUndo, cameraGestureLayout, clCamera, clGif, clRecordView, clScalingView,
          clTopView, customVerticalSeekBar, cvTimer, gifZoom, ivCamera, ivCloseRecord,
          ivCloseScaling, ivDrawing, ivDrawingImage, ivFlash, ivLeft, ivOpacity, ivPro, ivReset,
          ivRight, ivScaling, ivUnlock, ivZoomIn, ivZoomOut, llBottomView, llCamera, llFlash,
          llOpacity, llPopInView, llRecordType, llScaling, llScalingType, llStepCount, llSteps,
          llUndoRedo, llUnlock, lockView, main, mainGestureLayout, progress, tvAll, tvCam,
          tvCamera, tvFlash, tvPhoto, tvPicture, tvRecord, tvScaling, tvStep, tvStepCount, tvTimer,
          tvUnlock, viewFinder);
    }
    // id still holds the value of the failed lookup. For example, if tvTimer is absent, every
    // lookup through tvStepCount succeeded, id equals the tvTimer id, and its full resource name
    // in package:type/entry form is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view becomes a NullPointerException rather than a null result, so callers of
    // inflate and bind get either a binding with every field set or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
