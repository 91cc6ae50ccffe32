/*
 * Shows a paged five-column grid of live-course items for the list kind passed in the "type"
 * extra, using that value to pick the screen title and the QZApi query. onCreateViewCompleted
 * reads the extra and calls initView, which builds the grid and adapter, then initRefresh, which
 * wraps the adapter for load-more and attaches pull-to-refresh, then loadData for the first page.
 * The page counter and the liveBeans list are shared by these entry points. Load-more advances
 * page and appends, refresh resets page to 1 and starts a new list, and a failure steps page back.
 * Load-more turns off once the server's total count is no more than the adapter's item count.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.live.LiveItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.live.BroadLookBackBean;
import com.braviro.wzjy.teacher.model.live.LiveBean;
import com.braviro.wzjy.teacher.model.live.LiveForecastBean;
import com.braviro.wzjy.teacher.model.live.LiveLivingBean;
import com.braviro.wzjy.teacher.model.live.LiveMyBean;
import com.braviro.wzjy.teacher.model.live.LiveWatchBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MoreCourseActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    /**
     * Items gathered over all loaded pages; the whole list is handed to the adapter after each
     * successful page, and a new list replaces it on refresh.
     */
    List<LiveBean> liveBeans;
    /**
     * List kind from the intent: "2" to "7" each pick a title and a query, and any other value
     * sets no title and runs no request.
     */
    String type;
    /**
     * One-based page number, sent to the server as a string together with a page size of 15.
     */
    int page=1;
    LoadMoreWrapper moreWrapper;
    LiveItemAdapter adapter;
    @Override
    protected int getContentView() {
        return R.layout.activity_live_more_course;
    }

    @Override
    protected void onCreateViewCompleted() {
        // getStringExtra returns null when the extra is absent, and initView calls equals on type,
        // so this screen has to be started through display.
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
    /**
     * The order matters: the adapter must exist before initRefresh wraps it, and initRefresh must
     * run before loadData, because the callbacks use liveBeans and moreWrapper.
     */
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
            titleView.setText("直播预告");
        }else if (type.equals("7")){
            titleView.setText("直播回看");
        }
        // Five columns, and the lookup below gives every item a span of 1, so each row holds five
        // items.
        GridLayoutManager manager = new GridLayoutManager(this,5);
        mRecy.setLayoutManager(manager);
        adapter = new LiveItemAdapter(this,type);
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

    /**
     * Puts the list type under the "type" extra, which initView and loadData read.
     */
    public static void display(Context mContext,String type){
        mContext.startActivity(new Intent(mContext,MoreCourseActivity.class).putExtra("type",type));
    }
    private void initRefresh(){
        liveBeans =new ArrayList<>();
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper.setFooterView(-1)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // If this load fails, onFailure decrements page, so the next trigger asks
                        // for the same page again; for example, page 2 becomes 3, fails, and drops
                        // back to 2.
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
                page=1;
                liveBeans.clear();
                // A new list is created, so the page-1 reply replaces what was shown instead of
                // being appended to it.
                liveBeans = new ArrayList<>();
                // A previous load may have turned load-more off on reaching the total, so refresh
                // turns it back on.
                moreWrapper.setLoadMoreEnabled(true);
                loadData();
            }
        });
        // Turned on here at start; each refresh turns it back on as well.
        moreWrapper.setLoadMoreEnabled(true);
    }
    /**
     * Sends one request for the current page. type selects the endpoint and the result class, and
     * every branch handles success and failure in the same way.
     */
    private void loadData() {
        if (type.equals("2"))
        QZApi.selectLiveMore(new NSCallback<LiveMyBean>(this,LiveMyBean.class) {
            @Override
            public void onSuccess(LiveMyBean result) {
                if (result != null) {
                    liveBeans.addAll(result.getMyCurrList());
                    adapter.setLiveBeans(liveBeans);
                    // The count is read after setLiveBeans, so it includes the items just added.
                    // For example, with a total of 20 and an adapter count equal to the list size,
                    // page 1 gives 15, which stays on; page 2 adds 5, and 20 <= 20 turns load-more
                    // off.
                    if (result.getMyCurrCount()<=adapter.getItemCount()){
                        moreWrapper.setLoadMoreEnabled(false);
                    }
                }
                // Called on success, on a null result and on failure alike, so the pull-to-refresh
                // header stops after every reply.
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String msg, int errorCode) {
                // Undoes the page++ from load-more; page 1 stays at 1, so a failed refresh never
                // reaches 0.
                if (page>1) page--;
                ptrListviewFramelayout.refreshComplete();
            }
        },type,page+"","15");
        else if (type.equals("3")){
           // Same flow as type 2, reading the watch list and its count.
           QZApi.selectLiveMoreWatch(new NSCallback<LiveWatchBean>(this,LiveWatchBean.class) {
               @Override
               public void onSuccess(LiveWatchBean result) {
                   if (result != null) {
                       liveBeans.addAll(result.getWatchCurrList());
                       adapter.setLiveBeans(liveBeans);
                       if (result.getWatchCurrCount()<=adapter.getItemCount()){
                           moreWrapper.setLoadMoreEnabled(false);
                       }
                   }
                   ptrListviewFramelayout.refreshComplete();
               }

               @Override
               public void onFailure(String msg, int errorCode) {
                   if (page>1) page--;
                   ptrListviewFramelayout.refreshComplete();
               }
           },type,page+"","15");
        }else   if (type.equals("4")){
            // Type 4 reads the same LiveMyBean shape as type 2 but calls selectPlayMore.
            QZApi.selectPlayMore(new NSCallback<LiveMyBean>(this,LiveMyBean.class) {
                @Override
                public void onSuccess(LiveMyBean result) {
                    if (result != null) {
                        liveBeans.addAll(result.getMyCurrList());
                        adapter.setLiveBeans(liveBeans);
                        if (result.getMyCurrCount()<=adapter.getItemCount()){
                            moreWrapper.setLoadMoreEnabled(false);
                        }
                    }
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    if (page>1) page--;
                    ptrListviewFramelayout.refreshComplete();
                }
            },"2",page+"","15");
        }else   if (type.equals("5")){
            // Types 5, 6 and 7 send only page and page size, so the endpoint alone decides the
            // list.
            QZApi.selectLiveingMore(new NSCallback<LiveLivingBean>(this,LiveLivingBean.class) {
                @Override
                public void onSuccess(LiveLivingBean result) {
                    if (result != null) {
                        liveBeans.addAll(result.getBroadIngList());
                        adapter.setLiveBeans(liveBeans);
                        if (result.getBroadIngCount()<=adapter.getItemCount()){
                            moreWrapper.setLoadMoreEnabled(false);
                        }
                    }
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    if (page>1) page--;
                    ptrListviewFramelayout.refreshComplete();
                }
            },page+"","15");
        }else   if (type.equals("6")){/**直播预告*/
            QZApi.selectLiveMoreForCast(new NSCallback<LiveForecastBean>(this,LiveForecastBean.class) {
                @Override
                public void onSuccess(LiveForecastBean result) {
                    if (result != null) {
                        liveBeans.addAll(result.getBroadForecastList());
                        adapter.setLiveBeans(liveBeans);
                        if (result.getBroadForecastCount()<=adapter.getItemCount()){
                            moreWrapper.setLoadMoreEnabled(false);
                        }
                    }
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    if (page>1) page--;
                    ptrListviewFramelayout.refreshComplete();
                }
            },page+"","15");
        }else   if (type.equals("7")){/**直播回看*/
            QZApi.selectLiveLookBackMore(new NSCallback<BroadLookBackBean>(this,BroadLookBackBean.class) {
                @Override
                public void onSuccess(BroadLookBackBean result) {
                    if (result != null) {
                        liveBeans.addAll(result.getBroadLookBackList());
                        adapter.setLiveBeans(liveBeans);
                        if (result.getBroadLookBackCount()<=adapter.getItemCount()){
                            moreWrapper.setLoadMoreEnabled(false);
                        }
                    }
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String msg, int errorCode) {
                    if (page>1) page--;
                    ptrListviewFramelayout.refreshComplete();
                }
            },page+"","15");
        }
    }
}
