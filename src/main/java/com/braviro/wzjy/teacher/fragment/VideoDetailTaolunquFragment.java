/*
 * Lists the discussion entries from the hosting VideoDetailActivity's mVideoDetailBean, read once
 * when the view is created, so that bean must be loaded before then. The title bar is disabled
 * before the list is built. eval starts as "0" and is exposed through getEval.
 */
package com.braviro.wzjy.teacher.fragment;

import android.widget.ListView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;
import com.braviro.wzjy.teacher.adapter.live.VideoTaolunquListAdapter;

/**
 * 讨论区
 */
public class VideoDetailTaolunquFragment extends NativeFragment {

    @Bind(R.id.mListview)
    ListView mListview;
    private String eval = "0";
    private VideoTaolunquListAdapter mAdapter;

    public String getEval() {
        return eval;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_video_detail_tlq;
    }


    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
    }

    private void initViews() {
        mAdapter = new VideoTaolunquListAdapter(mContext);
        mListview.setAdapter(mAdapter);
        mAdapter.setData(((VideoDetailActivity)getActivity()).mVideoDetailBean.getDiscuss());
    }
}
