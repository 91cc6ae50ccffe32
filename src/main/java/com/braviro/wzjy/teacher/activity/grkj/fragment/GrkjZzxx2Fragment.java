/*
 * Shows a five-column grid of entries loaded once when the view is created. initView builds the
 * grid and its adapter, then initData asks QZApi.selectPlayMore for the data and hands its list to
 * the adapter. The more button opens MoreCourseActivity, and the static display helper opens
 * PlayVideoCourseActivity from any Context.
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
import com.braviro.wzjy.teacher.activity.live.MoreCourseActivity;
import com.braviro.wzjy.teacher.activity.live.PlayVideoCourseActivity;
import com.braviro.wzjy.teacher.adapter.live.LiveItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.model.live.LiveMyBean;
import com.braviro.wzjy.teacher.net.NSCallback;

public class GrkjZzxx2Fragment extends NativeFragment {
    LiveItemAdapter adapter;
    @Bind(R.id.recyclerview_play_live)
    RecyclerView mRecyNow;
    @Override
    protected int getContentView() {
        return R.layout.activity_paly_video_course;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initView();
        // initView must run first, because the initData callback writes into adapter.
        initData();
    }

    private void initView() {
        final GridLayoutManager manager2 = new GridLayoutManager(getActivity(), 5);
        mRecyNow.setLayoutManager(manager2);
        adapter = new LiveItemAdapter(getActivity(), "4");
        mRecyNow.setAdapter(adapter);
        // The two 5 dp decorations, one per orientation, space the grid items in both directions.
        mRecyNow.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(getActivity(), 5)));
        mRecyNow.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.HORIZONTAL,
                DensityUtil.dip2px(getActivity(), 5)));
    }

    public static void display(Context context){
        context.startActivity(new Intent(context, PlayVideoCourseActivity.class));
    }

    @OnClick(R.id.btn_play_more)
    public void nowClick(){
        Intent intent=new Intent(getActivity(), MoreCourseActivity.class);
        // The type extra is the string "4", the same value given to the adapter in initView.
        intent.putExtra("type","4");
        startActivity(intent);
    }


    private void initData() {

        QZApi.selectPlayMore( new NSCallback<LiveMyBean>(getActivity(), LiveMyBean.class) {
            @Override
            public void onSuccess(LiveMyBean liveMyBean) {
                // A null reply leaves the grid unchanged; otherwise the adapter receives the list
                // from getMyCurrList.
                if (liveMyBean != null) {
                    adapter.setLiveBeans(liveMyBean.getMyCurrList());
                }
            }
        }, "2", "1", "15");

    }

}
