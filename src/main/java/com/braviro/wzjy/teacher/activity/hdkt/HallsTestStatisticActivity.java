/*
 * Shows per-student statistics for one classroom exercise, loaded from the server and refreshable
 * by pulling down. display starts the screen with two string ids as extras, and
 * onCreateViewCompleted reads them before initView runs, so the adapter and every request get
 * them. initView sets up the list, then pull-to-refresh, then the first load. initData fills the
 * adapter and ends any running refresh.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.HallsTestStatisticsItemAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.hdkt.getHallTestStaticBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 课堂练习统计
 */

public class HallsTestStatisticActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Read from the launching intent. It is null if the extra was not put, and it is passed to the
     * request unchanged.
     */
    String currId;
    String paperId;

    HallsTestStatisticsItemAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_hallstest_statistics;
    }

    @Override
    protected void onCreateViewCompleted() {
        currId = getIntent().getStringExtra("currId");
        paperId = getIntent().getStringExtra("paperId");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    @Override
    protected void onClickRight() {

    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    private void initView() {
        tvTitle.setText("课堂练习统计");
        // One span per row makes this grid a plain vertical list. The span lookup below returns 1,
        // which keeps every item in that single column.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(gridLayoutManager);
        adapter = new HallsTestStatisticsItemAdapter(this,paperId);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(adapter);
        // Adds a 1dp gap between items, converted to pixels for the screen density.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1.0f)));
        initRefresh();
        initData();
    }

    /**
     * Starts this screen with the two ids. The keys must match the ones onCreateViewCompleted
     * reads back.
     */
    public static void display(Context context, String currId, String paperId) {
        context.startActivity(new Intent(context, HallsTestStatisticActivity.class).putExtra("currId", currId).putExtra("paperId", paperId));
    }

    private void initRefresh() {
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pulling down sends the same request as the first load.
                initData();
            }
        });
    }

    private void initData() {
        UserApi.getHallTestStatic(currId, paperId, new NSCallback<getHallTestStaticBean>(this, getHallTestStaticBean.class) {
            @Override
            public void onSuccess(getHallTestStaticBean data) {
                // A null result leaves the current list as it is, but the refresh still ends.
                if (data != null) {
                    adapter.setInitDatas(data.getStudentExamStatic());
                }
                ptrListviewFramelayout.refreshComplete();
            }
            @Override
            public void onFailure(String resultStatus, int resultCode) {
                // Without this call the pull-down indicator would keep spinning after a failed
                // request.
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }
}
