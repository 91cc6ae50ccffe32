/*
 * Shows a live-course home page of three grids filled from one request. initView gives each list a
 * five-column grid, spacing decorations and its own adapter. initData then asks
 * QZApi.selectLiveHome for a LiveParentBean and hands each of its three sections to the matching
 * adapter. Three buttons each open MoreLiveActivity for one section, told apart by a "type" extra.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.LiveCourseActivity;
import com.braviro.wzjy.teacher.activity.live.MoreLiveActivity;
import com.braviro.wzjy.teacher.adapter.live.LiveZhiboItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.model.live.LiveParentBean;
import com.braviro.wzjy.teacher.net.NSCallback;

/**
 * 视频
 */

public class GrkjZb2Fragment extends NativeFragment {
    @Bind(R.id.recyclerview_now_live)
    RecyclerView mRecyMycurr;
    @Bind(R.id.recyclerview_living_live)
    RecyclerView mRecyLiving;
    @Bind(R.id.recyclerview_last_live)
    RecyclerView mRecyForeCast;
    /**
     * One adapter per list. initData fills them, so they must exist before its reply is handled;
     * onViewCreated calls initView before initData to make sure of this.
     */
    LiveZhiboItemAdapter adapterMyCurr, adapterLiving, adapterForeCast;

    @Override
    protected int getContentView() {
        return R.layout.activity_live_course;
    }
    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initView();
        initData();
    }
    private void initView() {
        // Each of the three grids holds five items per row.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 5);
        mRecyLiving.setLayoutManager(manager);
        GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 5);
        mRecyMycurr.setLayoutManager(manager2);
        GridLayoutManager manager3 = new GridLayoutManager(getActivity(), 5);
        mRecyForeCast.setLayoutManager(manager3);

        // All three adapters are built with the same "1" argument.
        adapterMyCurr = new LiveZhiboItemAdapter(getActivity(), "1");
        adapterLiving = new LiveZhiboItemAdapter(getActivity(), "1");
        adapterForeCast = new LiveZhiboItemAdapter(getActivity(), "1");
        // Only the mRecyLiving grid gets a lookup; it gives each item a single column, so a row
        // still holds five items.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecyLiving.setAdapter(adapterLiving);
        mRecyMycurr.setAdapter(adapterMyCurr);
        mRecyForeCast.setAdapter(adapterForeCast);

        // Each list gets a vertical and a horizontal decoration of 5dp, converted to pixels for
        // the screen density, which spaces items along both axes.
        mRecyMycurr.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getActivity(), 5f)));
        mRecyMycurr.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 5f)));
        mRecyLiving.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getActivity(), 5f)));
        mRecyLiving.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 5f)));
        mRecyForeCast.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getActivity(), 5f)));
        mRecyForeCast.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.HORIZONTAL, DensityUtil.dip2px(getActivity(), 5f)));

    }
    /**
     * Starts LiveCourseActivity from any context; being static, it uses none of this fragment's
     * state.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, LiveCourseActivity.class));
    }
    /**
     * Opens the full list for the section shown in mRecyMycurr, with type "2".
     */
    @OnClick(R.id.btn_now_more)
    public void nowClick(){
        Intent intent=new Intent(getActivity(), MoreLiveActivity.class);
        intent.putExtra("type","2");
        startActivity(intent);
    }
    /**
     * Tied to btn_last_more, whose section is shown in mRecyForeCast, with type "6".
     */
    @OnClick(R.id.btn_last_more)
    public void lastClick(){
        Intent intent=new Intent(getActivity(), MoreLiveActivity.class);
        intent.putExtra("type","6");
        startActivity(intent);
    }
    /**
     * Tied to btn_living_more, for the section in mRecyLiving, with type "5".
     */
    @OnClick(R.id.btn_living_more)
    public void livingMore(){
        Intent intent=new Intent(getActivity(), MoreLiveActivity.class);
        intent.putExtra("type","5");
        startActivity(intent);
    }
    private void initData() {

        // One call fills all three lists: getMyCurr goes to mRecyMycurr, getMywatchBroad to
        // mRecyLiving and getAssistant to mRecyForeCast.
        QZApi.selectLiveHome(new NSCallback<LiveParentBean>(getActivity(), LiveParentBean.class) {
            @Override
            public void onSuccess(LiveParentBean bean) {
                // A null bean leaves every list as it was; a null section leaves only its own list
                // unchanged.
                if (bean == null) return;


                if (bean.getMyCurr() != null)
                    adapterMyCurr.setLiveBeans(bean.getMyCurr().getList());

                if (bean.getMywatchBroad() != null)
                    adapterLiving.setLiveBeans(bean.getMywatchBroad().getList());

                if (bean.getAssistant() != null)
                    adapterForeCast.setLiveBeans(bean.getAssistant().getList());
            }


        });
    }
}
