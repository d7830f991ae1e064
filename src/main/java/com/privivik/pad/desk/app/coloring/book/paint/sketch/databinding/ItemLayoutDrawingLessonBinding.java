/*
 * Gives typed access to a layout rooted at a LinearLayoutCompat that holds one image view. bind
 * looks up ivDrawingLesson by id, and the constructor stores it with the root returned by getRoot.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemLayoutDrawingLessonBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView ivDrawingLesson;

    private ItemLayoutDrawingLessonBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView ivDrawingLesson) {
        this.rootView = rootView;
        this.ivDrawingLesson = ivDrawingLesson;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDrawingLessonBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labeled block either returns a binding or breaks out with id
        // set to R.id.ivDrawingLesson, which is then named in the NullPointerException.
        missingId: {
            id = R.id.ivDrawingLesson;
            AppCompatImageView ivDrawingLesson = ViewBindings.findChildViewById(rootView, id);
            if (ivDrawingLesson == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayoutCompat; a different root type throws
            // ClassCastException here.
            return new ItemLayoutDrawingLessonBinding((LinearLayoutCompat) rootView, ivDrawingLesson);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
