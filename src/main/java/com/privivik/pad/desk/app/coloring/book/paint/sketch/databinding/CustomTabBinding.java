/*
 * Binds a tab layout whose root is itself a TextView, so there are no children to search for. Both
 * inflate overloads end in bind, which casts the root once for getRoot and once for tabText,
 * making the two fields the same object.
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

public final class CustomTabBinding implements ViewBinding {
    private final TextView rootView;

    public final TextView tabText;

    private CustomTabBinding(TextView rootView, TextView tabText) {
        this.rootView = rootView;
        this.tabText = tabText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTabBinding bind(@NonNull View rootView) {
        // Guards against a null root despite the annotation, and the exception message names the
        // parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        TextView tabText = (TextView) rootView;

        return new CustomTabBinding((TextView) rootView, tabText);
    }
}
