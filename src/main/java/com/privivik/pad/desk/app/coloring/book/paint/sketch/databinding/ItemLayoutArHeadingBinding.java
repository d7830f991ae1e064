/*
 * Holds typed references to a heading layout whose root is a ConstraintLayout. The layout holds
 * two image views, an inner ConstraintLayout and two text views. The static bind method looks up
 * each child by id in a fixed order, and the private constructor only stores what bind found, so
 * bind is the only way to get an instance. getRoot hands back the same root view that was passed
 * to bind.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemLayoutArHeadingBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivEnd;

    @NonNull
    public final AppCompatImageView ivStart;

    @NonNull
    public final ConstraintLayout llTop;

    @NonNull
    public final MaterialTextView tvFeedback;

    @NonNull
    public final MaterialTextView tvNote;

    private ItemLayoutArHeadingBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivEnd, @NonNull AppCompatImageView ivStart,
            @NonNull ConstraintLayout llTop, @NonNull MaterialTextView tvFeedback,
            @NonNull MaterialTextView tvNote) {
        this.rootView = rootView;
        this.ivEnd = ivEnd;
        this.ivStart = ivStart;
        this.llTop = llTop;
        this.tvFeedback = tvFeedback;
        this.tvNote = tvNote;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutArHeadingBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the view that
        // was missing, so the code after the block reports the first absent child and skips the
        // rest. For example, if ivEnd is found but ivStart is not, the message names ivStart and
        // tvNote is never looked up.
        missingId: {
            id = R.id.ivEnd;
            AppCompatImageView ivEnd = ViewBindings.findChildViewById(rootView, id);
            if (ivEnd == null) {
                break missingId;
            }

            id = R.id.ivStart;
            AppCompatImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.llTop;
            ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.tvFeedback;
            MaterialTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedback == null) {
                break missingId;
            }

            id = R.id.tvNote;
            MaterialTextView tvNote = ViewBindings.findChildViewById(rootView, id);
            if (tvNote == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new ItemLayoutArHeadingBinding((ConstraintLayout) rootView, ivEnd, ivStart,
                    llTop, tvFeedback, tvNote);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
