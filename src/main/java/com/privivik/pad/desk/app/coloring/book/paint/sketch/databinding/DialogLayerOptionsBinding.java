/*
 * Binds a layer options layout whose root is a LinearLayoutCompat, not a plain LinearLayout. It
 * holds four ConstraintLayout buttons for clear, delete, duplicate and lock, with an image and a
 * text view for each, plus an opacity seek bar. bind looks up all thirteen children in a fixed
 * order: buttons, then images, then the seek bar, then text views. It stops at the first one
 * missing and reports it through a NullPointerException. Only a binding in which all thirteen
 * fields are non-null can be created.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogLayerOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout btnClearLayer;

  @NonNull
  public final ConstraintLayout btnDeleteLayer;

  @NonNull
  public final ConstraintLayout btnDuplicateLayer;

  @NonNull
  public final ConstraintLayout btnLockLayer;

  @NonNull
  public final AppCompatImageView imgClrLyr;

  @NonNull
  public final AppCompatImageView imgDltLyr;

  @NonNull
  public final AppCompatImageView imgDupLyr;

  @NonNull
  public final AppCompatImageView imgLockLyr;

  @NonNull
  public final SeekBar seekBarOpacity;

  @NonNull
  public final TextView tvClrLyr;

  @NonNull
  public final TextView tvDltLyr;

  @NonNull
  public final TextView tvDupLyr;

  @NonNull
  public final TextView tvLockLyr;

  /**
   * The constructor is private, so bind is the only way to create an instance. The parameter order
   * must match the argument order in bind's final call, because several parameters share a type.
   * Swapping two ConstraintLayout or TextView arguments would compile but bind the wrong views.
   */
  private DialogLayerOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout btnClearLayer, @NonNull ConstraintLayout btnDeleteLayer,
      @NonNull ConstraintLayout btnDuplicateLayer, @NonNull ConstraintLayout btnLockLayer,
      @NonNull AppCompatImageView imgClrLyr, @NonNull AppCompatImageView imgDltLyr,
      @NonNull AppCompatImageView imgDupLyr, @NonNull AppCompatImageView imgLockLyr,
      @NonNull SeekBar seekBarOpacity, @NonNull TextView tvClrLyr, @NonNull TextView tvDltLyr,
      @NonNull TextView tvDupLyr, @NonNull TextView tvLockLyr) {
    this.rootView = rootView;
    this.btnClearLayer = btnClearLayer;
    this.btnDeleteLayer = btnDeleteLayer;
    this.btnDuplicateLayer = btnDuplicateLayer;
    this.btnLockLayer = btnLockLayer;
    this.imgClrLyr = imgClrLyr;
    this.imgDltLyr = imgDltLyr;
    this.imgDupLyr = imgDupLyr;
    this.imgLockLyr = imgLockLyr;
    this.seekBarOpacity = seekBarOpacity;
    this.tvClrLyr = tvClrLyr;
    this.tvDltLyr = tvDltLyr;
    this.tvDupLyr = tvDupLyr;
    this.tvLockLyr = tvLockLyr;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayerOptionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is overwritten before every lookup. If both img_dup_lyr and tv_lock_lyr are missing, the
    // break happens at the seventh check, with id at R.id.img_dup_lyr. That is the only name
    // reported, and the text views are never searched.
    missingId: {
      id = R.id.btnClearLayer;
      ConstraintLayout btnClearLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnClearLayer == null) {
        break missingId;
      }

      id = R.id.btnDeleteLayer;
      ConstraintLayout btnDeleteLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLayer == null) {
        break missingId;
      }

      id = R.id.btnDuplicateLayer;
      ConstraintLayout btnDuplicateLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnDuplicateLayer == null) {
        break missingId;
      }

      id = R.id.btnLockLayer;
      ConstraintLayout btnLockLayer = ViewBindings.findChildViewById(rootView, id);
      if (btnLockLayer == null) {
        break missingId;
      }

      // The image and text ids use underscored short forms such as img_clr_lyr, while the fields
      // are camel case such as imgClrLyr. Error messages show the underscored resource names.
      id = R.id.img_clr_lyr;
      AppCompatImageView imgClrLyr = ViewBindings.findChildViewById(rootView, id);
      if (imgClrLyr == null) {
        break missingId;
      }

      id = R.id.img_dlt_lyr;
      AppCompatImageView imgDltLyr = ViewBindings.findChildViewById(rootView, id);
      if (imgDltLyr == null) {
        break missingId;
      }

      id = R.id.img_dup_lyr;
      AppCompatImageView imgDupLyr = ViewBindings.findChildViewById(rootView, id);
      if (imgDupLyr == null) {
        break missingId;
      }

      id = R.id.img_lock_lyr;
      AppCompatImageView imgLockLyr = ViewBindings.findChildViewById(rootView, id);
      if (imgLockLyr == null) {
        break missingId;
      }

      // The opacity seek bar is checked only after all four buttons and all four images have been
      // found.
      id = R.id.seekBarOpacity;
      SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOpacity == null) {
        break missingId;
      }

      // The four text views are checked last, in the order clear, delete, duplicate, lock.
      id = R.id.tv_clr_lyr;
      TextView tvClrLyr = ViewBindings.findChildViewById(rootView, id);
      if (tvClrLyr == null) {
        break missingId;
      }

      id = R.id.tv_dlt_lyr;
      TextView tvDltLyr = ViewBindings.findChildViewById(rootView, id);
      if (tvDltLyr == null) {
        break missingId;
      }

      id = R.id.tv_dup_lyr;
      TextView tvDupLyr = ViewBindings.findChildViewById(rootView, id);
      if (tvDupLyr == null) {
        break missingId;
      }

      id = R.id.tv_lock_lyr;
      TextView tvLockLyr = ViewBindings.findChildViewById(rootView, id);
      if (tvLockLyr == null) {
        break missingId;
      }

      // The cast targets LinearLayoutCompat to match the field type and getRoot's return type. A
      // plain LinearLayout root would fail here with a ClassCastException.
      return new DialogLayerOptionsBinding((LinearLayoutCompat) rootView, btnClearLayer,
          btnDeleteLayer, btnDuplicateLayer, btnLockLayer, imgClrLyr, imgDltLyr, imgDupLyr,
          imgLockLyr, seekBarOpacity, tvClrLyr, tvDltLyr, tvDupLyr, tvLockLyr);
    }
    // The resource name of the first missing view, taken from the id set by the last attempted
    // check, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
