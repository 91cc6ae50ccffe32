/*
 * Adds a fixed gap in pixels after every item, the last one included. Orientation 0, which is
 * RecyclerView.HORIZONTAL, puts the gap on the right; any other value puts it below.
 */
package com.lib.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项间距：纵向列表在项下方留白，横向列表在项右侧留白
 */
public class RecyclerItemDecoration extends RecyclerView.ItemDecoration {
	private final int orientation;
	private final int space;

	public RecyclerItemDecoration(int orientation, int space) {
		this.orientation = orientation;
		this.space = space;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (orientation == 0) {
			outRect.set(0, 0, space, 0);
		} else {
			outRect.set(0, 0, 0, space);
		}
	}
}
