/*
 * Shows four five-column grids that all display the same short list through one shared
 * KeChenItemAdapter, with item decorations on the first grid only; all setup runs once in
 * initView.
 */
package com.braviro.wzjy.teacher.activity.zzxx;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.zzxx.KeChenItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ZZXXActivity extends CommonActivity {


    KeChenItemAdapter adapter;

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    @Bind(R.id.recyclerview2)
    RecyclerView mRecy2;

    @Bind(R.id.recyclerview3)
    RecyclerView mRecy3;

    @Bind(R.id.recyclerview4)
    RecyclerView mRecy4;


    @Override
    protected int getContentView() {
        return R.layout.activity_zzxx;
    }

    @Override
    protected void onCreateViewCompleted() {
        // initView dereferences the four bound RecyclerView fields, so they must already be set
        // when it runs.
        initView();
    }

    private void initView() {
        // Five entries match the five grid columns, so with span size 1 they fill exactly one row
        // of the first grid.
        List<String> items=new ArrayList<String>();
        for(int i=0;i<5;i++){
            String entity=new String();
            items.add(entity);
        }

        GridLayoutManager manager= new GridLayoutManager(this, 5);
        mRecy.setLayoutManager(manager);
        GridLayoutManager manager2= new GridLayoutManager(this, 5);
        mRecy2.setLayoutManager(manager2);
        GridLayoutManager manager3= new GridLayoutManager(this, 5);
        mRecy3.setLayoutManager(manager3);
        GridLayoutManager manager4= new GridLayoutManager(this, 5);
        mRecy4.setLayoutManager(manager4);

        // One adapter instance serves all four lists, so any change to its data shows in every
        // grid.
        adapter=new KeChenItemAdapter(this,items);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        mRecy2.setAdapter(adapter);
        mRecy3.setAdapter(adapter);
        mRecy4.setAdapter(adapter);

        // Only mRecy gets decorations; both use the value DensityUtil.dip2px returns for 0.6f, one
        // built with 1 and one with 0 as first argument.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity,0.6f)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity,0.6f)));

    }

}
