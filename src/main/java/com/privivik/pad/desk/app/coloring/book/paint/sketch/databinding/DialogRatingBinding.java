/*
 * Binds a rating dialog whose root is a LinearLayout. bind locates two text buttons, a success
 * image, a ScaleRatingBar and the title and description texts, and builds the binding only if all
 * six exist. Callers then reach the root through getRoot and each child through its final field.
 * If a child is missing, bind throws NullPointerException naming the first absent id.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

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

  /**
   * This class never reads or listens to the rating; callers work with the ScaleRatingBar
   * directly.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private and reached only from bind after its null checks, so every field is non-null.
   */
  private DialogRatingBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnNotNow,
      @NonNull AppCompatTextView btnSubmit, @NonNull ImageView imgSuccess,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull AppCompatTextView txtDesc,
      @NonNull AppCompatTextView txtTitle) {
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

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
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

      // The cast happens only after all six lookups pass, so a root of another type fails with
      // ClassCastException rather than the missing-view error.
      return new DialogRatingBinding((LinearLayout) rootView, btnNotNow, btnSubmit, imgSuccess,
          simpleRatingBar, txtDesc, txtTitle);
    }
    // The failing id is still held in id, so its full resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
