/*
 * Subclasses the com.chad.library ItemDragAndSwipeCallback for a BaseItemDraggableAdapter; both
 * overrides read an adapter position, discard it and return the superclass result, so drag flags
 * and moves behave as in the base class.
 */
package com.lib.utils;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.callback.ItemDragAndSwipeCallback;

public class MItemDragAndSwipeCallback extends ItemDragAndSwipeCallback {

    public MItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        viewHolder.getAdapterPosition();
        return super.getMovementFlags(recyclerView, viewHolder);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        target.getAdapterPosition();
        return super.onMove(recyclerView, source, target);
    }
}
