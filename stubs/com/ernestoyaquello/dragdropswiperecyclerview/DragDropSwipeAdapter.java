// Stand-in for com.ernestoyaquello.dragdropswiperecyclerview:drag-drop-swipe-recyclerview
// (DragDropSwipeAdapter), which no registry serves. Written from the app's calls
// (LayerListAdapter): an adapter over its own copy of the items, whose rows are inflated from the
// item layout of the DragDropSwipeRecyclerView and whose items can be added, inserted, removed and
// moved; a long press on the view given by getViewToTouchToStartDraggingItem starts a drag.
package com.ernestoyaquello.dragdropswiperecyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class DragDropSwipeAdapter<T, U extends DragDropSwipeAdapter.ViewHolder>
        extends RecyclerView.Adapter<U> {

    /** Row holder of a DragDropSwipeAdapter. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private final List<T> mutableDataSet = new ArrayList<>();
    private DragDropSwipeRecyclerView recyclerView;

    public DragDropSwipeAdapter(List<T> dataSet) {
        if (dataSet != null) {
            mutableDataSet.addAll(dataSet);
        }
    }

    public DragDropSwipeAdapter() {
    }

    /** The adapter's own copy of the items, in list order. */
    public List<T> getDataSet() {
        return mutableDataSet;
    }

    public void setDataSet(List<T> dataSet) {
        mutableDataSet.clear();
        if (dataSet != null) {
            mutableDataSet.addAll(dataSet);
        }
        notifyDataSetChanged();
    }

    /** Makes the holder of one row from its inflated item layout. */
    public abstract U getViewHolder(View itemView);

    /** The view whose long press starts dragging the row, or null when the row cannot be dragged. */
    public abstract View getViewToTouchToStartDraggingItem(T item, U viewHolder, int position);

    /** Binds one item to its row. */
    public abstract void onBindViewHolder(T item, U viewHolder, int position);

    public void addItem(T item) {
        mutableDataSet.add(item);
        notifyItemInserted(mutableDataSet.size() - 1);
    }

    public void insertItem(int position, T item) {
        mutableDataSet.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        mutableDataSet.remove(position);
        notifyItemRemoved(position);
    }

    public void moveItem(int previousPosition, int newPosition) {
        T item = mutableDataSet.remove(previousPosition);
        mutableDataSet.add(newPosition, item);
        notifyItemMoved(previousPosition, newPosition);
    }

    @Override
    public int getItemCount() {
        return mutableDataSet.size();
    }

    @NonNull
    @Override
    public U onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layoutId = recyclerView != null ? recyclerView.getItemLayoutId() : 0;
        if (layoutId == 0 && parent instanceof DragDropSwipeRecyclerView) {
            layoutId = ((DragDropSwipeRecyclerView) parent).getItemLayoutId();
        }
        if (layoutId == 0) {
            throw new IllegalStateException("DragDropSwipeRecyclerView has no item layout");
        }
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return getViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull U holder, int position) {
        T item = mutableDataSet.get(position);
        onBindViewHolder(item, holder, position);
        View handle = getViewToTouchToStartDraggingItem(item, holder, position);
        if (handle != null) {
            handle.setOnLongClickListener(v -> {
                if (recyclerView != null) {
                    recyclerView.startDrag(holder);
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView view) {
        super.onAttachedToRecyclerView(view);
        if (view instanceof DragDropSwipeRecyclerView) {
            recyclerView = (DragDropSwipeRecyclerView) view;
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView view) {
        super.onDetachedFromRecyclerView(view);
        if (view == recyclerView) {
            recyclerView = null;
        }
    }
}
