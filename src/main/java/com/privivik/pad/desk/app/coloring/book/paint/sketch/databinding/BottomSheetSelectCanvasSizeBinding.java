/*
 * Binds the three views of the bottom_sheet_select_canvas_size layout under a LinearLayout root:
 * two TextViews and a RecyclerView. Only the three-argument inflate exists, so callers always
 * supply a parent, possibly null, and the attach flag. It inflates detached, attaches by hand when
 * asked, and hands the root to bind, which throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class BottomSheetSelectCanvasSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * Exposed as the bare RecyclerView; nothing in this binding sets an adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvBackgroundListImage;

  @NonNull
  public final TextView sheetTitle;

  private BottomSheetSelectCanvasSizeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull RecyclerView rvBackgroundListImage,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.rvBackgroundListImage = rvBackgroundListImage;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectCanvasSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.bottom_sheet_select_canvas_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectCanvasSizeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rvBackgroundListImage;
      RecyclerView rvBackgroundListImage = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgroundListImage == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the lookups
      // have passed.
      return new BottomSheetSelectCanvasSizeBinding((LinearLayout) rootView, btnCancel,
          rvBackgroundListImage, sheetTitle);
    }
    // Example: a missing btnCancel stops bind at the first lookup, so the RecyclerView and title
    // are never searched and the message names btnCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
