/*
 * Binds a layout rooted in a LinearLayout that holds a divider view, an opacity container, a
 * RecyclerView of background images and an opacity SeekBar. bind checks the four ids in
 * declaration order and either returns a binding with every field set or throws, naming the first
 * absent id. No inflate method exists here, so the caller inflates the layout first.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogBgImageBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Typed as plain View, so any widget carrying the divider id satisfies the lookup.
     */
    public final View divider;

    public final LinearLayout llOpacity;

    public final RecyclerView rvBackgroundListImage;

    public final SeekBar seekBarOpacity;

    private DialogBgImageBinding(LinearLayout rootView, View divider, LinearLayout llOpacity,
            RecyclerView rvBackgroundListImage, SeekBar seekBarOpacity) {
        this.rootView = rootView;
        this.divider = divider;
        this.llOpacity = llOpacity;
        this.rvBackgroundListImage = rvBackgroundListImage;
        this.seekBarOpacity = seekBarOpacity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBgImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups go divider, llOpacity, rvBackgroundListImage, seekBarOpacity; a layout
            // lacking both llOpacity and seekBarOpacity reports llOpacity, the earlier of the two.
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.llOpacity;
            LinearLayout llOpacity = ViewBindings.findChildViewById(rootView, id);
            if (llOpacity == null) {
                break missingId;
            }

            id = R.id.rvBackgroundListImage;
            RecyclerView rvBackgroundListImage = ViewBindings.findChildViewById(rootView, id);
            if (rvBackgroundListImage == null) {
                break missingId;
            }

            id = R.id.seekBarOpacity;
            SeekBar seekBarOpacity = ViewBindings.findChildViewById(rootView, id);
            if (seekBarOpacity == null) {
                break missingId;
            }

            // All four lookups succeeded at this point; the root must be a LinearLayout or the
            // cast throws ClassCastException.
            return new DialogBgImageBinding((LinearLayout) rootView, divider, llOpacity,
                    rvBackgroundListImage, seekBarOpacity);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
