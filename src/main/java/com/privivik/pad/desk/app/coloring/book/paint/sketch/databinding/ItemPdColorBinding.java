/*
 * Binds a RelativeLayout root holding a FrameLayout and a CircleImageView from the hdodenhof
 * circleimageview library. The one-argument inflate delegates to the three-argument one with no
 * parent. That method inflates R.layout.item_pd_color and passes the root to bind. bind finds
 * btnColorPicker, then ivColor, and throws on the first one that is missing.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPdColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnColorPicker;

  @NonNull
  public final CircleImageView ivColor;

  private ItemPdColorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnColorPicker, @NonNull CircleImageView ivColor) {
    this.rootView = rootView;
    this.btnColorPicker = btnColorPicker;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdColorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes do not become LayoutParams and nothing is
    // attached, so the caller sets params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the item root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.item_pd_color, parent, false);
    // A true flag with a null parent, such as from a direct call, would call addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdColorBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // If btnColorPicker is missing, ivColor is never looked up, and only btnColorPicker's name
    // appears in the exception.
    missingId: {
      id = R.id.btnColorPicker;
      FrameLayout btnColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPicker == null) {
        break missingId;
      }

      id = R.id.ivColor;
      CircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // Root cast to RelativeLayout; any other root type throws ClassCastException here.
      return new ItemPdColorBinding((RelativeLayout) rootView, btnColorPicker, ivColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
