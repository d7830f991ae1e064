/*
 * Gives typed access to a reset dialog layout with a LinearLayout root and four text views:
 * cancel, okay, subtitle and title. bind checks all four ids under the root in turn. It builds the
 * binding only when every lookup succeeds, so the public fields are never null. A missing view
 * ends binding with a NullPointerException that names its id.
 */
package com.taldetec.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogResetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancelReset;

  @NonNull
  public final AppCompatTextView tvOkayReset;

  @NonNull
  public final AppCompatTextView tvSubTitleReset;

  @NonNull
  public final AppCompatTextView tvTitleReset;

  private DialogResetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCancelReset, @NonNull AppCompatTextView tvOkayReset,
      @NonNull AppCompatTextView tvSubTitleReset, @NonNull AppCompatTextView tvTitleReset) {
    this.rootView = rootView;
    this.tvCancelReset = tvCancelReset;
    this.tvOkayReset = tvOkayReset;
    this.tvSubTitleReset = tvSubTitleReset;
    this.tvTitleReset = tvTitleReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Fetches the four children in fixed order and stops at the first null, so only one missing id
   * is ever reported.
   */
  @NonNull
  public static DialogResetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break from any check jumps straight to the throw; falling through to the return requires
    // all four views.
    missingId: {
      id = R.id.tvCancelReset;
      // The assignment casts the generic lookup result, so a non-AppCompatTextView under this id
      // throws ClassCastException rather than breaking.
      AppCompatTextView tvCancelReset = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReset == null) {
        break missingId;
      }

      id = R.id.tvOkayReset;
      AppCompatTextView tvOkayReset = ViewBindings.findChildViewById(rootView, id);
      if (tvOkayReset == null) {
        break missingId;
      }

      id = R.id.tvSubTitleReset;
      AppCompatTextView tvSubTitleReset = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitleReset == null) {
        break missingId;
      }

      id = R.id.tvTitleReset;
      AppCompatTextView tvTitleReset = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReset == null) {
        break missingId;
      }

      return new DialogResetBinding((LinearLayout) rootView, tvCancelReset, tvOkayReset,
          tvSubTitleReset, tvTitleReset);
    }
    // Converts the last tried id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
