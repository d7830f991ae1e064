/*
 * Binds two RecyclerView children and an AppCompatTextView under a ConstraintLayout root. inflate
 * builds the view tree from the fragment_a_r_favorite layout, adds it to a parent if asked, and
 * hands it to bind. bind finds each id in order and throws a NullPointerException naming the first
 * one absent. Otherwise it casts the root and builds the binding.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class FragmentARFavoriteBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvLessons;

    @NonNull
    public final RecyclerView rvTopics;

    @NonNull
    public final AppCompatTextView tvNoData;

    private FragmentARFavoriteBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull RecyclerView rvLessons,
                                      @NonNull RecyclerView rvTopics,
                                      @NonNull AppCompatTextView tvNoData) {
        this.rootView = rootView;
        this.rvLessons = rvLessons;
        this.rvTopics = rvTopics;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentARFavoriteBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named
        int id;
        missingId: {
            id = R.id.rvLessons;
            RecyclerView rvLessons = ViewBindings.findChildViewById(rootView, id);
            if (rvLessons == null) {
                break missingId;
            }

            id = R.id.rvTopics;
            RecyclerView rvTopics = ViewBindings.findChildViewById(rootView, id);
            if (rvTopics == null) {
                break missingId;
            }

            id = R.id.tvNoData;
            AppCompatTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout passes every child lookup and then fails here
            // with ClassCastException.
            return new FragmentARFavoriteBinding((ConstraintLayout) rootView, rvLessons, rvTopics,
                    tvNoData);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentARFavoriteBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, a non-null parent is still used to build the root's layout
        // params, and the call returns the inflated root itself rather than the parent, which is
        // what bind needs.
        View root = inflater.inflate(R.layout.fragment_a_r_favorite, parent, false);
        // Passing true for attachToParent requires a non-null parent, since addView is called on
        // it directly; with false the parent may be null.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing id still throws even though the tree may
        // already be attached to parent.
        return bind(root);
    }
}
