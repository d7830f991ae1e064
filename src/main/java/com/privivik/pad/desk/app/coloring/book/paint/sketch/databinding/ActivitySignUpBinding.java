/*
 * Gives typed, non-null references to the views of the activity_sign_up layout so callers avoid
 * repeated id lookups. Either inflate overload reads the layout resource and hands the new root to
 * bind. bind finds each required child by id and passes the results to the private constructor,
 * which stores them. bind can also be called directly on a view that was inflated elsewhere. It
 * stops with a NullPointerException naming the first absent id, so a returned binding never holds
 * a null view, and the root is exposed both through getRoot and the main field.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy that getRoot returns; it is typed as ConstraintLayout because
   * bind casts the passed view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the layout may use any view class for this id, but callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View btnClose;

  @NonNull
  public final LinearLayoutCompat btnSignUpWithGoogle;

  @NonNull
  public final LinearLayoutCompat btnSignup;

  @NonNull
  public final TextInputEditText edConfirmPass;

  @NonNull
  public final TextInputEditText edCreatePass;

  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edFirstName;

  @NonNull
  public final TextInputEditText edLastName;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llContent;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than searching by id,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final MaterialTextView tvConfirmPass;

  @NonNull
  public final MaterialTextView tvCreatePass;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvFirstName;

  @NonNull
  public final MaterialTextView tvLastName;

  @NonNull
  public final MaterialTextView tvLogin;

  @NonNull
  public final MaterialTextView tvWelcome;

  @NonNull
  public final MaterialTextView tvWelcomeBack;

  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull View btnClose,
      @NonNull LinearLayoutCompat btnSignUpWithGoogle, @NonNull LinearLayoutCompat btnSignup,
      @NonNull TextInputEditText edConfirmPass, @NonNull TextInputEditText edCreatePass,
      @NonNull TextInputEditText edEmail, @NonNull TextInputEditText edFirstName,
      @NonNull TextInputEditText edLastName, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llContent, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout toolbar, @NonNull MaterialTextView tvConfirmPass,
      @NonNull MaterialTextView tvCreatePass, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvFirstName, @NonNull MaterialTextView tvLastName,
      @NonNull MaterialTextView tvLogin, @NonNull MaterialTextView tvWelcome,
      @NonNull MaterialTextView tvWelcomeBack) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSignUpWithGoogle = btnSignUpWithGoogle;
    this.btnSignup = btnSignup;
    this.edConfirmPass = edConfirmPass;
    this.edCreatePass = edCreatePass;
    this.edEmail = edEmail;
    this.edFirstName = edFirstName;
    this.edLastName = edLastName;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.main = main;
    this.toolbar = toolbar;
    this.tvConfirmPass = tvConfirmPass;
    this.tvCreatePass = tvCreatePass;
    this.tvEmail = tvEmail;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvLogin = tvLogin;
    this.tvWelcome = tvWelcome;
    this.tvWelcomeBack = tvWelcomeBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and without layout
    // params derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so LayoutInflater returns the
    // layout's own root instead of the parent. parent is still passed so the root's layout params
    // are generated for that parent type.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; parent must be non-null whenever attachToParent
      // is true, since it is dereferenced without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to the view just searched for,
    // skipping the constructor and reaching the exception code, while the success path returns
    // from inside the block.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the root's descendants for the id and returns null
      // when none matches. Its generic result gets an implicit cast at this assignment, so a view
      // of another class throws ClassCastException here.
      View btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSignUpWithGoogle;
      LinearLayoutCompat btnSignUpWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUpWithGoogle == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      LinearLayoutCompat btnSignup = ViewBindings.findChildViewById(rootView, id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edConfirmPass;
      TextInputEditText edConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (edConfirmPass == null) {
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

      id = R.id.edFirstName;
      TextInputEditText edFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edFirstName == null) {
        break missingId;
      }

      id = R.id.edLastName;
      TextInputEditText edLastName = ViewBindings.findChildViewById(rootView, id);
      if (edLastName == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayoutCompat llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // main has no id search, so this cast can only fail one way: a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvConfirmPass;
      MaterialTextView tvConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPass == null) {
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

      id = R.id.tvFirstName;
      MaterialTextView tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tvLastName;
      MaterialTextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      MaterialTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      // Reached only when every lookup above returned non-null; the root is passed twice, once as
      // rootView and once as main.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnClose, btnSignUpWithGoogle,
          btnSignup, edConfirmPass, edCreatePass, edEmail, edFirstName, edLastName, llBottom,
          llContent, main, toolbar, tvConfirmPass, tvCreatePass, tvEmail, tvFirstName, tvLastName,
          tvLogin, tvWelcome, tvWelcomeBack);
    }
    // Example: if btnClose through edEmail are found but edFirstName is not, id still holds
    // R.id.edFirstName, the later lookups never run, and getResourceName turns that id into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
