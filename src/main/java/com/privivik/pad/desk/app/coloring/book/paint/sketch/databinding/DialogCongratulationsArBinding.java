/*
 * Binds a congratulation dialog layout rooted in a ConstraintLayout to a photo button, close and
 * colors images, and four text views. bind takes an inflated root and checks all seven ids in a
 * fixed order. It returns a binding only when every one is present, so the public fields can be
 * used without null checks. When a view is absent, the exception names it by resource name rather
 * than by number.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogCongratulationsArBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * Typed as AppCompatButton; the lookup returns the view with this id cast to that type, so a
     * different widget class under the id fails at the assignment.
     */
    public final AppCompatButton btnTakeAPhoto;

    public final AppCompatImageView ivClose;

    public final AppCompatImageView ivColors;

    public final AppCompatTextView tvCongrats;

    public final AppCompatTextView tvFinish;

    public final AppCompatTextView tvNotFinished;

    public final AppCompatTextView tvTakePhoto;

    private DialogCongratulationsArBinding(ConstraintLayout rootView, AppCompatButton btnTakeAPhoto,
            AppCompatImageView ivClose, AppCompatImageView ivColors, AppCompatTextView tvCongrats,
            AppCompatTextView tvFinish, AppCompatTextView tvNotFinished,
            AppCompatTextView tvTakePhoto) {
        this.rootView = rootView;
        this.btnTakeAPhoto = btnTakeAPhoto;
        this.ivClose = ivClose;
        this.ivColors = ivColors;
        this.tvCongrats = tvCongrats;
        this.tvFinish = tvFinish;
        this.tvNotFinished = tvNotFinished;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCongratulationsArBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The order is btnTakeAPhoto, ivClose, ivColors, tvCongrats, tvFinish, tvNotFinished,
        // tvTakePhoto; if only tvFinish and tvTakePhoto are absent, the break happens at tvFinish
        // and tvTakePhoto is never looked up.
        missingId: {
            id = R.id.btnTakeAPhoto;
            AppCompatButton btnTakeAPhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakeAPhoto == null) {
                break missingId;
            }

            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivColors;
            AppCompatImageView ivColors = ViewBindings.findChildViewById(rootView, id);
            if (ivColors == null) {
                break missingId;
            }

            id = R.id.tvCongrats;
            AppCompatTextView tvCongrats = ViewBindings.findChildViewById(rootView, id);
            if (tvCongrats == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            AppCompatTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvNotFinished;
            AppCompatTextView tvNotFinished = ViewBindings.findChildViewById(rootView, id);
            if (tvNotFinished == null) {
                break missingId;
            }

            id = R.id.tvTakePhoto;
            AppCompatTextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // Reached after all seven lookups; the ConstraintLayout cast throws ClassCastException
            // for a root of any other type.
            return new DialogCongratulationsArBinding((ConstraintLayout) rootView, btnTakeAPhoto,
                    ivClose, ivColors, tvCongrats, tvFinish, tvNotFinished, tvTakePhoto);
        }
        // id still holds the lookup that failed, and getResourceName maps it to the readable name
        // used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
