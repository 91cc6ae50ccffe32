/*
 * Builder for LoadMoreAdapter. with takes the inner adapter, the setters record the footer layout
 * and the listener, and into builds the wrapper and sets it on the list. setLoadMoreEnabled works
 * both before and after into.
 */
package com.lib.view;

import android.support.v7.widget.RecyclerView;

/**
 * 给RecyclerView.Adapter加上分页加载：
 * LoadMoreWrapper.with(adapter).setFooterView(-1).setListener(listener).into(recyclerView)
 */
public class LoadMoreWrapper {
    private final RecyclerView.Adapter adapter;
    private int footerRes = -1;
    private LoadMoreAdapter.OnLoadMoreListener listener;
    private LoadMoreAdapter loadMoreAdapter;
    private boolean loadMoreEnabled = true;

    private LoadMoreWrapper(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public static LoadMoreWrapper with(RecyclerView.Adapter adapter) {
        return new LoadMoreWrapper(adapter);
    }

    /**
     * @param footerRes 尾项布局，-1为默认的“加载中...”
     */
    public LoadMoreWrapper setFooterView(int footerRes) {
        this.footerRes = footerRes;
        return this;
    }

    public LoadMoreWrapper setListener(LoadMoreAdapter.OnLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    public LoadMoreWrapper into(RecyclerView recyclerView) {
        loadMoreAdapter = new LoadMoreAdapter(adapter, footerRes, listener);
        // A flag switched off before into reaches the new adapter here; a new adapter starts
        // enabled, so passing true changes nothing.
        loadMoreAdapter.setLoadMoreEnabled(loadMoreEnabled);
        recyclerView.setAdapter(loadMoreAdapter);
        return this;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        // Before into, the flag is only remembered.
        if (loadMoreAdapter != null) {
            loadMoreAdapter.setLoadMoreEnabled(enabled);
        }
    }
}
