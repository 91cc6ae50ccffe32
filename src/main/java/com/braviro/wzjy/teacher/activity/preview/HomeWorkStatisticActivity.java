/*
 * Student score statistics for one item identified by dataLibId and currId from the intent. The
 * same loader, initData, runs on every onResume and on each pull-to-refresh, and it replaces the
 * adapter's whole list. Every reply ends the refresh animation, so the pull header can't stay
 * spinning.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.preview.HomeworkStatisticsItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.preview.CorrectScoreStatisBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.util.ArrayList;
import java.util.List;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * 预习任务/作业的学生得分统计，点击学生进入批改
 */
public class HomeWorkStatisticActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    String dataLibId;
    String currId;

    HomeworkStatisticsItemAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_hallstest_statistics;
    }

    @Override
    protected void onCreateViewCompleted() {
        String type = getIntent().getStringExtra("type");
        String workType = getIntent().getStringExtra("workType");
        dataLibId = getIntent().getStringExtra("dataLibId");
        currId = getIntent().getStringExtra("currId");
        // Only "1" gives the preview title; any other type, including a missing extra, shows the
        // homework title.
        tvTitle.setText("1".equals(type) ? "预习统计" : "作业统计");
        mRecy.setLayoutManager(new GridLayoutManager(this, 1));
        // The intent values are passed to the adapter as well, so each row can build its own
        // correction request.
        adapter = new HomeworkStatisticsItemAdapter(this, type, dataLibId, currId, workType);
        mRecy.setAdapter(adapter);
        // A single-column grid, with dividers of 1 dp converted to pixels.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1.0f)));
        // The pull header's "last updated" time is keyed to this activity instance.
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                initData();
            }
        });
    }

    /**
     * onResume also runs right after the first layout, so this is where the first load happens; no
     * load is started in onCreateViewCompleted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 批改后返回时刷新得分
        initData();
    }

    /**
     * A list reply sets the rows, a single-object reply empties them, and a failure keeps whatever
     * was shown. All three end the refresh.
     */
    private void initData() {
        QZApi.getInitCorrectPreviewScoreStatis(dataLibId, currId, new NSCallback<CorrectScoreStatisBean>(this, CorrectScoreStatisBean.class) {
            @Override
            public void onSuccess(List<CorrectScoreStatisBean> list, int size) {
                adapter.setInitDatas(list);
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onSuccess(CorrectScoreStatisBean bean) {
                adapter.setInitDatas(new ArrayList<CorrectScoreStatisBean>());
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String msg, int code) {
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }
}
