/*
 * Holds typed references to a layout rooted at a ConstraintLayout that contains a RecyclerView and
 * a text view. bind looks both up by id, rvTopic first, and the private constructor stores them
 * along with the root that getRoot returns.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemLayoutChooseTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvTopic;

    @NonNull
    public final AppCompatTextView tvChooseTopic;

    private ItemLayoutChooseTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvTopic, @NonNull AppCompatTextView tvChooseTopic) {
        this.rootView = rootView;
        this.rvTopic = rvTopic;
        this.tvChooseTopic = tvChooseTopic;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutChooseTopicBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves the labeled block with id set to the missing view, so if rvTopic
        // is absent the message names rvTopic and tvChooseTopic is never searched.
        missingId: {
            id = R.id.rvTopic;
            RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
            if (rvTopic == null) {
                break missingId;
            }

            id = R.id.tvChooseTopic;
            AppCompatTextView tvChooseTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvChooseTopic == null) {
                break missingId;
            }

            return new ItemLayoutChooseTopicBinding((ConstraintLayout) rootView, rvTopic,
                    tvChooseTopic);
        }
        // The message carries the full resource name of the missing id, as returned by
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
