/*
 * Binds an alert dialog layout rooted in a LinearLayout to its cancel and green text buttons, its
 * close and success images, and its description and title texts. It has no inflate method, so the
 * caller passes an inflated root to bind. bind resolves all six children in order and returns an
 * object whose public fields are final and non-null.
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

public final class CommonDialogForArAlertBinding implements ViewBinding {
    /**
     * getRoot returns this as is; it holds the view given to bind after the cast to LinearLayout.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView btnCancel;

    public final AppCompatTextView btnGreen;

    public final ImageView imgCloseDialog;

    public final ImageView imgSuccess;

    public final AppCompatTextView txtDesc;

    public final AppCompatTextView txtTitle;

    private CommonDialogForArAlertBinding(LinearLayout rootView, AppCompatTextView btnCancel,
            AppCompatTextView btnGreen, ImageView imgCloseDialog, ImageView imgSuccess,
            AppCompatTextView txtDesc, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnGreen = btnGreen;
        this.imgCloseDialog = imgCloseDialog;
        this.imgSuccess = imgSuccess;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogForArAlertBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // The order is btn_cancel, btn_green, img_close_dialog, img_success, txt_desc, txt_title;
        // because id is overwritten before each lookup, a layout that holds btn_cancel but lacks
        // btn_green leaves id at R.id.btn_green when the block is exited.
        missingId: {
            id = R.id.btn_cancel;
            AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_green;
            AppCompatTextView btnGreen = ViewBindings.findChildViewById(rootView, id);
            if (btnGreen == null) {
                break missingId;
            }

            id = R.id.img_close_dialog;
            ImageView imgCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (imgCloseDialog == null) {
                break missingId;
            }

            id = R.id.img_success;
            ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
            if (imgSuccess == null) {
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

            // Reached only when all six lookups returned views; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new CommonDialogForArAlertBinding((LinearLayout) rootView, btnCancel, btnGreen,
                    imgCloseDialog, imgSuccess, txtDesc, txtTitle);
        }
        // The exception text names the absent resource rather than its numeric value, so the
        // failing id is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
