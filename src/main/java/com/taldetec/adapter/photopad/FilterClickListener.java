/*
 * Click listener for a filter item that passes the click, with its captured position, adapter and
 * FilterModel, to one of two static ImageFilterAdapter handlers. Kind 0 selects handleClick, and
 * any other value selects handleAlternateClick.
 */
package com.taldetec.adapter.photopad;

import android.view.View;

import com.taldetec.model.FilterModel;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Fixed when the listener is built, so the handler receives this value even if the item later
     * moves without the listener being rebuilt.
     */
    public final int position;
    public final ImageFilterAdapter adapter;
    public final FilterModel model;

    public FilterClickListener(int position, ImageFilterAdapter imageFilterAdapter, FilterModel filterModel, int kind) {
        this.kind = kind;
        this.position = position;
        this.adapter = imageFilterAdapter;
        this.model = filterModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ImageFilterAdapter$onBindViewHolder$1.handleClick(this.position, this.adapter, this.model, view);
                return;
            default:
                ImageFilterAdapter$onBindViewHolder$1.handleAlternateClick(this.position, this.adapter, this.model, view);
                return;
        }
    }
}
