/*
 * Lists the course evaluations for the video shown by the hosting VideoDetailActivity. When the
 * view is created, it attaches a new adapter and fills it once from the activity's
 * mVideoDetailBean. The host must therefore be that activity, with its detail bean already loaded,
 * and the list has no refresh.
 */
package com.braviro.wzjy.teacher.fragment;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.live.VideoDetailActivity;
import com.braviro.wzjy.teacher.adapter.live.VideoPingjiaListAdapter;
import com.braviro.wzjy.teacher.view.LinearLayoutForListView;

import java.util.List;
import java.util.Map;

/**
 * 课程评价
 */
public class VideoDetailPingjiaFragment extends NativeFragment {

    @Bind(R.id.mListview)
    LinearLayoutForListView mListview;
    private VideoPingjiaListAdapter mAdapter;
    private List<Map> listItem;


    @Override
    protected int getContentView() {
        return R.layout.fragment_video_detail_pingjia;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        mAdapter = new VideoPingjiaListAdapter(mContext);
        mListview.setAdapter(mAdapter);
        mAdapter.setData(((VideoDetailActivity)getActivity()).mVideoDetailBean.getEval());
    }

}
