/*
 * Looks up, once and by resource id, every view that the activity_doodle_desk layout needs and
 * keeps them in final public fields: image and text buttons, layouts, a Media3 PlayerView,
 * circular image views, a scroll container, a sticker view and a drawing view. Control flows from
 * either inflate overload into bind, which searches the inflated tree one id at a time in a fixed
 * order. Only if all are found does bind hand them to the private constructor. Nothing is shared
 * beyond the view references themselves, and getRoot returns the top of the tree for the caller to
 * display.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.taldetec.cutom_view.DoodleDeskDrawerView;
import com.taldetec.cutom_view.customScroll.ScrollViewExt;
import com.vk.module.sticker.StickerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Every field is assigned exactly once in the constructor and never changes, so a binding stays
 * tied to the one view tree it was built from; inflating again yields a new binding with new
 * views.
 */
public final class ActivityDoodleDeskBinding implements ViewBinding {
  /**
   * Top of the bound tree and the value returned by getRoot; it is the same object as the public
   * field main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatImageView btnBlankSpaceFiller;

  @NonNull
  public final FrameLayout btnColorPicker;

  @NonNull
  public final RelativeLayout btnFountain;

  @NonNull
  public final AppCompatImageView btnInstructions;

  @NonNull
  public final AppCompatImageView btnMoreOptions;

  @NonNull
  public final RelativeLayout btnPen;

  @NonNull
  public final RelativeLayout btnPencil;

  @NonNull
  public final AppCompatImageView btnRecording;

  @NonNull
  public final AppCompatImageView btnRedo;

  @NonNull
  public final AppCompatImageView btnReset;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final AppCompatImageView btnSignature;

  @NonNull
  public final AppCompatTextView btnStopRecording;

  /**
   * Typed as a plain TextView, unlike the other text fields; the field type, the local in bind and
   * the layout element must agree, or bind fails with ClassCastException when the lookup result is
   * assigned.
   */
  @NonNull
  public final TextView btnUnderstand;

  @NonNull
  public final AppCompatImageView btnUndo;

  @NonNull
  public final PlayerView instructionVideoView;

  @NonNull
  public final CircleImageView ivColorPicker;

  @NonNull
  public final AppCompatImageView ivEraser;

  @NonNull
  public final AppCompatImageView ivFountain;

  @NonNull
  public final AppCompatImageView ivPen;

  @NonNull
  public final AppCompatImageView ivPencil;

  @NonNull
  public final AppCompatImageView ivRuler;

  @NonNull
  public final LinearLayout llTopView;

  @NonNull
  public final LinearLayoutCompat llUIView;

  /**
   * Filled by casting the root rather than by an id lookup, so it can never be the view reported
   * as missing.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final LinearLayoutCompat mainController;

  @NonNull
  public final DoodleDeskDrawerView myDrawView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final CircleImageView ringBG;

  @NonNull
  public final RelativeLayout rlInstruction;

  @NonNull
  public final ScrollViewExt scrollview;

  @NonNull
  public final StickerView stickerView;

  @NonNull
  public final LinearLayoutCompat textStickerController;

  @NonNull
  public final AppCompatTextView tvAddSticker;

  @NonNull
  public final AppCompatTextView tvCancelSticker;

  @NonNull
  public final AppCompatTextView tvSaveSticker;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; each
   * argument is stored unchanged in the field of the same name.
   */
  private ActivityDoodleDeskBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView btnBack, @NonNull AppCompatImageView btnBlankSpaceFiller,
      @NonNull FrameLayout btnColorPicker, @NonNull RelativeLayout btnFountain,
      @NonNull AppCompatImageView btnInstructions, @NonNull AppCompatImageView btnMoreOptions,
      @NonNull RelativeLayout btnPen, @NonNull RelativeLayout btnPencil,
      @NonNull AppCompatImageView btnRecording, @NonNull AppCompatImageView btnRedo,
      @NonNull AppCompatImageView btnReset, @NonNull AppCompatImageView btnShare,
      @NonNull AppCompatImageView btnSignature, @NonNull AppCompatTextView btnStopRecording,
      @NonNull TextView btnUnderstand, @NonNull AppCompatImageView btnUndo,
      @NonNull PlayerView instructionVideoView, @NonNull CircleImageView ivColorPicker,
      @NonNull AppCompatImageView ivEraser, @NonNull AppCompatImageView ivFountain,
      @NonNull AppCompatImageView ivPen, @NonNull AppCompatImageView ivPencil,
      @NonNull AppCompatImageView ivRuler, @NonNull LinearLayout llTopView,
      @NonNull LinearLayoutCompat llUIView, @NonNull LinearLayoutCompat main,
      @NonNull LinearLayoutCompat mainController, @NonNull DoodleDeskDrawerView myDrawView,
      @NonNull RelativeLayout parent, @NonNull CircleImageView ringBG,
      @NonNull RelativeLayout rlInstruction, @NonNull ScrollViewExt scrollview,
      @NonNull StickerView stickerView, @NonNull LinearLayoutCompat textStickerController,
      @NonNull AppCompatTextView tvAddSticker, @NonNull AppCompatTextView tvCancelSticker,
      @NonNull AppCompatTextView tvSaveSticker) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBlankSpaceFiller = btnBlankSpaceFiller;
    this.btnColorPicker = btnColorPicker;
    this.btnFountain = btnFountain;
    this.btnInstructions = btnInstructions;
    this.btnMoreOptions = btnMoreOptions;
    this.btnPen = btnPen;
    this.btnPencil = btnPencil;
    this.btnRecording = btnRecording;
    this.btnRedo = btnRedo;
    this.btnReset = btnReset;
    this.btnShare = btnShare;
    this.btnSignature = btnSignature;
    this.btnStopRecording = btnStopRecording;
    this.btnUnderstand = btnUnderstand;
    this.btnUndo = btnUndo;
    this.instructionVideoView = instructionVideoView;
    this.ivColorPicker = ivColorPicker;
    this.ivEraser = ivEraser;
    this.ivFountain = ivFountain;
    this.ivPen = ivPen;
    this.ivPencil = ivPencil;
    this.ivRuler = ivRuler;
    this.llTopView = llTopView;
    this.llUIView = llUIView;
    this.main = main;
    this.mainController = mainController;
    this.myDrawView = myDrawView;
    this.parent = parent;
    this.ringBG = ringBG;
    this.rlInstruction = rlInstruction;
    this.scrollview = scrollview;
    this.stickerView = stickerView;
    this.textStickerController = textStickerController;
    this.tvAddSticker = tvAddSticker;
    this.tvCancelSticker = tvCancelSticker;
    this.tvSaveSticker = tvSaveSticker;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayoutCompat so callers can use the root's linear
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML have no parent type to
   * build LayoutParams from; prefer the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityDoodleDeskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoodleDeskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when attachToParent is true: the inflater still uses
    // parent to create matching LayoutParams, but returns the layout's own root instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.activity_doodle_desk, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all the ids below, not only one inflated by this class; the
   * root itself must be a LinearLayoutCompat or the cast that fills main throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityDoodleDeskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so when a null result breaks out of this labeled block, id
    // still holds the id that failed and the code after the block can name it; the return inside
    // the block means that code runs only on failure.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView and returns null when no view there
      // has the id; its generic result is checked against the local's type on assignment.
      AppCompatImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_blank_space_filler;
      AppCompatImageView btnBlankSpaceFiller = ViewBindings.findChildViewById(rootView, id);
      if (btnBlankSpaceFiller == null) {
        break missingId;
      }

      id = R.id.btnColorPicker;
      FrameLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.btnFountain;
      RelativeLayout btnFountain = ViewBindings.findChildViewById(rootView, id);
      if (btnFountain == null) {
        break missingId;
      }

      id = R.id.btnInstructions;
      AppCompatImageView btnInstructions = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructions == null) {
        break missingId;
      }

      id = R.id.btnMoreOptions;
      AppCompatImageView btnMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOptions == null) {
        break missingId;
      }

      id = R.id.btnPen;
      RelativeLayout btnPen = ViewBindings.findChildViewById(rootView, id);
      if (btnPen == null) {
        break missingId;
      }

      id = R.id.btnPencil;
      RelativeLayout btnPencil = ViewBindings.findChildViewById(rootView, id);
      if (btnPencil == null) {
        break missingId;
      }

      id = R.id.btnRecording;
      AppCompatImageView btnRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnRecording == null) {
        break missingId;
      }

      // Checks run strictly in this order and stop at the first miss, e.g. if both btnRedo and
      // ivRuler were absent, only btnRedo would be reported and ivRuler would never be looked up.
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

      id = R.id.btnSignature;
      AppCompatImageView btnSignature = ViewBindings.findChildViewById(rootView, id);
      if (btnSignature == null) {
        break missingId;
      }

      id = R.id.btnStopRecording;
      AppCompatTextView btnStopRecording = ViewBindings.findChildViewById(rootView, id);
      if (btnStopRecording == null) {
        break missingId;
      }

      // Ids in this layout mix styles, such as btn_understand beside btnUndo; the fields use
      // camel-case forms of them, so searching the XML for a field name may not find its id.
      id = R.id.btn_understand;
      TextView btnUnderstand = ViewBindings.findChildViewById(rootView, id);
      if (btnUnderstand == null) {
        break missingId;
      }

      id = R.id.btnUndo;
      AppCompatImageView btnUndo = ViewBindings.findChildViewById(rootView, id);
      if (btnUndo == null) {
        break missingId;
      }

      // The PlayerView is found like any other view; this class attaches no player to it, so that
      // is left to the caller.
      id = R.id.instruction_video_view;
      PlayerView instructionVideoView = ViewBindings.findChildViewById(rootView, id);
      if (instructionVideoView == null) {
        break missingId;
      }

      id = R.id.ivColorPicker;
      CircleImageView ivColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (ivColorPicker == null) {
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

      id = R.id.ivPen;
      AppCompatImageView ivPen = ViewBindings.findChildViewById(rootView, id);
      if (ivPen == null) {
        break missingId;
      }

      id = R.id.ivPencil;
      AppCompatImageView ivPencil = ViewBindings.findChildViewById(rootView, id);
      if (ivPencil == null) {
        break missingId;
      }

      id = R.id.ivRuler;
      AppCompatImageView ivRuler = ViewBindings.findChildViewById(rootView, id);
      if (ivRuler == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      id = R.id.ll_UI_view;
      LinearLayoutCompat llUIView = ViewBindings.findChildViewById(rootView, id);
      if (llUIView == null) {
        break missingId;
      }

      // The root doubles as main; this cast throws ClassCastException, not the missing-view error,
      // if the root is another type, and it leaves id untouched.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      id = R.id.main_controller;
      LinearLayoutCompat mainController = ViewBindings.findChildViewById(rootView, id);
      if (mainController == null) {
        break missingId;
      }

      id = R.id.myDrawView;
      DoodleDeskDrawerView myDrawView = ViewBindings.findChildViewById(rootView, id);
      if (myDrawView == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.ringBG;
      CircleImageView ringBG = ViewBindings.findChildViewById(rootView, id);
      if (ringBG == null) {
        break missingId;
      }

      id = R.id.rl_instruction;
      RelativeLayout rlInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlInstruction == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollViewExt scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.stickerView;
      StickerView stickerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerView == null) {
        break missingId;
      }

      id = R.id.text_sticker_controller;
      LinearLayoutCompat textStickerController = ViewBindings.findChildViewById(rootView, id);
      if (textStickerController == null) {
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

      // Reached only after every check passed, so each argument is non-null; rootView and main are
      // the same object, passed twice.
      return new ActivityDoodleDeskBinding((LinearLayoutCompat) rootView, btnBack,
          btnBlankSpaceFiller, btnColorPicker, btnFountain, btnInstructions, btnMoreOptions, btnPen,
          btnPencil, btnRecording, btnRedo, btnReset, btnShare, btnSignature, btnStopRecording,
          btnUnderstand, btnUndo, instructionVideoView, ivColorPicker, ivEraser, ivFountain, ivPen,
          ivPencil, ivRuler, llTopView, llUIView, main, mainController, myDrawView, parent,
          ringBG, rlInstruction, scrollview, stickerView, textStickerController, tvAddSticker,
          tvCancelSticker, tvSaveSticker);
    }
    // Only reached through a break; getResourceName turns the failing id into its full name of the
    // form package:type/entry, so a missing pencil button would yield a name ending in
    // id/btnPencil.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: a caller either gets a binding with every view
    // present or gets none at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
