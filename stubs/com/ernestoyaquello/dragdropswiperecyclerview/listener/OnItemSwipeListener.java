// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview:drag-drop-swipe-recyclerview
// (listener.OnItemSwipeListener): told when an item of a DragDropSwipeRecyclerView is swiped;
// returning true keeps the item, false lets the list remove it.
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemSwipeListener<T> {
    enum SwipeDirection {RIGHT_TO_LEFT, LEFT_TO_RIGHT}

    boolean onItemSwiped(int position, SwipeDirection direction, T item);
}
