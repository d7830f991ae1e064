// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview:drag-drop-swipe-recyclerview
// (listener.OnItemDragListener): told while an item of a DragDropSwipeRecyclerView is dragged and
// when it is dropped at its new place.
package com.ernestoyaquello.dragdropswiperecyclerview.listener;

public interface OnItemDragListener<T> {
    void onItemDragged(int previousPosition, int newPosition, T item);

    void onItemDropped(int initialPosition, int finalPosition, T item);
}
