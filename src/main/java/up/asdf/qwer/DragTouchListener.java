package up.asdf.qwer;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

/**
 * Forwards touch events to one of two DragDropSwipeAdapter static handlers and returns that
 * handler's boolean, which Android reads as whether the touch was consumed.
 */
public final class DragTouchListener implements View.OnTouchListener {
    /**
     * Passing the holder first sets type 0 and stores the ViewHolder in holder; passing the
     * adapter first sets type 1 and stores a GestureDetector there instead.
     */
    public DragTouchListener(DragDropSwipeAdapter.ViewHolder viewHolder, DragDropSwipeAdapter dragDropSwipeAdapter) {
        this.type = 0;
        this.holder = viewHolder;
        this.adapter = dragDropSwipeAdapter;
    }

    public DragTouchListener(DragDropSwipeAdapter dragDropSwipeAdapter, GestureDetector gestureDetector) {
        this.type = 1;
        this.adapter = dragDropSwipeAdapter;
        this.holder = gestureDetector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.type) {
            case 0:
                boolean bl = DragDropSwipeAdapter.if__2((DragDropSwipeAdapter.ViewHolder)this.holder, this.adapter, view, motionEvent);
                return bl;
            default:
                boolean bl2 = DragDropSwipeAdapter.for__2(this.adapter, (GestureDetector)this.holder, view, motionEvent);
                return bl2;
        }
    }

    public final int type;
    /**
     * This field is typed as Object because it holds either a ViewHolder or a GestureDetector;
     * onTouch casts it according to type, so the two fields must stay in step.
     */
    public final Object holder;
    public final DragDropSwipeAdapter adapter;
}
