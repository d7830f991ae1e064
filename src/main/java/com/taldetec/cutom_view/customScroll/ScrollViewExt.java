/*
 * Extends ScrollView so a registered ScrollViewListener receives each vertical scroll offset and a
 * touchPointerUp signal on touch press or lift. Touch signals go out only when
 * enableCanvasAfterScroll is true and a listener is set. Scroll offsets go out whenever a listener
 * is set. Every touch event is still passed on to ScrollView.
 */
package com.taldetec.cutom_view.customScroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {

    private ScrollViewListener scrollViewListener = null;
    /**
     * Gates only the touch callbacks, not onScrollChanged.
     */
    private boolean enableCanvasAfterScroll = true;

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);

    }


    public ScrollViewListener getScrollViewListener() {
        return scrollViewListener;
    }

    public boolean isEnableCanvasAfterScroll() {
        return enableCanvasAfterScroll;
    }
    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Only the new y reaches the listener; x and the old positions are dropped.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(y);
        }
    }


    @Override

    public boolean onTouchEvent(MotionEvent ev) {


        int actionForHandle = ev.getAction();

        if (actionForHandle == MotionEvent.ACTION_UP || actionForHandle == MotionEvent.ACTION_POINTER_UP) {
            //抬手时

            if (isEnableCanvasAfterScroll() && scrollViewListener != null) {
                scrollViewListener.touchPointerUp();

            }

        } else if (actionForHandle == MotionEvent.ACTION_DOWN) {
            //按下时

            if (isEnableCanvasAfterScroll() && scrollViewListener != null) {
                // A press fires the same touchPointerUp callback as a lift.
                scrollViewListener.touchPointerUp();

            }
        }

        // The listener cannot consume the event; ScrollView's result is always returned.
        return super.onTouchEvent(ev);
    }

    public void setEnableCanvasAfterScroll(boolean enableCanvasAfterScroll) {
        this.enableCanvasAfterScroll = enableCanvasAfterScroll;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }
}
