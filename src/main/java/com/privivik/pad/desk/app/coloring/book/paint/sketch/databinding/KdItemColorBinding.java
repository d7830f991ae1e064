/*
 * Binds a RelativeLayout root to a CircleImageView from the hdodenhof library and an
 * AppCompatImageView. bind resolves ivColor, then iv_pro, by id beneath this root only. Because of
 * that, iv_pro can share its name with ids in other layouts without conflict. A missing child
 * throws with its resource name, and success returns a holder with both fields set.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class KdItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivColor;

  @NonNull
  public final AppCompatImageView ivPro;

  private KdItemColorBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivColor,
      @NonNull AppCompatImageView ivPro) {
    this.rootView = rootView;
    this.ivColor = ivColor;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdItemColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If ivColor is found but iv_pro is not, id holds R.id.iv_pro when the break happens, so the
    // message names iv_pro.
    missingId: {
      id = R.id.ivColor;
      CircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; any other type throws ClassCastException here.
      return new KdItemColorBinding((RelativeLayout) rootView, ivColor, ivPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
