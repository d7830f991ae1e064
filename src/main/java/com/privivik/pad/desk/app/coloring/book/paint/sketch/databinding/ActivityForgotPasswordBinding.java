/*
 * Finds, once and by resource id, the views of the activity_forgot_password layout and keeps them
 * in final public fields under a ConstraintLayout root: a close image, a continue container, a
 * Material email input, Material text views and two layouts. Either inflate overload inflates the
 * layout and passes its root to bind. bind checks the required ids in order and either builds the
 * binding or throws, naming the first id it could not find.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * Declared as a LinearLayoutCompat, not a button; if the layout element changes class, this
   * field, the constructor parameter and the local in bind must change with it, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat btnContinue;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Same object as rootView, filled by a cast rather than a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvWelcome;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnContinue,
      @NonNull TextInputEditText edEmail, @NonNull LinearLayoutCompat llContent,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView tvEmail, @NonNull MaterialTextView tvWelcome,
      @NonNull MaterialTextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.edEmail = edEmail;
    this.llContent = llContent;
    this.main = main;
    this.toolbar = toolbar;
    this.tvEmail = tvEmail;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams to the inflater here; adding the root is done separately
    // below, so bind always receives the root and not parent.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing check breaks out with id still set to the id being looked up; success returns from
    // inside the block, so the lines after it run only on failure.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayoutCompat btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, before toolbar and the
      // text views are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      MaterialTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.tvWelcomeBack;
      MaterialTextView tvWelcomeBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeBack == null) {
        break missingId;
      }

      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, btnClose, btnContinue,
          edEmail, llContent, main, toolbar, tvEmail, tvWelcome, tvWelcomeBack);
    }
    // Converts the failing id to its full resource name for the exception message, e.g. one ending
    // in id/edEmail if the email field was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
