/*
 * Shows a paged five-column grid of live items using one query, selectLiveNew, for every list
 * kind, passing the "type" extra through as a query argument. initView titles the screen and
 * builds the grid, and initRefresh sets up load-more and pull-to-refresh around the shared page
 * and liveBeans state. loadData then fetches one page of 15 items. When the server reports a total
 * of zero or less, the list is hidden and an empty-state text is shown in its place.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.live.LiveZhiboItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.live.LiveWatchNewBean;
import com.braviro.wzjy.teacher.model.live.LiveWatchNewItem;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreLiveActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.tv_title)
    TextView titleView;
    /**
     * Empty-state text, shown in place of the refresh layout when the reported count is zero or
     * less.
     */
    @Bind(R.id.tv_nodate)
    TextView tvNodate;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    List<LiveWatchNewItem> liveBeans;
    String type;
    int page=1;
    LoadMoreWrapper moreWrapper;
    LiveZhiboItemAdapter adapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_live_more_course;
    }

    @Override
    protected void onCreateViewCompleted() {
        // A null type would crash in initView and loadData.
        type =getIntent().getStringExtra("type");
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
    private void initView(){
        if (type.equals("2")){
            titleView.setText("我的直播");
        }else   if (type.equals("3")){
            titleView.setText("我的观摩");
        }else   if (type.equals("4")){
            titleView.setText("我的点播");
        }else if (type.equals("5")){
            titleView.setText("我的观摩");
        }else if (type.equals("6")){
            // Type 6 is titled differently than in MoreCourseActivity, while the same query runs
            // for every type here.
            titleView.setText("我是助教");
        }else if (type.equals("7")){
            titleView.setText("直播回看");
        }
        GridLayoutManager manager = new GridLayoutManager(this,5);
        mRecy.setLayoutManager(manager);
        adapter = new LiveZhiboItemAdapter(this,type);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1,DensityUtil.dip2px(mActivity,5)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0,DensityUtil.dip2px(mActivity,5)));
        initRefresh();
        loadData();

    }

    public static void display(Context mContext,String type){
        mContext.startActivity(new Intent(mContext,MoreLiveActivity.class).putExtra("type",type));
    }
    private void initRefresh(){
        liveBeans =new ArrayList<>();
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper.setFooterView(-1)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        page++;
                        loadData();
                    }
                })
                .into(mRecy);
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resets to page 1 with a new empty list and load-more on, so the reply to
                // loadData rebuilds the grid from scratch.
                page=1;
                moreWrapper.setLoadMoreEnabled(true);
                liveBeans.clear();
                liveBeans = new ArrayList<>();
                loadData();
            }
        });
        moreWrapper.setLoadMoreEnabled(true);
    }

    /**
     * A single request for all types; type, page and the page size of 15 are the only things that
     * vary.
     */
    private void loadData() {
        QZApi.selectLiveNew(new NSCallback<LiveWatchNewBean>(this,LiveWatchNewBean.class) {
            @Override
            public void onSuccess(LiveWatchNewBean result) {
                if (result != null) {
                    // A null list in the reply is skipped, but the adapter is still given the
                    // current list and the count checks still run.
                    if (result!=null&&result.getList()!=null)
                    liveBeans.addAll(result.getList());
                    adapter.setLiveBeans(liveBeans);
                    // For example, a total of 30 turns load-more off only after page 2 brings the
                    // adapter to 30 items, assuming its count matches the list.
                    if (result.getCount()<=adapter.getItemCount()){
                        moreWrapper.setLoadMoreEnabled(false);
                    }
                    // The empty state goes by the server's count rather than by the list size, so
                    // a count of 0 hides the grid even if the list holds items.
                    if (result.getCount() <= 0) {
                        ptrListviewFramelayout.setVisibility(View.GONE);
                        tvNodate.setVisibility(View.VISIBLE);
                    } else {
                        ptrListviewFramelayout.setVisibility(View.VISIBLE);
                        tvNodate.setVisibility(View.GONE);
                    }

                }
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                // Undoes the load-more increment, so the next scroll retries the same page; page 1
                // is never lowered.
                if (page>1){
                    page--;
                }
                ptrListviewFramelayout.refreshComplete();
            }
        },type,page+"","15");

    }
}
