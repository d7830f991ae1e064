/*
 * Wraps a palette-row layout whose root is a LinearLayoutCompat holding an image, a text label and
 * a RecyclerView, and exposes those three children as final fields. Callers either go through
 * inflate, which ends by calling bind, or pass an already inflated root straight to bind. Both
 * paths either return a binding whose fields are all non-null or throw.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class CdItemColorPaletteBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; it is the same view that was passed to bind, cast to
     * LinearLayoutCompat.
     */
    private final LinearLayoutCompat rootView;

    public final AppCompatImageView ivPro;

    public final AppCompatTextView paletteName;

    public final RecyclerView rvColorsP;

    private CdItemColorPaletteBinding(LinearLayoutCompat rootView, AppCompatImageView ivPro,
                                      AppCompatTextView paletteName, RecyclerView rvColorsP) {
        this.rootView = rootView;
        this.ivPro = ivPro;
        this.paletteName = paletteName;
        this.rvColorsP = rvColorsP;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static CdItemColorPaletteBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and then adds the view by hand, so root is the inflated
        // layout itself rather than the parent; when attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.cd_item_color_palette, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdItemColorPaletteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup stores its id before searching, so after a break the variable names the
        // absent view; if iv_pro is found but palette_name is not, the exception reports
        // palette_name.
        missingId: {
            id = R.id.iv_pro;
            AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.palette_name;
            AppCompatTextView paletteName = ViewBindings.findChildViewById(rootView, id);
            if (paletteName == null) {
                break missingId;
            }

            id = R.id.rv_colors_p;
            RecyclerView rvColorsP = ViewBindings.findChildViewById(rootView, id);
            if (rvColorsP == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even
            // though every child was found.
            return new CdItemColorPaletteBinding((LinearLayoutCompat) rootView, ivPro, paletteName,
                    rvColorsP);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
