/*
 * Holds typed references to the children of a LinearLayout root: a TextView, a plain View, an
 * AppCompatImageView, a nested LinearLayout and two SeekBars. bind searches the six ids in
 * declaration order and throws a NullPointerException naming the first absent one. Otherwise it
 * casts the root and builds the binding through the private constructor, so no field of a built
 * instance is null.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogWidthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView brushTitle;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView ivBrushImage;

    @NonNull
    public final LinearLayout llOpacity;

    @NonNull
    public final SeekBar seekBarOpacity;

    @NonNull
    public final SeekBar seekBarWidth;

    /**
     * Both SeekBar parameters share a type, so this list and the call in bind must keep
     * seekBarOpacity and seekBarWidth in the same positions, or each field would hold the other
     * bar.
     */
    private DialogWidthBinding(@NonNull LinearLayout rootView,
                               @NonNull TextView brushTitle,
                               @NonNull View divider,
                               @NonNull AppCompatImageView ivBrushImage,
                               @NonNull LinearLayout llOpacity,
                               @NonNull SeekBar seekBarOpacity,
                               @NonNull SeekBar seekBarWidth) {
        this.rootView = rootView;
        this.brushTitle = brushTitle;
        this.divider = divider;
        this.ivBrushImage = ivBrushImage;
        this.llOpacity = llOpacity;
        this.seekBarOpacity = seekBarOpacity;
        this.seekBarWidth = seekBarWidth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogWidthBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            id = R.id.brushTitle;
            TextView brushTitle = ViewBindings.findChildViewById(rootView, id);
            if (brushTitle == null) {
                break missingId;
            }

            // divider is bound as a plain View, so a view of any class with this id passes; only
            // its absence stops the bind.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.ivBrushImage;
            AppCompatImageView ivBrushImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBrushImage == null) {
                break missingId;
            }

            id = R.id.llOpacity;
            LinearLayout llOpacity = ViewBindings.findChildViewById(rootView, id);
            if (llOpacity == null) {
                break missingId;
            }

            // If seekBarOpacity is missing, id equals R.id.seekBarOpacity at the break and
            // seekBarWidth is never searched, so only the first missing id is ever reported.
            id = R.id.seekBarOpacity;
            SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekBarOpacity == null) {
                break missingId;
            }

            id = R.id.seekBarWidth;
            SeekBar seekBarWidth = ViewBindings.findChildViewById(rootView, id);
            if (seekBarWidth == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all six children are found.
            return new DialogWidthBinding((LinearLayout) rootView, brushTitle, divider,
                    ivBrushImage, llOpacity, seekBarOpacity, seekBarWidth);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
