/*
 * Scroll listener for a list with a LinearLayoutManager. It calls onLoadMore with a page number
 * when a downward scroll shows the last item, and the loading flag blocks further calls until
 * setLoadingOver.
 */
package com.lib.viewholder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 向下滑到列表最后一项时加载下一页；一页加载完后调用setLoadingOver才会再次触发
 */
public abstract class EndLessOnScrollListener extends RecyclerView.OnScrollListener {
    private final LinearLayoutManager layoutManager;
    /**
     * Pages count from 1 and the number is raised before the call, so the first request asks for
     * page 2.
     */
    private int currentPage = 1;
    private boolean loading;

    public EndLessOnScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0 || loading) {
            return;
        }
        // Uses the manager's own item count, which includes any footer the adapter adds.
        if (layoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
            loading = true;
            currentPage++;
            onLoadMore(currentPage);
        }
    }

    public void setLoadingOver() {
        loading = false;
    }

    public abstract void onLoadMore(int currentPage);
}
