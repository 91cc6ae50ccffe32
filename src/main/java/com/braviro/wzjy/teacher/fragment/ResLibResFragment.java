/*
 * Shows a pull-to-refresh, single-column list of resource library items whose category comes from
 * currentIndex. Once the view exists, initViews sets up the list and adapter, installs the refresh
 * handler and makes the first request; each pull repeats that request into a fresh list. setIndex
 * must be called before the view is created, because the adapter receives currentIndex only when
 * it is constructed. Results pile up in listbean and reach the adapter through setDate.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.adapter.reslibaty.ResLibListAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源列表
 */
public class ResLibResFragment extends NativeFragment {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    /**
     * Holds the items of the current load. It is replaced by an empty list on each refresh, so new
     * results are not appended to old ones.
     */
    List<ResLibItemBean> listbean;

    private ResLibListAdapter mAdapter;
    /**
     * Resource category, 0 until setIndex is called. It is read by the adapter constructor and
     * again by each loadData call.
     */
    private int currentIndex;

    @Override
    protected int getContentView() {
        return R.layout.fragment_reslib_res;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {
        // A one-column grid behaves as a vertical list, and the span lookup below gives every item
        // that single span.
        GridLayoutManager manager = new GridLayoutManager(mContext, 1);
        mRecy.setLayoutManager(manager);
        mAdapter = new ResLibListAdapter(mContext, currentIndex);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int i) {
                return 1;
            }
        });
        mRecy.setAdapter(mAdapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mContext, 5)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mContext, 5)));

        // initRefresh must run before loadData because it creates listbean, which the success
        // callback appends to.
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
                listbean.clear();
                listbean = new ArrayList<>();
                loadData();
            }
        });
    }

    @Override
    protected String getDisplayTitle() {
        return "资源库";
    }

    private void loadData() {
        String datatype = "1";
        // Maps currentIndex to the request type: 2, 3 and 4 map to the same digit, and anything
        // else, including the default 0, requests "1".
        if (currentIndex == 2) {
            datatype = "2";
        } else if (currentIndex == 3) {
            datatype = "3";
        } else if (currentIndex == 4) {
            datatype = "4";
        }
        // Index 4 makes no request and only ends the refresh indicator, so a pull on that category
        // finishes with the list unchanged.
        if (currentIndex!=4){
            UserApi.getCurrResources(datatype, new NSCallback<ResLibItemBean>(mContext, ResLibItemBean.class) {
                @Override
                public void onSuccess(List<ResLibItemBean> t, int total) {
                    // A null result leaves the list as it was. The indicator is stopped on success
                    // and on failure alike.
                    if (t != null) {
                        listbean.addAll(t);
                        setDate(listbean);
                    }
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String error, int code) {
                    ptrListviewFramelayout.refreshComplete();
                }
            });
        } else {
            ptrListviewFramelayout.refreshComplete();
        }
    }

    public void setDate(List<ResLibItemBean> list) {
        mAdapter.setData(list);
    }

    public void setIndex(int index) {
        this.currentIndex = index;
    }


}
