/*
 * Callback reporting a chosen background image item together with the previously selected
 * position.
 */
package com.taldetec.listener;

import com.taldetec.model.BackgroundImageList;

public interface SelectBackgroundImageListener {
    void onBackgroundImageSelect(int nPreviousPosition,
                                 BackgroundImageList selectedItem);
}
