/*
 * Fragment that shows a vertical list with two tabs, one for unfinished and one for finished
 * courses. Once the view exists it hides the title bar, sets up the list and calls
 * nofinishedCurrList, so the unfinished tab is the starting state. Each tab click calls the
 * matching list method again.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjZzxxAdapter;
import com.braviro.wzjy.teacher.fragment.NativeFragment;

public class GrkjZzxxFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    GrkjZzxxAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_zzxx;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
    }



    private void initViews() {
        adapter=new GrkjZzxxAdapter(getContext());
        // recyclerView is used here without a null check, so it must already be bound by the time
        // onViewCreated runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        // Adds a 0.6 dp divider between rows, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getActivity(), 0.6f)));

        nofinishedCurrList();
    }

    /**
     * 未结束课程
     */
    @OnClick(R.id.fra_grkj_zzxx_nofinish)
    public void selectNofinish() {
        nofinishedCurrList();
    }

    /**
     * 已经结束课程
     */
    @OnClick(R.id.fra_grkj_zzxx_finished)
    public void selectFinished() {
        finishedCurrList();
    }

    public void finishedCurrList(){
    }
    public void nofinishedCurrList(){
    }

}
