/*
 * Wraps a topic item layout rooted at a ConstraintLayout, with two cards, four image views, a
 * progress bar and a text view. inflate builds the layout from
 * R.layout.item_layout_category_topics and passes it to bind. bind looks up all eight children by
 * id in a fixed order and throws on the first absent one. The constructor only stores those
 * references, and getRoot returns the root that was inflated or passed in.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemLayoutCategoryTopicsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvTopic;

    @NonNull
    public final MaterialCardView cvUpload;

    @NonNull
    public final AppCompatImageView ivFav;

    @NonNull
    public final AppCompatImageView ivPro;

    @NonNull
    public final AppCompatImageView ivTopic;

    @NonNull
    public final AppCompatImageView ivUpload;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final AppCompatTextView tvUpload;

    private ItemLayoutCategoryTopicsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cvTopic, @NonNull MaterialCardView cvUpload,
            @NonNull AppCompatImageView ivFav, @NonNull AppCompatImageView ivPro,
            @NonNull AppCompatImageView ivTopic, @NonNull AppCompatImageView ivUpload,
            @NonNull ProgressBar progress, @NonNull AppCompatTextView tvUpload) {
        this.rootView = rootView;
        this.cvTopic = cvTopic;
        this.cvUpload = cvUpload;
        this.ivFav = ivFav;
        this.ivPro = ivPro;
        this.ivTopic = ivTopic;
        this.ivUpload = ivUpload;
        this.progress = progress;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates against parent without attaching, so the root gets layout params suited to parent
     * while the inflater returns the new view itself rather than parent; attaching is then done by
     * hand. parent must not be null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ItemLayoutCategoryTopicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_category_topics, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind re-finds every child in the freshly inflated view, so inflate fails the same way as
        // bind if the layout lacks one of the ids.
        return bind(root);
    }

    @NonNull
    public static ItemLayoutCategoryTopicsBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported: with both ivPro and progress missing, the
        // block breaks at ivPro and the message names ivPro, while progress is never checked.
        missingId: {
            id = R.id.cvTopic;
            MaterialCardView cvTopic = ViewBindings.findChildViewById(rootView, id);
            if (cvTopic == null) {
                break missingId;
            }

            id = R.id.cvUpload;
            MaterialCardView cvUpload = ViewBindings.findChildViewById(rootView, id);
            if (cvUpload == null) {
                break missingId;
            }

            id = R.id.ivFav;
            AppCompatImageView ivFav = ViewBindings.findChildViewById(rootView, id);
            if (ivFav == null) {
                break missingId;
            }

            id = R.id.ivPro;
            AppCompatImageView ivPro = ViewBindings.findChildViewById(rootView, id);
            if (ivPro == null) {
                break missingId;
            }

            id = R.id.ivTopic;
            AppCompatImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
            if (ivTopic == null) {
                break missingId;
            }

            id = R.id.ivUpload;
            AppCompatImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
            if (ivUpload == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.tvUpload;
            AppCompatTextView tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // Every local is non-null at this point; the cast throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new ItemLayoutCategoryTopicsBinding((ConstraintLayout) rootView, cvTopic,
                    cvUpload, ivFav, ivPro, ivTopic, ivUpload, progress, tvUpload);
        }
        // Reached only by a break, with id naming the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
