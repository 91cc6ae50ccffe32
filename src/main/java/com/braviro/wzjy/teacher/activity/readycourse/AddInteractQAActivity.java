/*
 * Lets the user pick interactive questions on three tabs and returns the picks to the calling
 * screen. Each tab owns its own AddInteractQAItemAdapter, seeded with selections passed in as
 * Intent extras. type ("1" to "3") decides which adapter is current and which question kind the
 * server is asked for. Loading is paged: refreshDate resets page to 1, bumps requestGen and
 * empties the current list; initData then fetches one page, and load-more advances page and
 * fetches again. Submitting puts each adapter's selections back under the same extra keys read on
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
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.readycourse.AddInteractQAItemAdapter;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.ResLibResp2;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.readycourse.Question;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.CourseWareTopTablet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddInteractQAActivity extends CommonActivity {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.dtt_table)
    CourseWareTopTablet table;
    @Bind(R.id.check_status)
    CheckBox checkBox;
    /**
     * One adapter per tab, matched to type "1", "2" and "3" by getCurrAdapter and by initData's
     * success branch.
     */
    AddInteractQAItemAdapter adapter;
    AddInteractQAItemAdapter adapter2;
    AddInteractQAItemAdapter adapter3;
    private List<TabItem> leftList;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    /**
     * Current tab as a string, set to pos + 1 from the tab index; getCurrAdapter returns null for
     * anything other than "1", "2" or "3".
     */
    String type;
    /**
     * Holds the wrapper built by initView or by the latest getCurrAdapter call, which replaces it
     * each time; initData toggles load-more on this instance.
     */
    LoadMoreWrapper moreWrapper;

    List<Question> qaSelectlist = new ArrayList<>();
    List<Question> qaPanduanlist = new ArrayList<>();
    List<Question> qaAsklist = new ArrayList<>();


    @Override
    protected int getContentView() {
        return R.layout.activity_add_interact_qa;
    }

    @Override
    protected void onCreateViewCompleted() {
        // Read before initView because initView hands these lists to the adapters; a missing extra
        // yields null, which is then what setSelectedItems receives.
        qaSelectlist = (List<Question>) getIntent().getSerializableExtra("qaSelectlist");
        qaPanduanlist = (List<Question>) getIntent().getSerializableExtra("qaPanduanlist");
        qaAsklist = (List<Question>) getIntent().getSerializableExtra("qaAsklist");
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
        // Must run before refreshDate, because it sets type to "1" and refreshDate relies on
        // getCurrAdapter.
        initLeftTableData();
        List<String> items1 = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            String table = new String();
            items1.add(table);
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(gridLayoutManager);
        adapter = new AddInteractQAItemAdapter(this, "1");
        adapter2 = new AddInteractQAItemAdapter(this, "2");
        adapter3 = new AddInteractQAItemAdapter(this, "3");


        adapter.setSelectedItems(qaSelectlist);
        adapter2.setSelectedItems(qaPanduanlist);
        adapter3.setSelectedItems(qaAsklist);

        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });

        // The first tab's adapter is shown first, matching the initial type of "1".
        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 1)));

        // The load-more listener advances page before fetching, so after page 2 has loaded it
        // requests page 3; refreshDate later resets page to 1.
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper.setFooterView(-1)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        //在这里进行是否有更多的网络请求
                        page = page +1;
                        initData();
                    }
                })
                .into(mRecy);

        // Pull-to-refresh reloads the current tab from page 1 through refreshDate.
        ptrListviewFramelayout.setEnabled(true);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {

                refreshDate();
            }
        });
        // Initial load of the first tab; getCurrAdapter inside refreshDate also rebuilds
        // moreWrapper here.
        refreshDate();
    }

    private void initLeftTableData() {
        leftList = new ArrayList<>();
        TabItem leftItem1 = new TabItem();
        leftItem1.setName("选择题");

        TabItem leftItem2 = new TabItem();
        leftItem2.setName("判断题");


        TabItem leftItem3 = new TabItem();
        leftItem3.setName("其他");

        // List order sets the tab index, and pos + 1 in the listener maps index 0, 1 and 2 to type
        // "1", "2" and "3".
        leftList.add(leftItem1);
        leftList.add(leftItem2);
        leftList.add(leftItem3);
        table.setDate(leftList);
        type = "1";
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int pos) {
                type = (pos + 1) + "";//类型（1：选择题 2：判断题 3：其他题目）与选择的对应
                // A null from getIsSelectAll counts as unselected. setChecked here also fires
                // checkClick, but checkClick's isPressed guard keeps this programmatic sync from
                // changing the adapter.
                if (getCurrAdapter().getIsSelectAll() != null && getCurrAdapter().getIsSelectAll() == true) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }
                // Each tab switch starts again from page 1. Bumping requestGen there discards any
                // response still in flight for the old tab.
                refreshDate();
            }
        });
    }

    /**
     * Starts the screen with no extras, so the three selection lists read in onCreateViewCompleted
     * are null.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, AddInteractQAActivity.class));
    }

    @OnClick(R.id.btn_submit)
    public void addCourseClick() {
        Intent intent = new Intent();
        // The keys match the ones read in onCreateViewCompleted, so this result can be passed back
        // unchanged as start extras.
        intent.putExtra("qaSelectlist", (Serializable) adapter.getSelectedItems());
        intent.putExtra("qaPanduanlist", (Serializable) adapter2.getSelectedItems());
        intent.putExtra("qaAsklist", (Serializable) adapter3.getSelectedItems());
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @OnClick(R.id.btn_back)
    public void nextClick() {
        mActivity.finish();
    }

    @OnClick(R.id.btn_clear)
    public void clearClick() {
        // Clears the selection only on the current tab; the other two adapters are not touched.
        getCurrAdapter().setSelectAll(false);
        checkBox.setChecked(false);
    }

    @OnCheckedChanged(R.id.check_status)
    public void checkClick(CompoundButton buttonView, boolean isChecked) {
        // Ignores changes that do not come from a touch. The tab listener and clearClick also call
        // setChecked, which reaches this method, and those calls must not change the adapter.
        if (!buttonView.isPressed()) {
            return;
        }
        getCurrAdapter().setSelectAll(isChecked);
    }

    private void refreshDate() {
        page = 1;
        requestGen++;
        // Empties the current tab's list before the page-1 request, so its results are added to an
        // empty list rather than to the old pages.
        getCurrAdapter().setQuestions(new ArrayList<Question>());
        initData();
    }

    int page = 1;
    /**
     * Generation counter: refreshDate bumps it, and initData captures it so that only responses
     * from the latest refresh or tab switch are applied. Load-more does not change it, so later
     * pages of the same generation are accepted.
     */
    int requestGen = 0;

    /**
     * Records go into the adapter matching type at response time; a response that arrives after a
     * tab switch or refresh is ignored.
     */
    private void initData() {
        final int gen = requestGen;
        UserApi.getCurrResources3(page + "", type, new NSCallback<ResLibResp2>(this, ResLibResp2.class) {
            @Override
            public void onSuccess(ResLibResp2 bean) {
                if (gen != requestGen) {
                    return;
                }
                if (bean != null) {

                    if (type.equals("1")) {
                        adapter.addQuestions(bean.getRecords());
                    } else if (type.equals("2")) {
                        adapter2.addQuestions(bean.getRecords());
                    } else {
                        adapter3.addQuestions(bean.getRecords());
                    }
                }
                ptrListviewFramelayout.refreshComplete();
                // Load-more stays on only while pages remain. With 3 pages, a response for page 2
                // enables it and one for page 3 disables it; a null bean also disables it.
                if (bean == null || page >= bean.getPages()) {
                    moreWrapper.setLoadMoreEnabled(false);
                } else {
                    moreWrapper.setLoadMoreEnabled(true);
                }
            }

            @Override
            protected void onFailure(String msg, int code) {
                // Stops the pull-to-refresh indicator on failure as well, before the base class
                // handles the error.
                ptrListviewFramelayout.refreshComplete();
                super.onFailure(msg, code);
            }
        });
    }

    /**
     * Returns the adapter for type. As a side effect it wraps that adapter in a new
     * LoadMoreWrapper with the same page-advancing listener, hands it to mRecy, and replaces
     * moreWrapper. The tab listener, clearClick, checkClick and refreshDate all call this, so each
     * of them re-attaches a wrapper. Returns null when type is not "1", "2" or "3", and those
     * callers use the result directly.
     */
    private AddInteractQAItemAdapter getCurrAdapter() {
        // 类型（1：选择题 2：判断题 3：其他题目）与选择的对应
        if (type.equals("1")) {
            moreWrapper = LoadMoreWrapper.with(adapter);
            moreWrapper.setFooterView(-1)
                    .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                            //在这里进行是否有更多的网络请求
                            page = page +1;
                            initData();
                        }
                    })
                    .into(mRecy);
            return adapter;
        } else if (type.equals("2")) {
            moreWrapper = LoadMoreWrapper.with(adapter2);
            moreWrapper.setFooterView(-1)
                    .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                            //在这里进行是否有更多的网络请求
                            page = page +1;
                            initData();
                        }
                    })
                    .into(mRecy);
            return adapter2;
        } else if (type.equals("3")) {
            moreWrapper = LoadMoreWrapper.with(adapter3);
            moreWrapper.setFooterView(-1)
                    .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                        @Override
                        public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                            //在这里进行是否有更多的网络请求
                            page = page +1;
                            initData();
                        }
                    })
                    .into(mRecy);
            return adapter3;
        }
        return null;
    }


}
