/*
 * Binds seven ImageView children of a LinearLayout root to public final fields, so a caller can
 * reach each one by name. The static bind method is the only entry point and searches for the ids
 * in declaration order. At the first absent id it throws a NullPointerException naming it.
 * Otherwise it builds the binding with the root cast to LinearLayout.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class DialogShapesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivCircleFill;

    @NonNull
    public final ImageView ivEllipse;

    @NonNull
    public final ImageView ivEllipseFill;

    @NonNull
    public final ImageView ivLine;

    @NonNull
    public final ImageView ivRect;

    @NonNull
    public final ImageView ivRectFill;

    /**
     * Every child parameter is an ImageView, so the seven arguments are matched only by position;
     * keeping this list and the call in bind in the same order is what stops, say, ivCircleFill
     * from holding the ivCircle view.
     */
    private DialogShapesBinding(@NonNull LinearLayout rootView,
                                @NonNull ImageView ivCircle,
                                @NonNull ImageView ivCircleFill,
                                @NonNull ImageView ivEllipse,
                                @NonNull ImageView ivEllipseFill,
                                @NonNull ImageView ivLine,
                                @NonNull ImageView ivRect,
                                @NonNull ImageView ivRectFill) {
        this.rootView = rootView;
        this.ivCircle = ivCircle;
        this.ivCircleFill = ivCircleFill;
        this.ivEllipse = ivEllipse;
        this.ivEllipseFill = ivEllipseFill;
        this.ivLine = ivLine;
        this.ivRect = ivRect;
        this.ivRectFill = ivRectFill;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Expects an already inflated tree; the ids are searched among the children of rootView, and
     * rootView must be a LinearLayout for the final cast.
     */
    @NonNull
    public static DialogShapesBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            // No view here is optional, so a tree that lacks even one of the seven ids, such as
            // ivLine, fails the whole bind.
            id = R.id.ivCircle;
            ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.ivCircleFill;
            ImageView ivCircleFill = ViewBindings.findChildViewById(rootView, id);
            if (ivCircleFill == null) {
                break missingId;
            }

            id = R.id.ivEllipse;
            ImageView ivEllipse = ViewBindings.findChildViewById(rootView, id);
            if (ivEllipse == null) {
                break missingId;
            }

            id = R.id.ivEllipseFill;
            ImageView ivEllipseFill = ViewBindings.findChildViewById(rootView, id);
            if (ivEllipseFill == null) {
                break missingId;
            }

            id = R.id.ivLine;
            ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.ivRect;
            ImageView ivRect = ViewBindings.findChildViewById(rootView, id);
            if (ivRect == null) {
                break missingId;
            }

            id = R.id.ivRectFill;
            ImageView ivRectFill = ViewBindings.findChildViewById(rootView, id);
            if (ivRectFill == null) {
                break missingId;
            }

            return new DialogShapesBinding((LinearLayout) rootView, ivCircle, ivCircleFill,
                    ivEllipse, ivEllipseFill, ivLine, ivRect, ivRectFill);
        }
        // id still holds the id of the lookup that returned null, so getResourceName yields that
        // entry's package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
