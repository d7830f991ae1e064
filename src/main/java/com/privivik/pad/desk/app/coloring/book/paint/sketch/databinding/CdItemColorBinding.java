/*
 * Wraps the cd_item_color layout, a RelativeLayout holding one CircleImageView from the
 * de.hdodenhof library, in a typed binding. inflate loads it detached and optionally adds it to a
 * parent, and bind finds the image by id or throws a NullPointerException naming the missing id.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CdItemColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivColor;

  /**
   * Private so instances come only from bind, which guarantees ivColor is non-null.
   */
  private CdItemColorBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivColor) {
    this.rootView = rootView;
    this.ivColor = ivColor;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the RelativeLayout itself; the manual addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.cd_item_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdItemColorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivColor;
      CircleImageView ivColor = ViewBindings.findChildViewById(rootView, id);
      if (ivColor == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after ivColor is found.
      return new CdItemColorBinding((RelativeLayout) rootView, ivColor);
    }
    // With a single lookup, the only id this message can name is ivColor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
