/*
 * Exposes the views of a rating dialog whose root is a LinearLayout: two text buttons, an image, a
 * ScaleRatingBar from a third-party rating bar library, and title and description texts. The
 * static bind method, the only creator since the constructor is private, finds each child by id in
 * order. It returns a binding only if all six exist; otherwise it throws naming the first absent
 * id.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNotNow;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  private DialogRatingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNotNow, @NonNull AppCompatTextView btnSubmit,
      @NonNull ImageView imgSuccess, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnNotNow = btnNotNow;
    this.btnSubmit = btnSubmit;
    this.imgSuccess = imgSuccess;
    this.simpleRatingBar = simpleRatingBar;
    this.txtDesc = txtDesc;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order follows the field order; the first null result sends control to the throw, so
   * later ids are never checked. For example, if btn_submit is missing, img_success and the rest
   * are not searched.
   */
  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Leaving this block by break always reaches the throw; only the return exits it normally.
    missingId: {
      id = R.id.btn_not_now;
      AppCompatTextView btnNotNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNotNow == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      // ScaleRatingBar comes from an external library, and the assignment casts the generic result
      // to it, so a view of another type under this id throws ClassCastException.
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogRatingBinding((LinearLayout) rootView, btnNotNow, btnSubmit, imgSuccess,
          simpleRatingBar, txtDesc, txtTitle);
    }
    // At this point id holds the failing lookup's id, which getResourceName expands to a readable
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
