/*
 * Wraps a brush item layout whose root is a CardView, giving typed access to its title, image, two
 * tag icons, title container and separator view. bind checks each required child in turn and
 * throws on the first one it cannot find; the constructor only stores the results. The root
 * appears twice, as the private rootView returned by getRoot and as the public cvCardView field,
 * and both hold the same object.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemLayoutBrushTypeMdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatTextView brushTitle;

    /**
     * Not looked up by id: bind fills it with the root view itself, so it is the same CardView
     * that getRoot returns.
     */
    @NonNull
    public final CardView cvCardView;

    @NonNull
    public final ShapeableImageView ivBrushImage;

    @NonNull
    public final AppCompatImageView ivNewTag;

    @NonNull
    public final AppCompatImageView ivPro;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final View separator;

    private ItemLayoutBrushTypeMdBinding(@NonNull CardView rootView,
            @NonNull AppCompatTextView brushTitle, @NonNull CardView cvCardView,
            @NonNull ShapeableImageView ivBrushImage, @NonNull AppCompatImageView ivNewTag,
            @NonNull AppCompatImageView ivPro, @NonNull RelativeLayout rlTitle,
            @NonNull View separator) {
        this.rootView = rootView;
        this.brushTitle = brushTitle;
        this.cvCardView = cvCardView;
        this.ivBrushImage = ivBrushImage;
        this.ivNewTag = ivNewTag;
        this.ivPro = ivPro;
        this.rlTitle = rlTitle;
        this.separator = separator;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutBrushTypeMdBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.brushTitle;
            AppCompatTextView brushTitle = ViewBindings.findChildViewById(rootView, id);
            if (brushTitle == null) {
                break missingId;
            }

            // The root is cast after brushTitle is found but before the other lookups. A root that
            // is not a CardView therefore fails here with ClassCastException, even when every
            // later child exists.
            CardView cvCardView = (CardView) rootView;

            id = R.id.ivBrushImage;
            ShapeableImageView ivBrushImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBrushImage == null) {
                break missingId;
            }

            // The lookups use the snake_case ids iv_new_tag and iv_pro while the fields are named
            // ivNewTag and ivPro, so a missing one is reported under its snake_case resource name.
            id = R.id.iv_new_tag;
            AppCompatImageView ivNewTag = ViewBindings.findChildViewById(rootView, id);
            if (ivNewTag == null) {
                break missingId;
            }

            id = R.id.iv_pro;
            AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.rlTitle;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.separator;
            // Typed as plain View, so any kind of view carrying this id in the layout is accepted.
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            return new ItemLayoutBrushTypeMdBinding((CardView) rootView, brushTitle, cvCardView,
                    ivBrushImage, ivNewTag, ivPro, rlTitle, separator);
        }
        // id still holds the last id tried, which is the one that was missing; getResourceName
        // turns it into a readable name for the message, and the NullPointerException ends the
        // bind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
