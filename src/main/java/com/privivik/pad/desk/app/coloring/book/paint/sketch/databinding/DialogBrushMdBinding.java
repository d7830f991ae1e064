/*
 * Binds a layout rooted in a LinearLayout to an arrow image, an inner LinearLayoutCompat, a
 * RecyclerView of brush images and a text view. bind looks for ivArrow, llMain, rvBrushListImage
 * and text1 in that order. It either returns a binding holding all four or throws on the first one
 * that is absent.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogBrushMdBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ImageView ivArrow;

    /**
     * A LinearLayoutCompat found below the root, separate from rootView, which is typed as a plain
     * LinearLayout.
     */
    public final LinearLayoutCompat llMain;

    public final RecyclerView rvBrushListImage;

    public final TextView text1;

    private DialogBrushMdBinding(LinearLayout rootView, ImageView ivArrow,
            LinearLayoutCompat llMain, RecyclerView rvBrushListImage, TextView text1) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llMain = llMain;
        this.rvBrushListImage = rvBrushListImage;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrushMdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // If ivArrow is found but llMain is absent, id is left at R.id.llMain and the two later
        // lookups are skipped.
        missingId: {
            id = R.id.ivArrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llMain;
            LinearLayoutCompat llMain = ViewBindings.findChildViewById(rootView, id);
            if (llMain == null) {
                break missingId;
            }

            id = R.id.rvBrushListImage;
            RecyclerView rvBrushListImage = ViewBindings.findChildViewById(rootView, id);
            if (rvBrushListImage == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, even after
            // every child was found.
            return new DialogBrushMdBinding((LinearLayout) rootView, ivArrow, llMain, rvBrushListImage,
                    text1);
        }
        // getResourceName converts the stored id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
