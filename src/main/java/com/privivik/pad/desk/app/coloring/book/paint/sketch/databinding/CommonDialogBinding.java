/*
 * Binds a dialog layout rooted in a LinearLayout to six typed children: two text buttons, two
 * images, and title and description texts. Only bind is offered, so the caller supplies a root
 * view that is already inflated. bind checks every child in a fixed order and either returns a
 * binding with all fields set or throws.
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

public final class CommonDialogBinding implements ViewBinding {
    /**
     * getRoot returns this unchanged, so it is the very view the caller passed to bind.
     */
    private final LinearLayout rootView;

    public final AppCompatTextView btnBlue;

    public final AppCompatTextView btnGreen;

    public final ImageView imgCloseDialog;

    public final ImageView imgSuccess;

    public final AppCompatTextView txtDesc;

    public final AppCompatTextView txtTitle;

    private CommonDialogBinding(LinearLayout rootView, AppCompatTextView btnBlue,
            AppCompatTextView btnGreen, ImageView imgCloseDialog, ImageView imgSuccess,
            AppCompatTextView txtDesc, AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.btnBlue = btnBlue;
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
    public static CommonDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run btn_blue, btn_green, img_close_dialog, img_success, txt_desc, txt_title; if
        // both img_success and txt_title are absent, only img_success is reported, because the
        // block is left at the first null.
        missingId: {
            id = R.id.btn_blue;
            AppCompatTextView btnBlue = ViewBindings.findChildViewById(rootView, id);
            if (btnBlue == null) {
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

            return new CommonDialogBinding((LinearLayout) rootView, btnBlue, btnGreen,
                    imgCloseDialog, imgSuccess, txtDesc, txtTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // NullPointerException prevents a binding from being built with any null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
