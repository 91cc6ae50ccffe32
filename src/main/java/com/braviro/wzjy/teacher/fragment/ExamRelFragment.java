/*
 * Shows a paged list of papers from UserApi.getPaperLists in a RecyclerView with pull-to-refresh
 * and load-more. Each page is appended to listbean, and the whole accumulated list goes to the
 * adapter after each success. A pull-to-refresh, a RefreshEvent or a PaperRefreshEvent resets to
 * page 1 and reloads. page and totalPage are shared by the scroll listener, the refresh handler,
 * the event handlers and the network callbacks.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.viewholder.EndLessOnScrollListener;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.examrelease.ExamRelListAdapter;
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

/**
 * 发布在线测试列表
 */

public class ExamRelFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;

    private ExamRelListAdapter mAdapter;

    List<getPaperListItemBean> listbean;
    /**
     * Stays 0 unless setIndex is called; 0 is passed to the adapter and maps to classify "3".
     */
    private int currentIndex;
    EndLessOnScrollListener listener;
    /**
     * The 1-based page to request next. Load-more raises it, a failure lowers it again, and a
     * reset sets it back to 1.
     */
    int page = 1;
    /**
     * Replaced by the page count of each successful response. It starts at 1, so load-more does
     * nothing until a response reports more than one page.
     */
    int totalPage = 1;
    @Override
    protected int getContentView() {
        return R.layout.fragment_examrel;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        // Registers with EventBus; onDestroyView unregisters.
        EventBus.getDefault().register(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false);
        mRecy.setLayoutManager(mLinearLayoutManager);
        mAdapter = new ExamRelListAdapter(mContext, currentIndex);
        mRecy.setAdapter(mAdapter);
         listener = new EndLessOnScrollListener(mLinearLayoutManager) {
            @Override
            public void onLoadMore(int currentPage) {
                // This stops at the last page. For example, with totalPage 3 scrolling requests
                // pages 2 and 3 and then stops.
                if (page == totalPage) {
                    return;
                }
                // The page is raised before the request so that loadData sends the new number;
                // onFailure undoes it.
                page++;
                loadData();
            }
        };
        mRecy.addOnScrollListener(listener);
        initRefresh();
        loadData();
    }
    private void initRefresh() {
        listbean = new ArrayList<>();
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-to-refresh performs the same reset as the two event handlers: it goes
                // back to page 1, empties the list and reloads.
                page = 1;
                listener.setLoadingOver();
                listbean.clear();
                listbean = new ArrayList<>();
                loadData();
            }
        });
    }

    private void loadData() {
        // Maps currentIndex to the classify filter: 1 gives "3", 2 gives "1", 3 gives "2" and 4
        // gives "4". Any other value, such as the default 0, keeps "3".
        String classify = "3";
        if (currentIndex == 2) {
            classify = "1";
        } else if (currentIndex == 3) {
            classify = "2";
        } else if (currentIndex == 1) {
            classify = "3";
        }else if(currentIndex ==4){
            classify = "4";
        }
        UserApi.getPaperLists(page + "", classify, new NSCallback<PaperListItemBeanResp>(mContext, PaperListItemBeanResp.class) {
            @Override
            public void onSuccess(PaperListItemBeanResp t) {
                // Records are appended, so page 2 follows page 1 in the list handed to the
                // adapter.
                if (t != null) {
                    listbean.addAll(t.getRecords());
                    setDate(listbean);
                }
                // refreshComplete is called on both success and failure so the pull-to-refresh
                // header always closes.
                ptrListviewFramelayout.refreshComplete();
                if (t != null) {
                    totalPage = t.getPages();
                }
            }

            @Override
            public void onFailure(String error, int code) {
                // Lowers page so that the next load-more retries the same page; page 1 is never
                // lowered.
                if (page>1) page--;
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }

    public void setDate(List<getPaperListItemBean> list) {
        mAdapter.setData(list);
    }
    /**
     * Call this before the view is created. initViews passes currentIndex to the adapter only
     * once, while loadData reads it on every request.
     */
    public void setIndex(int index) {
        this.currentIndex = index;
    }

    @Override
    protected String getDisplayTitle() {
        return "发布在线测试";
    }
    /**
     * Runs on the main thread and resets to page 1 and reloads, the same as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDongJieShu(RefreshEvent event) {
        page = 1;
        listener.setLoadingOver();
        listbean.clear();
        listbean=new ArrayList<>();
        loadData();
    }
    /**
     * Does the same main-thread reset and reload as the RefreshEvent handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(PaperRefreshEvent event) {
        page = 1;
        listener.setLoadingOver();
        listbean.clear();
        listbean=new ArrayList<>();
        loadData();
    }
}
