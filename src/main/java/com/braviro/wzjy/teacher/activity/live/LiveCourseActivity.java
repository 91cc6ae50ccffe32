/*
 * Live-course home screen with three sections, each a five-column grid paired with a placeholder
 * text shown when the section has no items. Once the view is created, initView sets up the grids
 * and adapters, then initData makes one QZApi.selectLiveHome request whose result fills the three
 * adapters and toggles each grid against its placeholder. Three buttons open MoreLiveActivity with
 * a "type" extra that differs per button. Data loads once per creation; onResume does not refetch.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.live.LiveZhiboItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.live.LiveParentBean;
import com.braviro.wzjy.teacher.net.NSCallback;

/**
 * 直播课程首页
 */
public class LiveCourseActivity extends CommonActivity {
    @Bind(R.id.recyclerview_now_live)
    RecyclerView mRecyMycurr;
    @Bind(R.id.recyclerview_living_live)
    RecyclerView mRecyLiving;
    @Bind(R.id.recyclerview_last_live)
    RecyclerView mRecyForeCast;

    /**
     * One adapter per section, created in initView; initData replaces their items only on a
     * successful, non-empty load.
     */
    LiveZhiboItemAdapter adapterMyCurr;
    LiveZhiboItemAdapter adapterLiving;
    LiveZhiboItemAdapter adapterForeCast;

    @Bind(R.id.tv_nodate1)
    TextView tvNodate1;
    @Bind(R.id.tv_nodate2)
    TextView tvNodate2;
    @Bind(R.id.tv_nodate3)
    TextView tvNodate3;

    @Override
    protected int getContentView() {
        return R.layout.activity_live_course;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
        initData();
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
        // Each grid gets its own GridLayoutManager because a RecyclerView refuses a manager
        // already attached to another; all three use five columns.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecyLiving.setLayoutManager(manager);

        GridLayoutManager manager2 = new GridLayoutManager(this, 5);
        mRecyMycurr.setLayoutManager(manager2);

        GridLayoutManager manager3 = new GridLayoutManager(this, 5);
        mRecyForeCast.setLayoutManager(manager3);

        adapterMyCurr = new LiveZhiboItemAdapter(this,"1");
        adapterLiving = new LiveZhiboItemAdapter(this,"1");
        adapterForeCast = new LiveZhiboItemAdapter(this,"1");

        // Every item spans one column, giving five items per row; the other two grids get the same
        // result from the default lookup.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecyLiving.setAdapter(adapterLiving);
        mRecyMycurr.setAdapter(adapterMyCurr);
        mRecyForeCast.setAdapter(adapterForeCast);

        // Two decorations per grid, built with 1 and 0, each with a 5 dp gap converted to pixels
        // for the screen density.
        mRecyMycurr.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 5.0F)));
        mRecyMycurr.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 5.0F)));

        mRecyLiving.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 5.0F)));
        mRecyLiving.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 5.0F)));

        mRecyForeCast.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 5.0F)));
        mRecyForeCast.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 5.0F)));
    }

    /**
     * Static entry point; the started screen receives no extras.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, LiveCourseActivity.class));
    }

    @OnClick(R.id.btn_now_more)
    public void nowClick() {
        // Every "more" button opens the same MoreLiveActivity and only the "type" extra differs:
        // "2" here, "6" for lastClick, "5" for livingMore.
        Intent intent = new Intent(mActivity, MoreLiveActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.btn_last_more)
    public void lastClick() {
        Intent intent = new Intent(mActivity, MoreLiveActivity.class);
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    @OnClick(R.id.btn_living_more)
    public void livingMore() {
        Intent intent = new Intent(mActivity, MoreLiveActivity.class);
        intent.putExtra("type", "5");
        startActivity(intent);
    }

    private void initData() {
        QZApi.selectLiveHome(new NSCallback<LiveParentBean>(this, LiveParentBean.class) {

            @Override
            public void onSuccess(LiveParentBean bean) {
                // A null bean leaves all three sections as the layout first showed them.
                if (bean != null) {
                    // A section is empty when its wrapper or list is null or has size 0; then the
                    // placeholder shows and the grid is gone, otherwise the reverse. getMyCurr
                    // feeds the first grid, getMywatchBroad the living grid, getAssistant the
                    // forecast grid.
                    if (bean.getMyCurr() != null && bean.getMyCurr().getList() != null && bean.getMyCurr().getList().size() > 0) {
                        adapterMyCurr.setLiveBeans(bean.getMyCurr().getList());
                        tvNodate1.setVisibility(View.GONE);
                        mRecyMycurr.setVisibility(View.VISIBLE);
                    } else {
                        tvNodate1.setVisibility(View.VISIBLE);
                        mRecyMycurr.setVisibility(View.GONE);
                    }
                    if (bean.getMywatchBroad() != null && bean.getMywatchBroad().getList() != null && bean.getMywatchBroad().getList().size() > 0) {
                        adapterLiving.setLiveBeans(bean.getMywatchBroad().getList());
                        tvNodate2.setVisibility(View.GONE);
                        mRecyLiving.setVisibility(View.VISIBLE);
                    } else {
                        tvNodate2.setVisibility(View.VISIBLE);
                        mRecyLiving.setVisibility(View.GONE);
                    }
                    if (bean.getAssistant() != null && bean.getAssistant().getList() != null && bean.getAssistant().getList().size() > 0) {
                        adapterForeCast.setLiveBeans(bean.getAssistant().getList());
                        tvNodate3.setVisibility(View.GONE);
                        mRecyForeCast.setVisibility(View.VISIBLE);
                    } else {
                        tvNodate3.setVisibility(View.VISIBLE);
                        mRecyForeCast.setVisibility(View.GONE);
                    }
                }
            }
        });
    }
}
