/*
 * Shows resources from UserApi.getCurrResources2 in a one-column grid that can be pulled down to
 * refresh and loads more pages through a LoadMoreWrapper footer. Each successful response adds its
 * records to listbean and hands the whole list to ResLibListAdapter. Load-more is turned off once
 * page reaches the page count in the response, and a pull-down turns it back on and restarts at
 * page 1 with an empty list. A failed request after page 1 steps page back by one, so that page is
 * requested again next time.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.reslibaty.ResLibListAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibItemBean;
import com.braviro.wzjy.teacher.model.ResLibResp;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ResLibResExam2Fragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    private ResLibListAdapter mAdapter;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    int page = 1;
    LoadMoreWrapper moreWrapper;
    /**
     * Passed to the adapter only once, in initViews, so setIndex must be called before the view is
     * created for the value to take effect.
     */
    private int currentIndex;

    @Override
    protected int getContentView() {
        return R.layout.fragment_reslib_res;
    }

    List<ResLibItemBean> listbean;
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        // One span, and each item has a span size of 1, so each item takes a full row.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);
        mAdapter = new ResLibListAdapter(mContext,currentIndex);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(mAdapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1,
                DensityUtil.dip2px(mContext, 5)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0,
                DensityUtil.dip2px(mContext, 5)));
        // initRefresh creates listbean and moreWrapper, which loadData's callback both uses, so it
        // must run before the first load.
        initRefresh();
        loadData();
    }
    private void initRefresh() {
        listbean = new ArrayList<ResLibItemBean>();
        moreWrapper = LoadMoreWrapper.with(mAdapter);
        // Each load-more raises page and then makes a request without checking the page count.
        // Further loads stop only because onSuccess disables the wrapper after the last page
        // arrives.
        moreWrapper.setFooterView(-1).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                page = page+1;
                loadData();
            }
        }).into(mRecy);
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
               page = 1;
                moreWrapper.setLoadMoreEnabled(true);
               // The old list is emptied and then swapped for a new one, so page 1's records start
               // a fresh list.
               listbean.clear();
                listbean = new ArrayList<ResLibItemBean>();
               loadData();
            }
        });
    }
    private void loadData() {
        UserApi.getCurrResources2(page + "", new NSCallback<ResLibResp>(mContext, ResLibResp.class) {
            @Override
            public void onSuccess(ResLibResp t) {
                if (t != null) {
                    listbean.addAll(t.getRecords());
                    setDate(listbean);
                }
                ptrListviewFramelayout.refreshComplete();
                // Example: with 3 pages, the response for page 3 gives 3 >= 3 and turns load-more
                // off. A null response leaves load-more on.
                if (t != null && page >= t.getPages()) {
                    moreWrapper.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                // If page 3 fails, page drops back to 2, so the next load-more asks for 3 again.
                // Page 1 is never lowered.
                if (page > 1) {
                    page = page - 1;
                }
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }
    public void setDate(List<ResLibItemBean> list){
        mAdapter.setData(list);
    }

    public void setIndex(int index) {
        currentIndex = index;
    }

    @Override
    protected String getDisplayTitle() {
        return "资源库";
    }
}
