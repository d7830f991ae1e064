/*
 * Binds two AppCompatTextView children and a DoodleDeskDrawerView from a LinearLayout root into
 * public final fields. bind finds each id in order, throws a NullPointerException naming the first
 * one absent, and otherwise casts the root and constructs the binding.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.taldetec.cutom_view.DoodleDeskDrawerView;

public final class DialogSignatureBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView btnAddSignature;

    @NonNull
    public final AppCompatTextView btnClear;

    /**
     * Bound from the id signature_pad, not signaturePad, so a missing-view message names
     * signature_pad while code reads this field.
     */
    @NonNull
    public final DoodleDeskDrawerView signaturePad;

    private DialogSignatureBinding(@NonNull LinearLayout rootView,
                                   @NonNull AppCompatTextView btnAddSignature,
                                   @NonNull AppCompatTextView btnClear,
                                   @NonNull DoodleDeskDrawerView signaturePad) {
        this.rootView = rootView;
        this.btnAddSignature = btnAddSignature;
        this.btnClear = btnClear;
        this.signaturePad = signaturePad;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSignatureBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            id = R.id.btnAddSignature;
            AppCompatTextView btnAddSignature = ViewBindings.findChildViewById(rootView, id);
            if (btnAddSignature == null) {
                break missingId;
            }

            id = R.id.btnClear;
            AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }

            // The result is cast to DoodleDeskDrawerView on assignment, so a view with this id but
            // a different class fails with ClassCastException instead of the missing-view error.
            id = R.id.signature_pad;
            DoodleDeskDrawerView signaturePad = ViewBindings.findChildViewById(rootView, id);
            if (signaturePad == null) {
                break missingId;
            }

            return new DialogSignatureBinding((LinearLayout) rootView, btnAddSignature, btnClear,
                    signaturePad);
        }
        // Reached only after a break, with id left at the failed lookup; any views already found
        // are dropped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
