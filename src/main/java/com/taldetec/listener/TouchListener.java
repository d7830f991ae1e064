/*
 * Callback receiving touch events, a boolean drawn state, and a DrawerView through onDisableAll.
 */
package com.taldetec.listener;

import android.view.MotionEvent;
import android.view.View;

import com.taldetec.cutom_view.DrawerView;

public interface TouchListener {
    void onTouch(View v, MotionEvent event);

    void isTouch(boolean isDrawn);

    void onDisableAll(DrawerView v);
}
