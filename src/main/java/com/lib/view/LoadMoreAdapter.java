/*
 * Wraps another adapter and appends one footer row while loading more is enabled. When the user
 * scrolls down until that footer is the last visible row, it asks the listener for the next page.
 * A loading flag stops repeated requests; it clears when the inner adapter reports any change or
 * when setLoadMoreEnabled is called, including through the Enabled handle the listener receives.
 * The layout manager is read once, at attach time, so it must be set on the RecyclerView before
 * this adapter.
 */
package com.lib.view;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 在列表末尾加一个“加载更多”的尾项；向下滑到尾项时回调OnLoadMoreListener
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the footer; the inner adapter must never return this value.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final RecyclerView.Adapter inner;
    private final int footerRes;
    private final OnLoadMoreListener listener;
    /**
     * One handle is shared by every callback; it lets the listener switch the footer off when no
     * pages remain.
     */
    private final Enabled enabled = new Enabled();
    private boolean loadMoreEnabled = true;
    private boolean loading;
    private RecyclerView.OnScrollListener scrollListener;

    public interface OnLoadMoreListener {
        void onLoadMore(Enabled enabled);
    }

    public class Enabled {
        public void setLoadMoreEnabled(boolean enabled) {
            LoadMoreAdapter.this.setLoadMoreEnabled(enabled);
        }
    }

    LoadMoreAdapter(RecyclerView.Adapter inner, int footerRes, OnLoadMoreListener listener) {
        this.inner = inner;
        this.footerRes = footerRes;
        this.listener = listener;
        // Any change to the inner data ends the current load and refreshes the whole list, because
        // positions after the change shift and the footer moves with them.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loading = false;
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                onChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                onChanged();
            }
        });
    }

    void setLoadMoreEnabled(boolean enabled) {
        // Loading is cleared even when the flag does not change, so calling
        // setLoadMoreEnabled(true) after a page has loaded allows the next request.
        loading = false;
        if (loadMoreEnabled != enabled) {
            loadMoreEnabled = enabled;
            notifyDataSetChanged();
        }
    }

    private boolean isFooter(int position) {
        // The footer sits right after the inner items: with 20 inner items it is position 20 of
        // 21.
        return loadMoreEnabled && position == inner.getItemCount();
    }

    @Override
    public int getItemCount() {
        return inner.getItemCount() + (loadMoreEnabled ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? TYPE_FOOTER : inner.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != TYPE_FOOTER) {
            return inner.onCreateViewHolder(parent, viewType);
        }
        View footer;
        // -1 selects the built-in centred text footer, with 20 pixels of vertical padding.
        if (footerRes != -1) {
            footer = LayoutInflater.from(parent.getContext()).inflate(footerRes, parent, false);
        } else {
            TextView text = new TextView(parent.getContext());
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 20, 0, 20);
            text.setText("加载中...");
            footer = text;
        }
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // An anonymous subclass is used because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(footer) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer has nothing to bind; every other position maps one to one onto the inner
        // adapter.
        if (!isFooter(position)) {
            inner.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) manager;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The footer fills a whole grid row, and every other item takes one span,
                    // replacing any lookup set before.
                    return isFooter(position) ? grid.getSpanCount() : 1;
                }
            });
        }
        // Removes a listener left from an earlier attach so that one scroll does not fire twice.
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                // Only downward scrolls with no load running count; GridLayoutManager extends
                // LinearLayoutManager, so grids qualify too.
                if (dy <= 0 || loading || !loadMoreEnabled || !(manager instanceof LinearLayoutManager)) {
                    return;
                }
                if (((LinearLayoutManager) manager).findLastVisibleItemPosition() == getItemCount() - 1) {
                    loading = true;
                    // Posting moves the callback out of the scroll dispatch, so the listener can
                    // change the adapter there.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoadMore(enabled);
                        }
                    });
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (scrollListener != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            scrollListener = null;
        }
    }
}
