/*
 * Binds a list-item layout rooted in a ConstraintLayout to a more-button image and a
 * ShapeableImageView. bind is the only factory: it checks btn_more, then imgView, and builds the
 * binding only when both are found.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DdItemPastCreatedImageBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView btnMore;

    public final ShapeableImageView imgView;

    private DdItemPastCreatedImageBinding(ConstraintLayout rootView, ImageView btnMore,
            ShapeableImageView imgView) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.imgView = imgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DdItemPastCreatedImageBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // If btn_more is absent the second lookup never runs, so a layout lacking both views
        // reports btn_more only.
        missingId: {
            id = R.id.btn_more;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.imgView;
            ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
            if (imgView == null) {
                break missingId;
            }

            // Casting to ConstraintLayout throws ClassCastException if the given root has a
            // different type.
            return new DdItemPastCreatedImageBinding((ConstraintLayout) rootView, btnMore, imgView);
        }
        // Resolves the stored id to its resource name, so the exception text says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
