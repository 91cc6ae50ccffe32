/*
 * Shows a paged list of tests for the teacher to select, then publishes the selected ones for the
 * class session given in the hdCurrId extra and moves on to HomeWorkActivity. initRefresh must run
 * before loadData, because loadData appends to courseTestBeanList and toggles moreWrapper, and
 * initRefresh creates both. loadData fetches the page held in the shared page field and hands the
 * records to the adapter. nextClick reads the selection state back from the adapter's data and
 * chains publishTest, then addTest, before starting the next screen.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.CourseTestItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.model.ResLibExamItemResp;
import com.braviro.wzjy.teacher.model.readycourse.CourseTestBean;
import com.braviro.wzjy.teacher.net.NSCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程测验发布
 */

public class CourseTestActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    CourseTestItemAdapter adapter;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    LoadMoreWrapper moreWrapper;
    /**
     * 1-based page number sent to getHallsTestList; load-more increments it and pull-to-refresh
     * resets it to 1.
     */
    int page = 1;
    List<ResLibExamItemBean> courseTestBeanList;
    String hdCurrId;


    @Override
    protected int getContentView() {
        return R.layout.activity_course_test;
    }

    @Override
    protected void onCreateViewCompleted() {
        hdCurrId = getIntent().getStringExtra("hdCurrId");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * One item per row: a one-column grid whose span lookup gives every position span 1, with a
     * 1dp divider between rows.
     */
    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(manager);
        adapter = new CourseTestItemAdapter(this);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));
        initRefresh();
        loadData();
    }

    /**
     * Starts the screen without the hdCurrId extra, so hdCurrId stays null on this entry point.
     */
    public static void display(Context context) {
        Intent intent = new Intent(context, CourseTestActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks the adapter to reset its check state; nextClick reads isSelect from that same adapter
     * data.
     */
    @OnClick(R.id.btn_clear)
    public void clearClick() {
        //清除
        adapter.setAllCheckClear();

    }

    @OnClick(R.id.btn_preview)
    public void previewClick() {
        //取消
        mActivity.finish();
    }

    /**
     * Wraps the adapter in a load-more wrapper attached to mRecy, then configures pull-to-refresh.
     * This method disables both, and nothing in this class enables them again, so only the first
     * page is requested.
     */
    private void initRefresh() {
        courseTestBeanList = new ArrayList<>();
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper
                .setFooterView(-1)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // Advances the page before fetching, so loadData requests the next page
                        // and appends its records.
                        page++;
                        loadData();
                    }
                })
                .into(mRecy);
        ptrListviewFramelayout.setEnabled(false);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                courseTestBeanList.clear();
                courseTestBeanList = new ArrayList<ResLibExamItemBean>();
                loadData();
            }
        });
        moreWrapper.setLoadMoreEnabled(false);
    }

    /**
     * On success, appends the records and stops load-more once the page reaches the server's page
     * count; for example, pages 3 at page 3 stops it. A null response skips the update. Both
     * outcomes call refreshComplete, so the refresh header is released even on failure.
     */
    private void loadData() {
        UserApi.getHallsTestList(page + "", new NSCallback<ResLibExamItemResp>(this, ResLibExamItemResp.class) {
            @Override
            public void onSuccess(ResLibExamItemResp list) {
                if (list != null) {
                    courseTestBeanList.addAll(list.getRecords());
                    adapter.setInitDatas(list.getRecords());
                    if (list.getPages() <= page) {
                        moreWrapper.setLoadMoreEnabled(false);
                    }
                }
                ptrListviewFramelayout.refreshComplete();
            }

            @Override
            public void onFailure(String error, int code) {
                ptrListviewFramelayout.refreshComplete();
            }
        });
    }

    /**
     * Builds five parallel comma-separated strings from the selected items in adapter order, using
     * the empty string as the nothing-yet marker. For example, selected ids 7 and 9 give "7,9". A
     * null or empty first value leaves its string empty, so the next value is added without a
     * leading comma.
     */
    @OnClick(R.id.btn_next)
    public void nextClick() {
        //下一步
        String paperIds = "";
        String paperStrings = "";
        String createTimes = "";
        String titles = "";
        String courses = "";
        for (ResLibExamItemBean homeWorkBean : adapter.getInitDatas()) {
            if (homeWorkBean.isSelect()) {
                if (TextUtils.isEmpty(paperIds)) {
                    paperIds = homeWorkBean.getId() + "";
                } else {
                    paperIds = paperIds + "," + homeWorkBean.getId();
                }
                if (TextUtils.isEmpty(paperStrings)) {
                    paperStrings = homeWorkBean.getGradeName();
                } else {
                    paperStrings = paperStrings + "," + homeWorkBean.getGradeName();
                }
                if (TextUtils.isEmpty(titles)) {
                    titles = homeWorkBean.getPaperName();
                } else {
                    titles = titles + "," + homeWorkBean.getPaperName();
                }
                if (TextUtils.isEmpty(courses)) {
                    courses = homeWorkBean.getCourseName();
                } else {
                    courses = courses + "," + homeWorkBean.getCourseName();
                }
                if (TextUtils.isEmpty(createTimes)) {
                    createTimes = homeWorkBean.getCreateTime();
                } else {
                    createTimes = createTimes + "," + homeWorkBean.getCreateTime();
                }
            }
        }
        // addTest receives, in these variables, the titles, grade names, course names and create
        // times, which is the same order publishTest gets after paperIds.
        final String paperIdsFinal = paperIds;
        String textNameFinal = titles;
        String courseNameFinal = paperStrings;
        String textCreateTimesFinal = courses;
        String createTimesFinal = createTimes;
        if (!TextUtils.isEmpty(paperIds)) {
            // With at least one test selected, publishTest runs with type "3" and its result
            // becomes addTest's second argument. HomeWorkActivity opens only after addTest
            // succeeds.
            QZApi.publishTest(hdCurrId, paperIds, titles, paperStrings, courses, createTimes, "3", new NSCallback<String>(this, String.class) {
                @Override
                public void onSuccess(String result, String s) {
                    //向服务器发送课堂练习
                    QZApi.addTest(hdCurrId, result, textNameFinal, courseNameFinal, textCreateTimesFinal, createTimesFinal, new NSCallback<CourseTestBean>(CourseTestActivity.this, CourseTestBean.class) {
                        @Override
                        public void onSuccess(CourseTestBean bean) {
                            Intent intent = new Intent(mActivity, HomeWorkActivity.class);
                            intent.putExtra("hdCurrId", hdCurrId);
                            intent.putExtra("paperIds", paperIdsFinal);
                            startActivity(intent);
                        }
                    });
                }
            });
        } else {
            // With nothing selected, publishTest is skipped and addTest receives an empty string
            // in place of its result; all the joined strings are empty as well.
            QZApi.addTest(hdCurrId, "", textNameFinal, courseNameFinal, textCreateTimesFinal, createTimesFinal, new NSCallback<CourseTestBean>(this, CourseTestBean.class) {
                @Override
                public void onSuccess(CourseTestBean bean) {
                    Intent intent = new Intent(mActivity, HomeWorkActivity.class);
                    intent.putExtra("hdCurrId", hdCurrId);
                    intent.putExtra("paperIds", paperIdsFinal);
                    startActivity(intent);
                }
            });
        }
    }


}
