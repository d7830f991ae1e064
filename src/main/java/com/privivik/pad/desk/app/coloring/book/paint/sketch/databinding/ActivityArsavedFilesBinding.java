/*
 * Holds typed references to the views of the activity_arsaved_files layout, so callers can use
 * them without repeated ID lookups. Callers get an instance from either inflate method, which
 * builds the view tree and passes it to bind, or by calling bind on a tree they already have. bind
 * confirms that every required child exists before the private constructor stores them, so each
 * public field is non-null once an instance exists. The root view is stored twice: as rootView,
 * returned by getRoot, and as the public field main.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ActivityArsavedFilesBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView btnClose;

    @NonNull
    public final LinearLayoutCompat llNoDrawings;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView rvPastDrawings;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout toolbar;

    private ActivityArsavedFilesBinding(@NonNull RelativeLayout relativeLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull RelativeLayout relativeLayout2, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout3) {
        this.rootView = relativeLayout;
        this.btnClose = appCompatImageView;
        this.llNoDrawings = linearLayoutCompat;
        this.main = relativeLayout2;
        this.rvPastDrawings = recyclerView;
        this.toolbar = relativeLayout3;
    }

    @NonNull
    public static ActivityArsavedFilesBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so when a lookup returns null, the exception below
        // names exactly the first missing view. Nesting stops at that first failure, and later IDs
        // are never checked.
        int id = R.id.btnClose;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            id = R.id.llNoDrawings;
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (linearLayoutCompat != null) {
                // The given view is used as the root instead of being searched for by ID. It must
                // be a RelativeLayout, or this cast throws ClassCastException.
                RelativeLayout relativeLayout = (RelativeLayout) view;
                id = R.id.rv_past_drawings;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.toolbar;
                    RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout2 != null) {
                        // The same root object fills both rootView and main.
                        return new ActivityArsavedFilesBinding(relativeLayout, appCompatImageView, linearLayoutCompat, relativeLayout, recyclerView, relativeLayout2);
                    }
                }
            }
        }
        // Reached only after a failed lookup. getResourceName turns the failing numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityArsavedFilesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent, the root gets no parent layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityArsavedFilesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false lets a non-null parent supply layout params while the view stays detached.
        // It is attached by hand only when asked, which needs a non-null viewGroup because addView
        // is called on it.
        View inflate = layoutInflater.inflate(R.layout.activity_arsaved_files, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
