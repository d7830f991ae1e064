/*
 * Gives typed access to a profile dialog's views, rooted at a ConstraintLayout. inflate builds the
 * tree from R.layout.dialog_profile_details and passes it to bind, while a caller that already
 * holds an inflated tree can call bind directly. bind resolves thirteen child ids in order and
 * constructs the binding only when all are present; otherwise it throws NullPointerException with
 * the first missing id's resource name. getRoot then returns the root, and final public fields
 * expose the two text inputs, their labels, the action texts, the icons and the two
 * LinearLayoutCompat groups.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class DialogProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, so callers set its content through the TextView API.
   */
  @NonNull
  public final AppCompatTextView avatar;

  /**
   * The binding keeps no copy of the entered text; callers read the current value from the field
   * itself each time.
   */
  @NonNull
  public final TextInputEditText edEmail;

  @NonNull
  public final TextInputEditText edName;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final ShapeableImageView ivEdit;

  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayoutCompat llTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final MaterialTextView tvEmail;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final MaterialTextView tvSignOut;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Called only from bind once every lookup is non-null, so all fourteen references are set.
   */
  private DialogProfileDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView avatar, @NonNull TextInputEditText edEmail,
      @NonNull TextInputEditText edName, @NonNull ShapeableImageView ivClose,
      @NonNull ShapeableImageView ivEdit, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayoutCompat llTop, @NonNull TextView tvCancel, @NonNull MaterialTextView tvEmail,
      @NonNull MaterialTextView tvName, @NonNull TextView tvSave,
      @NonNull MaterialTextView tvSignOut, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.edEmail = edEmail;
    this.edName = edName;
    this.ivClose = ivClose;
    this.ivEdit = ivEdit;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvCancel = tvCancel;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvSignOut = tvSignOut;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params. It also keeps inflate from
    // returning the parent, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.dialog_profile_details, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws, root has already been placed
      // in parent.
      parent.addView(root);
    }
    // With attachToParent false and parent null, the root is returned detached and the caller must
    // add it somewhere.
    return bind(root);
  }

  @NonNull
  public static DialogProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avatar;
      AppCompatTextView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.edEmail;
      TextInputEditText edEmail = ViewBindings.findChildViewById(rootView, id);
      if (edEmail == null) {
        break missingId;
      }

      id = R.id.edName;
      TextInputEditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ShapeableImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayoutCompat llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MaterialTextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      MaterialTextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after all thirteen lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new DialogProfileDetailsBinding((ConstraintLayout) rootView, avatar, edEmail, edName,
          ivClose, ivEdit, llBottom, llTop, tvCancel, tvEmail, tvName, tvSave, tvSignOut, tvTitle);
    }
    // id is the last value assigned before the break, so the message names the single view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
