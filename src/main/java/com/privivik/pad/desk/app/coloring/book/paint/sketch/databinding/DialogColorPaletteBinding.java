/*
 * Binds a layout rooted in a LinearLayout whose only required child is a RecyclerView for the
 * palette list. bind needs an already inflated root, looks up rv_color_palette_list once, and
 * throws naming that id if the view is absent.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogColorPaletteBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView rvColorPaletteList;

    private DialogColorPaletteBinding(LinearLayout rootView, RecyclerView rvColorPaletteList) {
        this.rootView = rootView;
        this.rvColorPaletteList = rvColorPaletteList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogColorPaletteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // With a single lookup, any break means rv_color_palette_list was not found, so that is
        // the only name the exception can report.
        missingId: {
            id = R.id.rv_color_palette_list;
            RecyclerView rvColorPaletteList = ViewBindings.findChildViewById(rootView, id);
            if (rvColorPaletteList == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws ClassCastException.
            return new DialogColorPaletteBinding((LinearLayout) rootView, rvColorPaletteList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
