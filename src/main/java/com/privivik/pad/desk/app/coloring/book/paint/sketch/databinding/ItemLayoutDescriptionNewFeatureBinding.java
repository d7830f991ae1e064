/*
 * Binds a layout whose root is itself a single TextView, so there are no children to look up.
 * inflate creates the view from R.layout.item_layout_description_new_feature, and bind wraps it,
 * storing that one view as both rootView and tvDesc.
 */
package com.privivik.pad.desk.app.coloring.book.paint.sketch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privivik.pad.desk.app.coloring.book.paint.sketch.R;

public final class ItemLayoutDescriptionNewFeatureBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDesc;

    private ItemLayoutDescriptionNewFeatureBinding(@NonNull TextView rootView,
            @NonNull TextView tvDesc) {
        this.rootView = rootView;
        this.tvDesc = tvDesc;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLayoutDescriptionNewFeatureBinding bind(@NonNull View rootView) {
        // The only check here is for a null root. There is no id lookup, and the casts below throw
        // ClassCastException if the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tvDesc = (TextView) rootView;

        return new ItemLayoutDescriptionNewFeatureBinding((TextView) rootView, tvDesc);
    }

    @NonNull
    public static ItemLayoutDescriptionNewFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_layout_description_new_feature, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
