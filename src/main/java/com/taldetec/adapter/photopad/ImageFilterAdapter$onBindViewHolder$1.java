package com.taldetec.adapter.photopad;

import android.view.View;

import com.taldetec.model.FilterModel;

/**
 * The row click handlers of ImageFilterAdapter.onBindViewHolder, reached through
 * FilterClickListener: kind 0 is the preview image, any other kind the filter name.
 */
public final class ImageFilterAdapter$onBindViewHolder$1 {
    private ImageFilterAdapter$onBindViewHolder$1() {
    }

    public static void handleClick(int position, ImageFilterAdapter adapter, FilterModel model, View view) {
        adapter.onFilterClick(position, model);
    }

    public static void handleAlternateClick(int position, ImageFilterAdapter adapter, FilterModel model, View view) {
        adapter.onFilterClick(position, model);
    }
}
