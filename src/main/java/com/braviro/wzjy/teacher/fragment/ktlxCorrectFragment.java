/*
 * Shows a pull-to-refresh list of per-question correct rates for the ids paperId and currId.
 * setInitData must be called before the view is created, because the adapter receives both ids at
 * construction and each request sends them. Once the view exists, the fragment subscribes to
 * EventBus, builds the list and loads once. A pull and a HuDongTestEvent both reload into an
 * emptied list.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.ktlxCorrectAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.HuDongTestEvent;
import com.braviro.wzjy.teacher.model.hdkt.getQuestionCorrectRateBean;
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
 * 题目正确率列表
 */
public class ktlxCorrectFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    /**
     * Collects the rows of one load. It is swapped for an empty list before every reload, so
     * repeated loads do not duplicate rows.
     */
    List<getQuestionCorrectRateBean> listbean;

    private ktlxCorrectAdapter mAdapter;
    String paperId;
    String currId;
    /**
     * Reuses the resource list layout, which supplies the recycler and refresh-frame ids that the
     * binder looks up.
     */
    @Override
    protected int getContentView() {
        return R.layout.fragment_reslib_res;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        // Registers this fragment so that onHuDongJieShu below reloads the list whenever a
        // HuDongTestEvent is posted.
        EventBus.getDefault().register(this);
        initViews();
    }

    /**
     * Must be called before the view is created. Later calls change what loadData sends but not
     * the ids the adapter already holds.
     */
    public void setInitData(String paperId,String currId){
        this.paperId=paperId;
        this.currId=currId;
    }

    private void initViews() {
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);
        mAdapter = new ktlxCorrectAdapter(mContext,paperId,currId);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        mRecy.setAdapter(mAdapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mContext, 5)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mContext, 5)));

        // initRefresh creates listbean, so it must come before the first loadData, whose success
        // callback appends to it.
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
                listbean.clear();
                listbean = new ArrayList<>();
                loadData();
            }
        });
    }

    private void loadData() {
        // The API takes currId first and then paperId, the reverse of the order in setInitData.
        UserApi.getQuestionCorrectRate(currId,paperId, new NSCallback<getQuestionCorrectRateBean>(mContext, getQuestionCorrectRateBean.class) {
            @Override
            public void onSuccess(List<getQuestionCorrectRateBean> t, int total) {
                // A null list keeps the current rows. All three callbacks stop the refresh
                // indicator, so it ends whichever one fires.
                if (t != null) {
                    listbean.addAll(t);
                    setDate(listbean);
                }
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String error, int code) {
                ptrListviewFramelayout.refreshComplete();
            }

            // A single-object result shows nothing and only ends the refresh.
            @Override
            public void onSuccess(getQuestionCorrectRateBean getQuestionCorrectRateBean) {
                ptrListviewFramelayout.refreshComplete();
            }
        });


    }

    public void setDate(List<getQuestionCorrectRateBean> list) {
        mAdapter.setData(list);
    }


    /**
     * Delivered on the main thread because the reload touches listbean and, through setDate, the
     * adapter. Each event triggers a full reload from an empty list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDongJieShu(HuDongTestEvent event) {
        listbean.clear();
        listbean = new ArrayList<>();
        loadData();
    }

}
