/*
 * Binds the activity_login layout, whose root is a ConstraintLayout, and gives callers typed
 * fields for its text inputs, text labels, clickable containers and toolbar. The inflate overloads
 * create the tree and pass it to bind. bind resolves 13 required child IDs in order and returns a
 * filled instance through the private constructor. A missing ID stops binding with a
 * NullPointerException carrying the resource name, and a root of another type fails the cast with
 * ClassCastException.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final LinearLayoutCompat btnLogin;

  @NonNull
  public final TextInputEditText edCreatePass;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final LinearLayoutCompat llContent;

  @NonNull
  public final LinearLayoutCompat llLoginWithGoogle;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView tvCreatePass;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvForgetPass;

  @NonNull
  public final MaterialTextView tvSignup;

  @NonNull
  public final MaterialTextView tvWelcome;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  /**
   * Private and called only from bind. Six parameters are MaterialTextView and three are
   * LinearLayoutCompat, so their order must match the field list, because a swap would still
   * compile.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull LinearLayoutCompat btnLogin,
      @NonNull TextInputEditText edCreatePass, @NonNull TextInputEditText edEmail,
      @NonNull LinearLayoutCompat llContent, @NonNull LinearLayoutCompat llLoginWithGoogle,
      @NonNull ConstraintLayout main, @NonNull RelativeLayout toolbar,
      @NonNull MaterialTextView tvCreatePass, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvForgetPass, @NonNull MaterialTextView tvSignup,
      @NonNull MaterialTextView tvWelcome, @NonNull MaterialTextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogin = btnLogin;
    this.edCreatePass = edCreatePass;
    this.edEmail = edEmail;
    this.llContent = llContent;
    this.llLoginWithGoogle = llLoginWithGoogle;
    this.main = main;
    this.toolbar = toolbar;
    this.tvCreatePass = tvCreatePass;
    this.tvEmail = tvEmail;
    this.tvForgetPass = tvForgetPass;
    this.tvSignup = tvSignup;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, the view a caller places on screen.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters. Attaching during inflation would return the
    // parent instead of the root that bind expects.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If edEmail is absent, id still holds R.id.edEmail when the block breaks. The exception then
    // reads "Missing required view with ID:" followed by a name ending in id/edEmail, and the nine
    // later IDs are not looked up.
    missingId: {
      id = R.id.btnClose;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      LinearLayoutCompat btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edCreatePass;
      TextInputEditText edCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (edCreatePass == null) {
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

      id = R.id.llLoginWithGoogle;
      LinearLayoutCompat llLoginWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWithGoogle == null) {
        break missingId;
      }

      // The root is not found by ID but cast directly, so a root of any other class throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      // The toolbar field is typed RelativeLayout. If the view with this ID is of another class,
      // this assignment throws ClassCastException instead of the missing-view error.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCreatePass;
      MaterialTextView tvCreatePass = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatePass == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgetPass;
      MaterialTextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tvSignup;
      MaterialTextView tvSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvSignup == null) {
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

      // Reached only when all 13 lookups succeed; the root is passed twice, as rootView and as
      // main.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnClose, btnLogin, edCreatePass,
          edEmail, llContent, llLoginWithGoogle, main, toolbar, tvCreatePass, tvEmail, tvForgetPass,
          tvSignup, tvWelcome, tvWelcomeBack);
    }
    // getResourceName converts the last ID tried into a package:type/entry name so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
