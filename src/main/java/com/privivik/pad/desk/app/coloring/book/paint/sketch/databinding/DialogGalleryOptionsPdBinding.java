/*
 * Binds a layout that holds two clickable LinearLayoutCompat containers, one for the camera and
 * one for the gallery, under a LinearLayout root. bind looks up btnCamera and then btnGallery. It
 * returns a binding only when both are found, and otherwise throws a NullPointerException that
 * names the first one missing.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogGalleryOptionsPdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnCamera;

  @NonNull
  public final LinearLayoutCompat btnGallery;

  private DialogGalleryOptionsPdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat btnCamera, @NonNull LinearLayoutCompat btnGallery) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnGallery = btnGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGalleryOptionsPdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // When btnCamera is absent, the block exits before btnGallery is searched, so only btnCamera
    // is named even if both are missing.
    missingId: {
      id = R.id.btnCamera;
      LinearLayoutCompat btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      LinearLayoutCompat btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new DialogGalleryOptionsPdBinding((LinearLayout) rootView, btnCamera, btnGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
