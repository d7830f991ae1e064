/*
 * Kotlin Function0 that binds a DragDropSwipeAdapter view holder and its adapter. When invoked, it
 * returns the result of one of three static adapter methods, chosen by mode: 0 calls new__2, 1
 * calls case__2, and any other value calls try__2.
 */
package up.asdf.qwer;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeAdapter;

import kotlin.jvm.functions.Function0;

public final class DragDropSwipeInvoker implements Function0 {
    // Selects which adapter callback invoke forwards to.
    public final int type;
    public final DragDropSwipeAdapter.ViewHolder viewHolder;
    public final DragDropSwipeAdapter adapter;

    public DragDropSwipeInvoker(DragDropSwipeAdapter.ViewHolder viewHolder, DragDropSwipeAdapter dragDropSwipeAdapter, int i) {
        this.type = i;
        this.viewHolder = viewHolder;
        this.adapter = dragDropSwipeAdapter;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return DragDropSwipeAdapter.new__2(this.viewHolder, this.adapter);
            case 1:
                return DragDropSwipeAdapter.case__2(this.viewHolder, this.adapter);
            default:
                return DragDropSwipeAdapter.try__2(this.viewHolder, this.adapter);
        }
    }
}
