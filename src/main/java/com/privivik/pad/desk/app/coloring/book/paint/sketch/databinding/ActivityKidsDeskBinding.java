/*
 * Binds the activity_kids_desk layout and exposes its buttons, lists, drawing view, zoom container
 * and progress views as typed final fields. inflate builds the tree and delegates to bind. bind
 * resolves 24 required IDs in a fixed order, each searched among the root's descendants, then uses
 * the root itself as main. The first ID with no view ends binding with a NullPointerException
 * naming it, so a partly filled instance is never returned. Apart from getRoot, instances only
 * hold references and add no behaviour.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;
import com.taldetec.cutom_view.KDDrawerView;
import com.otaliastudios.zoom.ZoomLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityKidsDeskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView btnChooseBrush;

  @NonNull
  public final FrameLayout btnColorPicker;

  @NonNull
  public final AppCompatImageView btnEraser;

  @NonNull
  public final AppCompatImageView btnHome;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnSave;

  @NonNull
  public final AppCompatImageView btnSound;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final MaterialCardView cardDrawing;

  @NonNull
  public final CircleImageView ivColorPicker;

  @NonNull
  public final AppCompatImageView ivCustomColorPicker;

  @NonNull
  public final LinearLayoutCompat llColorPicker;

  @NonNull
  public final LinearLayoutCompat llController;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final KDDrawerView myDrawView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final RecyclerView rvBrush;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvGlitter;

  @NonNull
  public final RecyclerView rvPattern;

  @NonNull
  public final RecyclerView rvStamp;

  @NonNull
  public final ScrollView svController;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ZoomLayout zoomLayout;

  /**
   * Only bind calls this. Arguments must follow the field order exactly: eight parameters are
   * AppCompatImageView and five are RecyclerView, so swapping two of one type still compiles but
   * assigns the wrong view.
   */
  private ActivityKidsDeskBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView btnChooseBrush, @NonNull FrameLayout btnColorPicker,
      @NonNull AppCompatImageView btnEraser, @NonNull AppCompatImageView btnHome,
      @NonNull AppCompatImageView btnRedo, @NonNull AppCompatImageView btnSave,
      @NonNull AppCompatImageView btnSound, @NonNull AppCompatImageView btnUndo,
      @NonNull MaterialCardView cardDrawing, @NonNull CircleImageView ivColorPicker,
      @NonNull AppCompatImageView ivCustomColorPicker, @NonNull LinearLayoutCompat llColorPicker,
      @NonNull LinearLayoutCompat llController, @NonNull RelativeLayout main,
      @NonNull KDDrawerView myDrawView, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout relProgress, @NonNull RecyclerView rvBrush,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvGlitter,
      @NonNull RecyclerView rvPattern, @NonNull RecyclerView rvStamp, @NonNull ScrollView svController,
      @NonNull TextView tvLoading, @NonNull ZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.btnChooseBrush = btnChooseBrush;
    this.btnColorPicker = btnColorPicker;
    this.btnEraser = btnEraser;
    this.btnHome = btnHome;
    this.btnRedo = btnRedo;
    this.btnSave = btnSave;
    this.btnSound = btnSound;
    this.btnUndo = btnUndo;
    this.cardDrawing = cardDrawing;
    this.ivColorPicker = ivColorPicker;
    this.ivCustomColorPicker = ivCustomColorPicker;
    this.llColorPicker = llColorPicker;
    this.llController = llController;
    this.main = main;
    this.myDrawView = myDrawView;
    this.progressBar = progressBar;
    this.relProgress = relProgress;
    this.rvBrush = rvBrush;
    this.rvColor = rvColor;
    this.rvGlitter = rvGlitter;
    this.rvPattern = rvPattern;
    this.rvStamp = rvStamp;
    this.svController = svController;
    this.tvLoading = tvLoading;
    this.zoomLayout = zoomLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout root, typed as RelativeLayout; this is the view a caller puts on screen
    // or into a container.
    return rootView;
  }

  @NonNull
  public static ActivityKidsDeskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets default layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKidsDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching during inflation would return the
    // parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_kids_desk, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKidsDeskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in alphabetical order of field name, and that order decides which absence is
    // reported. If both btn_undo and rvStamp are missing, the block stops at btn_undo and rvStamp
    // is never looked up.
    missingId: {
      id = R.id.btn_choose_brush;
      // findChildViewById searches each child subtree of the root at any depth, so views nested
      // deep inside containers are still found. When an ID repeats, the match in the earliest
      // child subtree wins.
      AppCompatImageView btnChooseBrush = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseBrush == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      FrameLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btn_eraser;
      AppCompatImageView btnEraser = ViewBindings.findChildViewById(rootView, id);
      if (btnEraser == null) {
        break missingId;
      }

      id = R.id.btn_home;
      AppCompatImageView btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_redo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btn_save;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_sound;
      AppCompatImageView btnSound = ViewBindings.findChildViewById(rootView, id);
      if (btnSound == null) {
        break missingId;
      }

      id = R.id.btn_undo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.card_drawing;
      MaterialCardView cardDrawing = ViewBindings.findChildViewById(rootView, id);
      if (cardDrawing == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      CircleImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.iv_custom_color_picker;
      AppCompatImageView ivCustomColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomColorPicker == null) {
        break missingId;
      }

      id = R.id.ll_color_picker;
      LinearLayoutCompat llColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (llColorPicker == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayoutCompat llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      // No lookup for the root: it is cast, and a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.myDrawView;
      // The lookup returns whatever type the assignment asks for. If the view under myDrawView is
      // not a KDDrawerView or a subclass, this line throws ClassCastException rather than the
      // missing-view error.
      KDDrawerView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.rvBrush;
      RecyclerView rvBrush = ViewBindings.findChildViewById(rootView, id);
      if (rvBrush == null) {
        break missingId;
      }

      id = R.id.rvColor;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.rvGlitter;
      RecyclerView rvGlitter = ViewBindings.findChildViewById(rootView, id);
      if (rvGlitter == null) {
        break missingId;
      }

      id = R.id.rvPattern;
      RecyclerView rvPattern = ViewBindings.findChildViewById(rootView, id);
      if (rvPattern == null) {
        break missingId;
      }

      id = R.id.rvStamp;
      RecyclerView rvStamp = ViewBindings.findChildViewById(rootView, id);
      if (rvStamp == null) {
        break missingId;
      }

      id = R.id.sv_controller;
      ScrollView svController = ViewBindings.findChildViewById(rootView, id);
      if (svController == null) {
        break missingId;
      }

      id = R.id.tvLoading;
      TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.zoomLayout;
      ZoomLayout zoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (zoomLayout == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed; the root is passed twice, as rootView and as
      // main.
      return new ActivityKidsDeskBinding((RelativeLayout) rootView, btnChooseBrush, btnColorPicker,
          btnEraser, btnHome, btnRedo, btnSave, btnSound, btnUndo, cardDrawing, ivColorPicker,
          ivCustomColorPicker, llColorPicker, llController, main, myDrawView, progressBar,
          relProgress, rvBrush, rvColor, rvGlitter, rvPattern, rvStamp, svController, tvLoading,
          zoomLayout);
    }
    // id still holds the failing ID, and getResourceName turns it into a package:type/entry string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
