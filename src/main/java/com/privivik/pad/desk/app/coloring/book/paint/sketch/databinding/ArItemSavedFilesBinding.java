/*
 * Binds the views of a list item layout rooted in a CardView: a ShapeableImageView, two
 * AppCompatImageView buttons and a LinearLayoutCompat. It offers only bind, no inflate, so the
 * item view must already be inflated before it is wrapped here. bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ArItemSavedFilesBinding implements ViewBinding {
  /**
   * The CardView cast happens only after all four lookups succeed, so a wrong root type fails
   * there and not earlier.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final ShapeableImageView imgView;

  @NonNull
  public final LinearLayoutCompat llPlay;

  private ArItemSavedFilesBinding(@NonNull CardView rootView, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView btnPlay, @NonNull ShapeableImageView imgView,
      @NonNull LinearLayoutCompat llPlay) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnPlay = btnPlay;
    this.imgView = imgView;
    this.llPlay = llPlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ArItemSavedFilesBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_more;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The id is btn_Play with a capital P; R.id keeps that exact spelling while the field is
      // btnPlay.
      id = R.id.btn_Play;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.llPlay;
      LinearLayoutCompat llPlay = ViewBindings.findChildViewById(rootView, id);
      if (llPlay == null) {
        break missingId;
      }

      // No main field here: the root is reachable only through getRoot.
      return new ArItemSavedFilesBinding((CardView) rootView, btnMore, btnPlay, imgView, llPlay);
    }
    // Example: if imgView is missing, btn_more and btn_Play were found, llPlay is never searched,
    // and the message names imgView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
