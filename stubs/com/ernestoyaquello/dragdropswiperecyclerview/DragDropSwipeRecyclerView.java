// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview:drag-drop-swipe-recyclerview
// (DragDropSwipeRecyclerView), which no registry serves. Written from the app's use
// (activity_canvas's recLayer with a DragDropSwipeAdapter): a RecyclerView whose rows come from
// its item layout (attribute app:item_layout, or itemLayoutId), whose items can be dragged to a new
// place and swiped away, reporting through dragListener and swipeListener.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemDragListener;
import com.ernestoyaquello.dragdropswiperecyclerview.listener.OnItemSwipeListener;

public class DragDropSwipeRecyclerView extends RecyclerView {

    private int itemLayoutId;
    private OnItemDragListener<Object> dragListener;
    private OnItemSwipeListener<Object> swipeListener;
    private final ItemTouchHelper itemTouchHelper;

    private int dragStartPosition = NO_POSITION;
    private int dragCurrentPosition = NO_POSITION;

    public DragDropSwipeRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public DragDropSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragDropSwipeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // app:item_layout, whatever namespace URI the resource compiler gave it.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("item_layout".equals(attrs.getAttributeName(i))) {
                    itemLayoutId = attrs.getAttributeResourceValue(i, 0);
                }
            }
        }
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        itemTouchHelper = new ItemTouchHelper(new TouchCallback());
        itemTouchHelper.attachToRecyclerView(this);
    }

    public int getItemLayoutId() {
        return itemLayoutId;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }

    @SuppressWarnings("unchecked")
    public <T> OnItemDragListener<T> getDragListener() {
        return (OnItemDragListener<T>) (OnItemDragListener<?>) dragListener;
    }

    @SuppressWarnings("unchecked")
    public void setDragListener(OnItemDragListener<?> dragListener) {
        this.dragListener = (OnItemDragListener<Object>) dragListener;
    }

    @SuppressWarnings("unchecked")
    public <T> OnItemSwipeListener<T> getSwipeListener() {
        return (OnItemSwipeListener<T>) (OnItemSwipeListener<?>) swipeListener;
    }

    /** With a swipe listener set, a row can be swiped sideways to remove its item. */
    @SuppressWarnings("unchecked")
    public void setSwipeListener(OnItemSwipeListener<?> swipeListener) {
        this.swipeListener = (OnItemSwipeListener<Object>) swipeListener;
    }

    void startDrag(RecyclerView.ViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @SuppressWarnings("unchecked")
    private DragDropSwipeAdapter<Object, ?> dragDropAdapter() {
        Adapter<?> adapter = getAdapter();
        return adapter instanceof DragDropSwipeAdapter ? (DragDropSwipeAdapter<Object, ?>) adapter : null;
    }

    private class TouchCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            // Drags are allowed in all four directions, whatever the list's layout. The library's
            // DragDropSwipeRecyclerView instead limits drag directions by its orientation setting,
            // and its default, a vertical list with vertical dragging, allows only up and down.
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Here a row can be swiped only after a swipe listener is set. In the library, swiping
            // follows the orientation setting (sideways for a vertical list) with no listener
            // needed, unless a swipe direction has been disabled.
            int swipeFlags = swipeListener != null ? ItemTouchHelper.START | ItemTouchHelper.END : 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Drags start from the handle view that the adapter names.
            return false;
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull ViewHolder from, @NonNull ViewHolder to) {
            DragDropSwipeAdapter<Object, ?> adapter = dragDropAdapter();
            int fromPos = from.getBindingAdapterPosition();
            int toPos = to.getBindingAdapterPosition();
            if (adapter == null || fromPos == NO_POSITION || toPos == NO_POSITION) {
                return false;
            }
            if (dragStartPosition == NO_POSITION) {
                dragStartPosition = fromPos;
            }
            adapter.moveItem(fromPos, toPos);
            dragCurrentPosition = toPos;
            if (dragListener != null) {
                dragListener.onItemDragged(fromPos, toPos, adapter.getDataSet().get(toPos));
            }
            return true;
        }

        @Override
        public void onSwiped(@NonNull ViewHolder viewHolder, int direction) {
            DragDropSwipeAdapter<Object, ?> adapter = dragDropAdapter();
            int position = viewHolder.getBindingAdapterPosition();
            if (adapter == null || position == NO_POSITION) {
                return;
            }
            Object item = adapter.getDataSet().get(position);
            boolean keep = swipeListener != null && swipeListener.onItemSwiped(position,
                    direction == ItemTouchHelper.START || direction == ItemTouchHelper.LEFT
                            ? OnItemSwipeListener.SwipeDirection.RIGHT_TO_LEFT
                            : OnItemSwipeListener.SwipeDirection.LEFT_TO_RIGHT, item);
            if (keep) {
                adapter.notifyItemChanged(position);
            } else {
                adapter.removeItem(position);
            }
        }

        @Override
        public void clearView(@NonNull RecyclerView recyclerView, @NonNull ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            DragDropSwipeAdapter<Object, ?> adapter = dragDropAdapter();
            if (dragStartPosition != NO_POSITION && adapter != null && dragListener != null
                    && dragCurrentPosition != NO_POSITION && dragCurrentPosition < adapter.getItemCount()) {
                dragListener.onItemDropped(dragStartPosition, dragCurrentPosition, adapter.getDataSet().get(dragCurrentPosition));
            }
            dragStartPosition = NO_POSITION;
            dragCurrentPosition = NO_POSITION;
        }
    }
}
