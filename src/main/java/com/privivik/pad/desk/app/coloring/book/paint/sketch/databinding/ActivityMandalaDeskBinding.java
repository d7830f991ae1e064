/*
 * Binds the views of the activity_mandala_desk layout to typed, non-null fields, so an activity
 * can reach them without repeated lookups. A caller either inflates the layout through one of the
 * two inflate overloads, which pass the inflated root to bind, or hands an already inflated root
 * straight to bind. bind looks up the listed child ids in a fixed order and stops at the first one
 * not found, throwing with that id's resource name. Only when every lookup succeeds is the
 * constructor called. The resulting object holds nothing but these final view references.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.taldetec.cutom_view.MandalaDeskDrawerView;
import com.vk.module.sticker.StickerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Immutable holder: its fields are assigned once in the private constructor, and the only way to
 * get an instance is through bind, directly or via inflate, so a caller never sees a partly filled
 * binding.
 */
public final class ActivityMandalaDeskBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final FrameLayout btnColorPicker;

  @NonNull
  public final AppCompatImageView btnFull;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnReset;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clGlitter;

  @NonNull
  public final ConstraintLayout clPattern;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivArrowGlitter;

  @NonNull
  public final AppCompatImageView ivArrowPattern;

  @NonNull
  public final CircleImageView ivColorPicker;

  @NonNull
  public final AppCompatImageView ivDarkMode;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivFountain;

  @NonNull
  public final AppCompatImageView ivNormalScreen;

  /**
   * Filled from the id iv_pro, not ivPro; the field name is the camel-cased form of the layout id,
   * so search the layout for iv_pro when changing this view.
   */
  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatImageView ivRefLines;

  @NonNull
  public final AppCompatImageView ivScale;

  /**
   * Comes from the id ll_bottom. It is distinct from llBottomView, which has its own id and is a
   * LinearLayoutCompat rather than a LinearLayout.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayoutCompat llBottomView;

  @NonNull
  public final LinearLayoutCompat llSaveSticker;

  @NonNull
  public final LinearLayout llTopView;

  /**
   * Declared as ConstraintLayout despite its prefix, and bound from the id ll_UI_view. If the
   * layout changes this view's class, the declared type here must follow, or bind fails at the
   * assignment.
   */
  @NonNull
  public final ConstraintLayout llUIView;

  /**
   * The same object as rootView: bind passes the cast root for both, so main and getRoot() return
   * one instance.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final MandalaDeskDrawerView myDrawView;

  /**
   * A RelativeLayout found by the id parent. It is unrelated to the ViewGroup parameter of the
   * same name in inflate, which is the container the layout may be attached to.
   */
  @NonNull
  public final RelativeLayout parent;

  /**
   * Bound from the id rel_progress.
   */
  @NonNull
  public final RelativeLayout relProgress;

  @NonNull
  public final CircleImageView ringBG;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvGlitter;

  @NonNull
  public final RecyclerView rvPattern;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final AppCompatTextView tvAddSticker;

  @NonNull
  public final AppCompatTextView tvCancelSticker;

  @NonNull
  public final AppCompatTextView tvSaveSticker;

  /**
   * Private so that instances only come from bind, where each argument has already been
   * null-checked or is the cast root. The argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityMandalaDeskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull FrameLayout btnColorPicker,
      @NonNull AppCompatImageView btnFull, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnReset, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnUndo, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clColor, @NonNull ConstraintLayout clGlitter,
      @NonNull ConstraintLayout clPattern, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivArrowGlitter, @NonNull AppCompatImageView ivArrowPattern,
      @NonNull CircleImageView ivColorPicker, @NonNull AppCompatImageView ivDarkMode,
      @NonNull AppCompatImageView ivEraser, @NonNull AppCompatImageView ivFountain,
      @NonNull AppCompatImageView ivNormalScreen, @NonNull AppCompatImageView ivPro,
      @NonNull AppCompatImageView ivRefLines, @NonNull AppCompatImageView ivScale,
      @NonNull LinearLayout llBottom, @NonNull LinearLayoutCompat llBottomView,
      @NonNull LinearLayoutCompat llSaveSticker, @NonNull LinearLayout llTopView,
      @NonNull ConstraintLayout llUIView, @NonNull LinearLayoutCompat main,
      @NonNull MandalaDeskDrawerView myDrawView, @NonNull RelativeLayout parent,
      @NonNull RelativeLayout relProgress, @NonNull CircleImageView ringBG,
      @NonNull RecyclerView rvColor, @NonNull RecyclerView rvGlitter,
      @NonNull RecyclerView rvPattern, @NonNull StickerView stickerView,
      @NonNull AppCompatTextView tvAddSticker, @NonNull AppCompatTextView tvCancelSticker,
      @NonNull AppCompatTextView tvSaveSticker) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnColorPicker = btnColorPicker;
    this.btnFull = btnFull;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnShare = btnShare;
    this.btnUndo = btnUndo;
    this.clBottom = clBottom;
    this.clColor = clColor;
    this.clGlitter = clGlitter;
    this.clPattern = clPattern;
    this.ivArrow = ivArrow;
    this.ivArrowGlitter = ivArrowGlitter;
    this.ivArrowPattern = ivArrowPattern;
    this.ivColorPicker = ivColorPicker;
    this.ivDarkMode = ivDarkMode;
    this.ivEraser = ivEraser;
    this.ivFountain = ivFountain;
    this.ivNormalScreen = ivNormalScreen;
    this.ivPro = ivPro;
    this.ivRefLines = ivRefLines;
    this.ivScale = ivScale;
    this.llBottom = llBottom;
    this.llBottomView = llBottomView;
    this.llSaveSticker = llSaveSticker;
    this.llTopView = llTopView;
    this.llUIView = llUIView;
    this.main = main;
    this.myDrawView = myDrawView;
    this.parent = parent;
    this.relProgress = relProgress;
    this.ringBG = ringBG;
    this.rvColor = rvColor;
    this.rvGlitter = rvGlitter;
    this.rvPattern = rvPattern;
    this.stickerView = stickerView;
    this.tvAddSticker = tvAddSticker;
    this.tvCancelSticker = tvCancelSticker;
    this.tvSaveSticker = tvSaveSticker;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMandalaDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMandalaDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted, because with false
    // LayoutInflater returns the inflated root itself, which is what bind needs; with true it
    // would return the container instead.
    View root = inflater.inflate(R.layout.activity_mandala_desk, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMandalaDeskBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which view was absent.
    int id;
    // Labeled block: each failed lookup breaks out of it, while the success path returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic in its return type, so the assignment casts the result; a
      // found view whose class does not match the declared type throws ClassCastException here
      // rather than a missing-view error.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        // Stops at the first miss and checks no later ids, so with several absent views only the
        // first one in this order appears in the message.
        break missingId;
      }

      id = R.id.btnColorPicker;
      FrameLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnFull;
      AppCompatImageView btnFull = ViewBindings.findChildViewById(rootView, id);
      if (btnFull == null) {
        break missingId;
      }

      id = R.id.btnRedo;
      AppCompatImageView btnRedo = ViewBindings.findChildViewById(rootView, id);
      if (btnRedo == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatImageView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      id = R.id.clBottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.clColor;
      ConstraintLayout clColor = ViewBindings.findChildViewById(rootView, id);
      if (clColor == null) {
        break missingId;
      }

      id = R.id.clGlitter;
      ConstraintLayout clGlitter = ViewBindings.findChildViewById(rootView, id);
      if (clGlitter == null) {
        break missingId;
      }

      id = R.id.clPattern;
      ConstraintLayout clPattern = ViewBindings.findChildViewById(rootView, id);
      if (clPattern == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowGlitter;
      AppCompatImageView ivArrowGlitter = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowGlitter == null) {
        break missingId;
      }

      id = R.id.ivArrowPattern;
      AppCompatImageView ivArrowPattern = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowPattern == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      CircleImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
        break missingId;
      }

      id = R.id.ivDarkMode;
      AppCompatImageView ivDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (ivDarkMode == null) {
        break missingId;
      }

      id = R.id.ivEraser;
      AppCompatImageView ivEraser = ViewBindings.findChildViewById(rootView, id);
      if (ivEraser == null) {
        break missingId;
      }

      id = R.id.ivFountain;
      AppCompatImageView ivFountain = ViewBindings.findChildViewById(rootView, id);
      if (ivFountain == null) {
        break missingId;
      }

      id = R.id.ivNormalScreen;
      AppCompatImageView ivNormalScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivNormalScreen == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.ivRefLines;
      AppCompatImageView ivRefLines = ViewBindings.findChildViewById(rootView, id);
      if (ivRefLines == null) {
        break missingId;
      }

      id = R.id.ivScale;
      AppCompatImageView ivScale = ViewBindings.findChildViewById(rootView, id);
      if (ivScale == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llBottomView;
      LinearLayoutCompat llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llSaveSticker;
      LinearLayoutCompat llSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSticker == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_UI_view;
      ConstraintLayout llUIView = ViewBindings.findChildViewById(rootView, id);
      if (llUIView == null) {
        break missingId;
      }

      // No id lookup for the root: it is rootView itself, cast with no null check, and this local
      // is what fills the main field.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.myDrawView;
      MandalaDeskDrawerView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.rel_progress;
      RelativeLayout relProgress = ViewBindings.findChildViewById(rootView, id);
      if (relProgress == null) {
        break missingId;
      }

      id = R.id.ringBG;
      CircleImageView ringBG = ViewBindings.findChildViewById(rootView, id);
      if (ringBG == null) {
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

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.tvAddSticker;
      AppCompatTextView tvAddSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSticker == null) {
        break missingId;
      }

      id = R.id.tvCancelSticker;
      AppCompatTextView tvCancelSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelSticker == null) {
        break missingId;
      }

      id = R.id.tvSaveSticker;
      AppCompatTextView tvSaveSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveSticker == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The arguments follow the
      // constructor's parameter order, with the cast root passed as both rootView and main.
      return new ActivityMandalaDeskBinding((LinearLayoutCompat) rootView, btnBack,
          btnColorPicker, btnFull, btnRedo, btnReset, btnShare, btnUndo, clBottom, clColor,
          clGlitter, clPattern, ivArrow, ivArrowGlitter, ivArrowPattern, ivColorPicker, ivDarkMode,
          ivEraser, ivFountain, ivNormalScreen, ivPro, ivRefLines, ivScale, llBottom,
          llBottomView, llSaveSticker, llTopView, llUIView, main, myDrawView, parent, relProgress,
          ringBG, rvColor, rvGlitter, rvPattern, stickerView, tvAddSticker, tvCancelSticker,
          tvSaveSticker);
    }
    // getResourceName turns the numeric value left in id into its full resource name, for example
    // the package name followed by :id/btnBack, for the message. This runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, not a resource error, so callers that want to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
