/*
 * Shows a list of papers from UserApi.getPaperLists that can be pulled down to refresh and loads
 * more as the user scrolls, with the paper classify chosen from currentIndex. onViewCreated builds
 * the list, and then loadData adds each page's records to listbean and hands the whole list to the
 * adapter. Scrolling to the end raises page until it equals totalPage, the page count taken from
 * the last response. A pull-down, a RefreshEvent and a PaperRefreshEvent each start again at page
 * 1 with an empty list. page, totalPage and listbean are shared by the scroll listener, the
 * refresh handler, the event handlers and the network callback.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.viewholder.EndLessOnScrollListener;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.examrelease.ExamRelListAdapter2;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.PaperRefreshEvent;
import com.braviro.wzjy.teacher.event.RefreshEvent;
import com.braviro.wzjy.teacher.model.examrelease.PaperListItemBeanResp;
import com.braviro.wzjy.teacher.model.examrelease.getPaperListItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamRelFragment4 extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    private ExamRelListAdapter2 mAdapter;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    int page = 1;
    EndLessOnScrollListener listener;
    /**
     * Set through setIndex before the view is created: the adapter receives this value once in
     * initViews, while loadData reads it again on every request.
     */
    private int currentIndex;

    @Override
    protected int getContentView() {
        return R.layout.fragment_examrel;
    }

    List<getPaperListItemBean> listbean;
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        // Registers for RefreshEvent and PaperRefreshEvent; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecy.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ExamRelListAdapter2(mContext,currentIndex);
        mRecy.setAdapter(mAdapter);
        // Before the first response, totalPage is still 1, so a load-more at page 1 returns
        // without a request. Once a response reports 4 pages, scrolling asks for pages 2, 3 and 4,
        // and then stops because page equals 4.
        listener = new EndLessOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                if (page == totalPage){
                    return;
                }else {
                    page = page+1;
                    loadData();
                }
            }
        };
        mRecy.addOnScrollListener(listener);
        // initRefresh has to run before loadData because it creates listbean, which onSuccess
        // appends to.
        initRefresh();
        loadData();
    }
    private void initRefresh() {
        listbean = new ArrayList<getPaperListItemBean>();
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
               page = 1;
                listener.setLoadingOver();
               // The old list is emptied and then replaced, so the records added by the coming
               // load go into a fresh list that starts from page 1.
               listbean.clear();
                listbean = new ArrayList<getPaperListItemBean>();
               loadData();
            }
        });
    }
    private void loadData() {
        // Values 2, 3, 1 and 4 give "1", "2", "3" and "4". Any other currentIndex, such as 0,
        // keeps this default "3".
        String index = "3";
        // maps the tab index to the paper classify sent to the server
        if (currentIndex == 2){
            index = "1";
        }else if (currentIndex == 3){
            index = "2";
        }else if (currentIndex == 1){
            index = "3";
        }else if (currentIndex == 4){
            index = "4";
        }
        UserApi.getPaperLists(page+"",index, new NSCallback<PaperListItemBeanResp>(mContext,PaperListItemBeanResp.class) {
            @Override
            public void onSuccess(PaperListItemBeanResp t) {
                // With a null response nothing is added and totalPage stays the same, but
                // refreshComplete still runs, so the pull indicator is released.
                if (t != null){
                    listbean.addAll(t.getRecords());
                    setDate(listbean);
                }
                ptrListviewFramelayout.refreshComplete();
                if (t != null) {
                    totalPage = t.getPages();
                }
            }

            @Override
            public void onFailure(String error, int responseCode) {
                // Only the pull indicator is released here; the list, page and totalPage stay as
                // they were.
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }
    public void setDate(List<getPaperListItemBean> list){
        mAdapter.setData(list);
    }
    /**
     * Page count from the latest successful response, which the load-more listener compares with
     * page.
     */
    int totalPage = 1;
    public void setIndex(int index) {
        currentIndex = index;
    }

    @Override
    protected String getDisplayTitle() {
        return "发布在线测试";
    }

    /**
     * Delivered on the main thread, so it can touch the list and the views. It does the same reset
     * as a pull-down refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDongJieShu(RefreshEvent event) {
        page = 1;
        listener.setLoadingOver();
       listbean.clear();
        listbean = new ArrayList<getPaperListItemBean>();
       loadData();
    }
    /**
     * Same reset and reload as a pull-down, triggered by a PaperRefreshEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PaperRefreshEvent event) {
        page = 1;
        listener.setLoadingOver();
        listbean.clear();
        listbean = new ArrayList<getPaperListItemBean>();
        loadData();
    }
}
