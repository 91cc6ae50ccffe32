/*
 * Lists exam items from UserApi.getHallsTestList in a one-column grid with pull-to-refresh and a
 * LoadMoreWrapper footer for further pages. Every successful response adds its records to
 * listbean, and the whole accumulated list goes to ResLibExamListAdapter. Once page reaches the
 * page count in the response, load-more is switched off. A pull-down switches it on again and
 * reloads from page 1 into an empty list. When a request after page 1 fails, page goes back one
 * step so the same page is fetched on the next load-more.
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
import com.braviro.wzjy.teacher.adapter.reslibaty.ResLibExamListAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.model.ResLibExamItemResp;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ResLibResExamFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    private ResLibExamListAdapter mAdapter;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    int page = 1;
    LoadMoreWrapper moreWrapper;
    /**
     * Read only when initViews builds the adapter, so setIndex has to be called before the view is
     * created.
     */
    private int currentIndex;

    @Override
    protected int getContentView() {
        return R.layout.fragment_reslib_res;
    }

    List<ResLibExamItemBean> listbean;
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        // A single span with every item sized 1 puts each item in its own full-width row.
        final GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);
        mAdapter = new ResLibExamListAdapter(mContext,currentIndex);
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
        // listbean and moreWrapper are created in initRefresh and used by loadData's callback, so
        // this order is required.
        initRefresh();
        loadData();
    }
    private void initRefresh() {
        listbean = new ArrayList<ResLibExamItemBean>();
        moreWrapper = LoadMoreWrapper.with(mAdapter);
        // page goes up on every load-more with no limit check here. Loading ends only when
        // onSuccess disables the wrapper after the last page.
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
               // Emptying and then replacing the list means the reload from page 1 fills a fresh
               // list.
               listbean.clear();
                listbean = new ArrayList<ResLibExamItemBean>();
               loadData();
            }
        });
    }
    private void loadData() {
        UserApi.getHallsTestList(page+"", new NSCallback<ResLibExamItemResp>(mContext,ResLibExamItemResp.class) {
            @Override
            public void onSuccess(ResLibExamItemResp t) {
                if (t != null){
                    listbean.addAll(t.getRecords());
                    setDate(listbean);
                }
                ptrListviewFramelayout.refreshComplete();
                // Example: a response reporting 2 pages, received for page 2, gives 2 >= 2 and
                // disables load-more. A null response changes nothing here.
                if (t != null && page >= t.getPages()) {
                    moreWrapper.setLoadMoreEnabled(false);
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                // A failure on page 2 puts page back to 1, so the next load-more requests 2 again.
                // A failure on page 1 leaves page at 1.
                if (page > 1) {
                    page = page - 1;
                }
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }
    public void setDate(List<ResLibExamItemBean> list){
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
