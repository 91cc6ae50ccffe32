/*
 * Lets the user pick items of three kinds on three tabs and returns the picks to the caller. Each
 * tab has its own AddPreviewCourseItemAdapter, seeded from an Intent extra, and type ("1" to "3")
 * selects the current adapter and the kind the server is asked for. There is no paging or
 * pull-to-refresh: initData fetches the whole list for type, then swaps the current adapter into
 * mRecy and fills it. Submitting puts each adapter's selections back under the extra keys read on
 * start.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.AddPreviewCourseItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.CourseWareTopTablet;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddPreviewCourseWareActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.dtt_table)
    CourseWareTopTablet table;
    @Bind(R.id.check_status)
    CheckBox checkBox;
    AddPreviewCourseItemAdapter adapter;
    AddPreviewCourseItemAdapter adapter2;
    AddPreviewCourseItemAdapter adapter3;
    private List<TabItem> leftList;
    String type;

    List<CourseWareBean> courseWarelist = new ArrayList<>();
    List<CourseWareBean> smallcourselist = new ArrayList<>();
    List<CourseWareBean> tasklist = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.activity_add_preview_courseware;
    }

    @Override
    protected void onCreateViewCompleted() {
        // Read before initView, which passes these lists to the adapters; a missing extra gives
        // null.
        courseWarelist = (List<CourseWareBean>) getIntent().getSerializableExtra("coursewarelist");
        smallcourselist = (List<CourseWareBean>) getIntent().getSerializableExtra("smallcourselist");
        tasklist = (List<CourseWareBean>) getIntent().getSerializableExtra("tasklist");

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


        initLeftTableData();

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(gridLayoutManager);
        adapter = new AddPreviewCourseItemAdapter(this, "1");
        adapter2 = new AddPreviewCourseItemAdapter(this, "2");
        adapter3 = new AddPreviewCourseItemAdapter(this, "3");
        adapter.setSelectedItems(courseWarelist);
        adapter2.setSelectedItems(smallcourselist);
        adapter3.setSelectedItems(tasklist);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        // The first tab's adapter stays on screen until a response arrives; each successful
        // response then swaps in the adapter for type.
        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));
        initData();
    }

    private void initLeftTableData() {
        leftList = new ArrayList<>();
        TabItem leftItem1 = new TabItem();
        leftItem1.setName("选择课件");

        TabItem leftItem2 = new TabItem();
        leftItem2.setName("选择微课");


        TabItem leftItem3 = new TabItem();
        leftItem3.setName("选择任务单");

        leftList.add(leftItem1);
        leftList.add(leftItem2);
        leftList.add(leftItem3);
        table.setDate(leftList);
        type = "1";//类型  1课件  2 微课  3 任务单
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int pos) {
                type = (pos + 1) + "";//类型  1课件  2 微课  3 任务单
                // A null from getIsSelectAll counts as unselected. The check box is synced at
                // once, but the list keeps showing the old tab until initData's response swaps
                // adapters.
                if (getCurrAdapter().getIsSelectAll() != null && getCurrAdapter().getIsSelectAll() == true) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                initData();
            }
        });
    }

    public static void display(Context context) {
        context.startActivity(new Intent(context, AddPreviewCourseWareActivity.class));
    }

    @OnClick(R.id.btn_submit)
    public void addCourseClick() {
        Intent intent = new Intent();
        intent.putExtra("coursewarelist", (Serializable) adapter.getSelectedItems());
        intent.putExtra("smallcourselist", (Serializable) adapter2.getSelectedItems());
        intent.putExtra("tasklist", (Serializable) adapter3.getSelectedItems());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @OnClick(R.id.btn_back)
    public void nextClick() {
        mActivity.finish();
    }

    @OnClick(R.id.btn_clear)
    public void clearClick() {
        getCurrAdapter().setSelectAll(false);
        checkBox.setChecked(false);
    }

    @OnCheckedChanged(R.id.check_status)
    public void checkClick(final CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) {
            return;
        }
        getCurrAdapter().setSelectAll(isChecked);
    }

    private void initData() {
        // Captures type at request time, and a response is applied only if type still matches. For
        // example, a tab-1 response that arrives after a switch to tab 2 is dropped. The match is
        // by value alone, so after switching 1 to 2 and back to 1, an older tab-1 response is
        // still accepted.
        final String requestType = type;
        QZApi.getCourseWares(requestType, new NSCallback<CourseWareBean>(this, CourseWareBean.class) {
            @Override
            public void onSuccess(List<CourseWareBean> bean, int totalCount) {
                if (!requestType.equals(type)) {
                    return;
                }
                if (bean != null) {
                    // setAdapter runs on every accepted success, so the visible list follows the
                    // tab whose data has just arrived.
                    mRecy.setAdapter(getCurrAdapter());
                    getCurrAdapter().setCourseWareBeans(bean);
                }
            }

            @Override
            public void onSuccess(CourseWareBean bean) {
                if (!requestType.equals(type)) {
                    return;
                }
                mRecy.setAdapter(getCurrAdapter());
                // This overload shows the current tab's adapter with its items replaced by an
                // empty list.
                getCurrAdapter().setCourseWareBeans(new ArrayList<CourseWareBean>());
            }
        });
    }

    /**
     * Maps type to its adapter with no side effects. Returns null when type is not "1", "2" or
     * "3"; apart from setAdapter, callers invoke methods on the result directly.
     */
    private AddPreviewCourseItemAdapter getCurrAdapter() {
        // 类型  1课件  2 微课  3 任务单
        if (type.equals("1")) {
            return adapter;
        } else if (type.equals("2")) {
            return adapter2;
        } else if (type.equals("3")) {
            return adapter3;
        }
        return null;
    }
}
