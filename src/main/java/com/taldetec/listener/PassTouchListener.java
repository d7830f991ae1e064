/*
 * Callback that hands a touch event and its source view onward.
 */
package com.taldetec.listener;

import android.view.MotionEvent;
import android.view.View;

public interface PassTouchListener {
    void onPassTouch(View v, MotionEvent event);
}
