/*
 * Shows per-student score rows for one paper in a pull-to-refresh list, and publishes the paper's
 * summary figures to other screens. The host must call setInitData before the view is created,
 * because initViews gives paperId to the adapter and each loadData sends both ids. Three paths
 * lead to loadData: the first load from initViews, a pull-to-refresh, and a HuDongTestEvent. All
 * three share listbean. The two reload paths first swap in an empty list, and loadData then
 * appends the server rows to it. On success the rows go to the adapter and a KtlxTongJiEvent
 * carrying the totals is posted on the EventBus.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.hdkt.ktlxScoreAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.HuDongTestEvent;
import com.braviro.wzjy.teacher.event.KtlxTongJiEvent;
import com.braviro.wzjy.teacher.model.hdkt.HallTestScoreItemBean;
import com.braviro.wzjy.teacher.model.hdkt.getHallTestStaticBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ktlxScoreFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    private ktlxScoreAdapter mAdapter;

    /**
     * Rows handed to the adapter. It is created in initRefresh, and loadData only appends to it,
     * so a fresh load must start from a new empty list.
     */
    List<HallTestScoreItemBean> listbean;

    String paperId;
    String currId;

    @Override
    protected int getContentView() {
        return R.layout.fragment_reslib_res;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // Registers on every view creation; onDestroyView unregisters.
        EventBus.getDefault().register(this);

        initViews();
    }

    /**
     * 初始化数据
     *
     * @param paperId
     * @param currId
     */
    public void setInitData(String paperId, String currId) {
        // Both values are read later, not here. Set them before onViewCreated or the adapter and
        // the first request get nulls.
        this.paperId = paperId;
        this.currId = currId;
    }

    private void initViews() {
        // A span count of 1, with every item spanning 1, gives a single full-width column.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);

        // The adapter captures paperId once here, so calling setInitData after the view exists
        // does not reach it.
        mAdapter = new ktlxScoreAdapter(mContext, paperId);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(mAdapter);

        // Two decorations of the same 5 dp size that differ only in their first argument.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mContext, 5)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mContext, 5)));

        // Must come before loadData, because it creates listbean, and onSuccess appends to
        // listbean.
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
                // Starts the reload from an empty list, so the rows from the last load are not
                // shown twice after addAll.
                listbean.clear();
                listbean = new ArrayList<>();
                loadData();
            }
        });
    }

    private void loadData() {
        // Requests the statistics for currId and paperId. NSCallback parses the reply into
        // getHallTestStaticBean before onSuccess runs.
        UserApi.getHallTestStatic(currId, paperId, new NSCallback<getHallTestStaticBean>(mContext, getHallTestStaticBean.class) {
            @Override
            public void onSuccess(getHallTestStaticBean item) {
                // A null reply leaves the list and the summary unchanged, but the refresh
                // indicator still stops below.
                if (item != null) {
                    // Appends rather than replaces. Each path that calls loadData relies on
                    // listbean being empty at that point.
                    listbean.addAll(item.getStudentExamStatic());
                    setDate(listbean);

                    // Copies the six summary figures into one event for any subscriber outside
                    // this fragment.
                    KtlxTongJiEvent ktevent = new KtlxTongJiEvent();
                    ktevent.setAvgScore(item.getAvgScore());
                    ktevent.setExcellentRate(item.getExcellentRate());
                    ktevent.setPassRate(item.getPassRate());
                    ktevent.setTotalScore(item.getTotalScore());
                    ktevent.setAllStudent(item.getAllStudent());
                    ktevent.setFinishCount(item.getFinishCount());
                    EventBus.getDefault().post(ktevent);

                }
                // Called on both success and failure, so the pull-to-refresh header always stops
                // spinning.
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String msg, int errorNo) {
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }

    /**
     * Passes the whole list to the adapter on each load.
     */
    public void setDate(List<HallTestScoreItemBean> list) {
        mAdapter.setData(list);
    }

    /**
     * Delivered on the main thread because it replaces listbean and triggers an adapter update. It
     * reloads the same way as a pull-to-refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHuDongJieShu(HuDongTestEvent event) {
        listbean.clear();
        listbean = new ArrayList<>();
        loadData();
    }
}
