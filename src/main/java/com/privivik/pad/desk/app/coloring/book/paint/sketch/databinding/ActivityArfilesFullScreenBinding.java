/*
 * Binds the activity_arfiles_full_screen layout, which pairs an image view and a media3 PlayerView
 * under a toolbar, into one object with a field per view. The two inflate methods create the view
 * tree and delegate to bind. bind resolves five children by id, treats the root as main, and calls
 * the private constructor only when all of them are found. No child is wrapped in a nested binding
 * here, so every field is a plain widget reference.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityArfilesFullScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same ConstraintLayout as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * The binding only holds this PlayerView; attaching a player to it is left to the caller.
   */
  @NonNull
  public final PlayerView videoView;

  private ActivityArfilesFullScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView imageView,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView txtTitle, @NonNull PlayerView videoView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imageView = imageView;
    this.main = main;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArfilesFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the returned root must be added to a window or
    // container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArfilesFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation rather than by the inflater; with attachToParent true and
    // a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_arfiles_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArfilesFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Each failed check breaks to the code after this block, which reports the id last assigned.
    // The return inside is reached only when all five lookups succeed.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root doubles as main, so a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.videoView;
      PlayerView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityArfilesFullScreenBinding((ConstraintLayout) rootView, btnClose, imageView,
          main, toolbar, txtTitle, videoView);
    }
    // Reached only through a break, so id names the first missing view, which is reported as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
