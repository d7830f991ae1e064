/*
 * Callbacks fired by ScrollViewExt on vertical scroll and on touch press or lift.
 */
package com.taldetec.cutom_view.customScroll;

public interface ScrollViewListener {

    void onScrollChanged(int y);

    void touchPointerUp();



}
