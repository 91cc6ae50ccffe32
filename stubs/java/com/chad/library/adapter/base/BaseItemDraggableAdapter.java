/*
 * Stand-in for BaseRecyclerViewAdapterHelper's draggable adapter (com.chad.library), which no
 * registry here serves: an adapter over a list whose items can be moved by dragging.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mData;

    public BaseItemDraggableAdapter(List<T> data) {
        mData = data;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = source.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Swaps just the two positions, with no range check. The library shifts each item between
        // them one step at a time.
        Collections.swap(mData, from, to);
        notifyItemMoved(from, to);
    }
}
