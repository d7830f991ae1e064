/*
 * Gives typed access to a ConstraintLayout row holding two images and a text view. bind maps the
 * snake_case layout ids btn_play_pause, iv_pro and txt_music_name to camelCase fields. It looks
 * them up in that order and builds the holder only when all three exist. Otherwise it throws,
 * naming the first missing id, and callers must supply an already inflated root.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.btn_play_pause; the field name differs from the id, so searches in layout
   * files must use the snake_case form.
   */
  @NonNull
  public final AppCompatImageView btnPlayPause;

  /**
   * Bound from R.id.iv_pro. Lookups are limited to this root, so the same id name in other layouts
   * does not clash.
   */
  @NonNull
  public final AppCompatImageView ivPro;

  @NonNull
  public final AppCompatTextView txtMusicName;

  private ItemMusicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnPlayPause, @NonNull AppCompatImageView ivPro,
      @NonNull AppCompatTextView txtMusicName) {
    this.rootView = rootView;
    this.btnPlayPause = btnPlayPause;
    this.ivPro = ivPro;
    this.txtMusicName = txtMusicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Example: if only txt_music_name is absent, the first two checks pass, id ends as
    // R.id.txt_music_name, and the exception names that entry.
    missingId: {
      id = R.id.btn_play_pause;
      AppCompatImageView btnPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayPause == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.txt_music_name;
      AppCompatTextView txtMusicName = ViewBindings.findChildViewById(rootView, id);
      if (txtMusicName == null) {
        break missingId;
      }

      // Root is cast to ConstraintLayout; a root of any other type throws ClassCastException here.
      return new ItemMusicBinding((ConstraintLayout) rootView, btnPlayPause, ivPro, txtMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
