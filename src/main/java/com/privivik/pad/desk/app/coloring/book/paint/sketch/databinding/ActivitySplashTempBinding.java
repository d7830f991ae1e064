/*
 * Binds the views of the activity_splash_temp layout to typed final fields. inflate reads the
 * layout and passes its root to bind. bind resolves each required child by id and builds the
 * instance through the private constructor. Any absent id stops bind with a NullPointerException
 * naming that id, so a returned object never holds a null view. The exposed views include two
 * ConstraintLayout Guideline views and a GifImageView from the pl.droidsonroids.gif library.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivitySplashTempBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are zero-size helpers that ConstraintLayout uses only for positioning; they are
   * still required lookups, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideLineEnd;

  @NonNull
  public final Guideline guideLineStart;

  @NonNull
  public final GifImageView igSplash;

  @NonNull
  public final ShapeableImageView ivAppIcon;

  /**
   * Same object as getRoot, filled by casting the root in bind rather than by an id search.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView tvAppName;

  @NonNull
  public final MaterialTextView tvPleaseWait;

  @NonNull
  public final MaterialTextView tvWelcome;

  private ActivitySplashTempBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideLineEnd, @NonNull Guideline guideLineStart,
      @NonNull GifImageView igSplash, @NonNull ShapeableImageView ivAppIcon,
      @NonNull ConstraintLayout main, @NonNull ProgressBar progressBar,
      @NonNull MaterialTextView tvAppName, @NonNull MaterialTextView tvPleaseWait,
      @NonNull MaterialTextView tvWelcome) {
    this.rootView = rootView;
    this.guideLineEnd = guideLineEnd;
    this.guideLineStart = guideLineStart;
    this.igSplash = igSplash;
    this.ivAppIcon = ivAppIcon;
    this.main = main;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
    this.tvPleaseWait = tvPleaseWait;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself; the manual addView
    // below does any attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashTempBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.guideLineEnd;
      Guideline guideLineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLineEnd == null) {
        break missingId;
      }

      id = R.id.guideLineStart;
      Guideline guideLineStart = ViewBindings.findChildViewById(rootView, id);
      if (guideLineStart == null) {
        break missingId;
      }

      id = R.id.igSplash;
      GifImageView igSplash = ViewBindings.findChildViewById(rootView, id);
      if (igSplash == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ShapeableImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      // The root is reused without an id lookup; a root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      MaterialTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvPleaseWait;
      MaterialTextView tvPleaseWait = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseWait == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed, so every field of the new binding is non-null.
      return new ActivitySplashTempBinding((ConstraintLayout) rootView, guideLineEnd, guideLineStart,
          igSplash, ivAppIcon, main, progressBar, tvAppName, tvPleaseWait, tvWelcome);
    }
    // Example: a layout without progressBar leaves id at R.id.progressBar, the text views after it
    // are never searched, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
