/*
 * Binds a brush-picker layout rooted in a LinearLayout to a RecyclerView of brush images, a text
 * view and an embedded row that is wrapped in its own RowBrushImageBinding. bind resolves the
 * three ids in order and nests the second binding as soon as its view is found. Callers reach the
 * row's views through selectorView.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogBrushBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvBrushListImage;

    /**
     * This is a nested binding, not a View; its root is the view found under R.id.selectorView.
     */
    public final RowBrushImageBinding selectorView;

    public final TextView text1;

    private DialogBrushBinding(LinearLayout rootView, RecyclerView rvBrushListImage,
            RowBrushImageBinding selectorView, TextView text1) {
        this.rootView = rootView;
        this.rvBrushListImage = rvBrushListImage;
        this.selectorView = selectorView;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBrushBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.rvBrushListImage;
            RecyclerView rvBrushListImage = ViewBindings.findChildViewById(rootView, id);
            if (rvBrushListImage == null) {
                break missingId;
            }

            id = R.id.selectorView;
            // Looked up as a plain View because it is only handed on to RowBrushImageBinding.bind,
            // which is called before text1 is searched for.
            View selectorView = ViewBindings.findChildViewById(rootView, id);
            if (selectorView == null) {
                break missingId;
            }
            RowBrushImageBinding binding_selectorView = RowBrushImageBinding.bind(selectorView);

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new DialogBrushBinding((LinearLayout) rootView, rvBrushListImage,
                    binding_selectorView, text1);
        }
        // Reached only when rvBrushListImage, selectorView or text1 is absent; id still holds
        // whichever of them was being looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
