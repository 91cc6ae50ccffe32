/*
 * Lets the user choose test papers and task sheets to add to homework, and hands the choice back
 * to the screen that opened it. display starts the activity for a result with the current choice.
 * onCreateViewCompleted reads those extras, and initView then builds two single-column lists, the
 * two-tab switch, paging for the paper list and the first load. The field type is "1" for papers
 * and "2" for task sheets. It decides which list is visible, which request initData sends and
 * which adapter clear acts on. Submit returns both adapters' selected items with RESULT_OK.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.AddHomeWorkItemAdapter;
import com.braviro.wzjy.teacher.adapter.readycourse.AddHomeWorkTaskItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibExamItemBean;
import com.braviro.wzjy.teacher.model.ResLibExamItemResp;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.CourseWareTopTablet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 加入作业
 */

public class AddHomeWorkActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.recyclerview_task)
    RecyclerView mRecyTask;
    @Bind(R.id.dtt_table)
    CourseWareTopTablet table;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;

    AddHomeWorkItemAdapter adapter;
    /**
     * Holds paper records from every page loaded so far. Each successful page is appended to it,
     * and the whole list is handed to the adapter again. A pull-to-refresh swaps in a new empty
     * list.
     */
    List<ResLibExamItemBean> courseTestBeanList;
    /**
     * Replaced in onCreateViewCompleted by the intent extra, which is null when the caller did not
     * supply it.
     */
    List<ResLibExamItemBean> hwTestList = new ArrayList<>();
    List<CourseWareBean> hwTaskList = new ArrayList<>();
    /**
     * Comma-separated paper ids. Records whose id matches one of them are left out of the paper
     * list.
     */
    String paperIds;

    LoadMoreWrapper moreWrapper;
    AddHomeWorkTaskItemAdapter taskAdapter;
    /**
     * Holds "1" or "2", set as tab index plus one.
     */
    String type;
    /**
     * 1-based page of the paper request. Load-more increments it, refresh resets it to 1, and a
     * failed request steps it back.
     */
    int page = 1;
    private List<TabItem> leftList;

    @Override
    protected int getContentView() {
        return R.layout.activity_add_home_work;
    }

    @Override
    protected void onCreateViewCompleted() {
        // The extras must be read before initView, because initView passes them to the adapters as
        // the items already selected.
        hwTestList = (List<ResLibExamItemBean>) getIntent().getSerializableExtra("hwTestList");
        hwTaskList = (List<CourseWareBean>) getIntent().getSerializableExtra("hwTaskList");
        paperIds = getIntent().getStringExtra("paperIds");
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

    private void initView() {

        // One span with every item spanning one makes the grid a plain vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(manager);
        adapter = new AddHomeWorkItemAdapter(this);
        adapter.setSelectedItems(hwTestList);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));

        GridLayoutManager taskManager = new GridLayoutManager(this, 1);
        mRecyTask.setLayoutManager(taskManager);
        taskAdapter = new AddHomeWorkTaskItemAdapter(this);
        taskAdapter.setSelectedItems(hwTaskList);
        taskManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecyTask.setAdapter(taskAdapter);
        mRecyTask.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));
        // This order matters. initLeftTableData sets type, which initRefresh and initData then
        // read. Before that call, type is still null.
        initLeftTableData();
        initRefresh();
        initData();
    }

    /**
     * 初始化左侧table
     */
    private void initLeftTableData() {


        leftList = new ArrayList<>();
        TabItem item1 = new TabItem();
        item1.setName("试卷");
        TabItem item2 = new TabItem();
        item2.setName("任务单");

        leftList.add(item1);
        leftList.add(item2);

        table.setDate(leftList);

        // The screen opens on the paper tab, and the views are shown to match that.
        type = "1";
        mRecyTask.setVisibility(View.GONE);
        mRecy.setVisibility(View.VISIBLE);
        ptrListviewFramelayout.setVisibility(View.VISIBLE);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                type = (index + 1) + "";
                if (index == 0) {
                    mRecyTask.setVisibility(View.GONE);
                    mRecy.setVisibility(View.VISIBLE);
                    ptrListviewFramelayout.setVisibility(View.VISIBLE);
                } else {
                    mRecyTask.setVisibility(View.VISIBLE);
                    mRecy.setVisibility(View.GONE);
                    ptrListviewFramelayout.setVisibility(View.GONE);
                    // Task sheets are fetched only while their adapter is empty. A first visit
                    // loads them, and if that load brought nothing, the next visit to the tab
                    // tries again.
                    if (taskAdapter.getInitDatas().size() == 0) {
                        initData();
                    }
                }
            }
        });
    }


    /**
     * Opens the screen for a result with the papers and task sheets already chosen and the ids of
     * the papers attached; submit hands the new choice back under requestCode.
     */
    public static void display(Activity activity, List<ResLibExamItemBean> hwTestList, List<CourseWareBean> hwTaskList, String paperIds, int requestCode) {
        Intent intent = new Intent(activity, AddHomeWorkActivity.class);
        // The cast requires the list to be Serializable. A list type that is not Serializable
        // throws ClassCastException here.
        intent.putExtra("hwTestList", (Serializable) hwTestList);
        intent.putExtra("hwTaskList", (Serializable) hwTaskList);
        intent.putExtra("paperIds", paperIds);
        activity.startActivityForResult(intent, requestCode);
    }


    @OnClick(R.id.btn_submit)
    public void addCourseClick() {
        Intent intent = new Intent();
        // Only the two selections go back to the caller. paperIds is not returned.
        intent.putExtra("hwTestList", (Serializable) adapter.getSelectedItems());
        intent.putExtra("hwTaskList", (Serializable) taskAdapter.getSelectedItems());

        mActivity.setResult(RESULT_OK, intent);
        mActivity.finish();
    }


    @OnClick(R.id.btn_back)
    public void nextClick() {
        mActivity.finish();
    }

    @OnClick(R.id.btn_clear)
    public void clearClick() {
        // Clearing deselects items only in the list of the tab currently shown.
        if (type.equals("1")) {

            adapter.setSelectAll(false);
        } else if (type.equals("2")) {

            taskAdapter.setSelectAll(false);
        }


    }

    private void initRefresh() {
        // Always passes when called from initView, because initLeftTableData has just set type to
        // "1".
        if (!type.equals("1")) {
            return;
        }
        courseTestBeanList = new ArrayList<>();
        // Wraps the paper adapter so it can show a load-more footer, and attaches the wrapper to
        // mRecy.
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper.setFooterView(-1).setListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                // The page is advanced before the request. onFailure steps it back, so the same
                // page is asked for again next time.
                page++;
                initData();
            }
        }).into(mRecy);

        ptrListviewFramelayout.setEnabled(false);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Going back to page 1 with an empty list makes the first page replace the old
                // contents instead of adding to them.
                page = 1;
                courseTestBeanList.clear();
                courseTestBeanList = new ArrayList<>();
                initData();

            }
        });

        // Load-more starts off. It is turned on in initData once a loaded page shows that more
        // pages remain.
        moreWrapper.setLoadMoreEnabled(false);
    }

    private void initData() {
        if (type.equals("1")) {

            UserApi.getHallsTestList(page + "", new NSCallback<ResLibExamItemResp>(this, ResLibExamItemResp.class) {
                @Override
                public void onSuccess(ResLibExamItemResp list) {

                    if (list != null) {

                        // With no paperIds the array stays empty, so no record is filtered out.
                        String[] selectPaperIds = new String[0];
                        if (!TextUtils.isEmpty(paperIds)) {
                            selectPaperIds = paperIds.split(",");
                        }
                        List<ResLibExamItemBean> beans = new ArrayList<>();
                        for (ResLibExamItemBean courseTestBean : list.getRecords()) {
                            boolean isExist = false;
                            // For example, paperIds "a,,b" splits into "a", "", "b". The empty
                            // part is skipped, and a record with id "b" is not added.
                            for (String selectPaperId : selectPaperIds) {
                                if (!TextUtils.isEmpty(selectPaperId)) {
                                    if (courseTestBean.getId().equals(selectPaperId)) {
                                        isExist = true;

                                    }
                                }
                            }
                            if (!isExist) {
                                beans.add(courseTestBean);
                            }

                        }

                        courseTestBeanList.addAll(beans);
                        // The full accumulated list is handed over each time, not just the new
                        // page.
                        adapter.setInitDatas(courseTestBeanList);
                        // For example, with 3 pages, loading page 3 turns load-more off, while
                        // page 2 leaves it on.
                        if (list.getPages() <= page) {
                            moreWrapper.setLoadMoreEnabled(false);
                        } else {
                            moreWrapper.setLoadMoreEnabled(true);
                        }
                    }
                    // Called even when the response is null, so the refresh indicator stops either
                    // way.
                    ptrListviewFramelayout.refreshComplete();
                }

                @Override
                public void onFailure(String error, int code) {
                    // Page 1 is never stepped below 1. A failed later page is rolled back so it is
                    // retried.
                    if (page>1) page--;
                    ptrListviewFramelayout.refreshComplete();
                }
            });
        } else {


            // Task sheets are loaded in one request with no paging, and each success replaces the
            // adapter's data. No failure handler is overridden here, so a failed request leaves
            // the list as it was.
            QZApi.getCourseWares("3", new NSCallback<CourseWareBean>(this, CourseWareBean.class) {
                @Override
                public void onSuccess(List<CourseWareBean> bean, int total) {
                    if (bean != null) {
                        taskAdapter.setInitDatas(bean);
                    }
                }
            });
        }
    }


}
