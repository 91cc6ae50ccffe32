/*
 * Shows courses in two tabs. The "all" tab has a subject list on the left, a filter dialog, a
 * search box and a paged five-column grid with pull-to-refresh and load-more. The "my" tab is a
 * five-column grid filled by one request at startup. The chosen subject, the dialog's ids and the
 * search text are kept in fields. `getClassList` resets to page 1, while load-more raises
 * `pageNo`. Both then call `getClassDate`, which rebuilds the query from the current fields, so
 * every page of a listing uses the same filters only while they stay unchanged.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.lib.utils.UIUtil;
import com.lib.view.LoadMoreAdapter;
import com.lib.view.LoadMoreWrapper;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.LiveItemAllAdapter;
import com.braviro.wzjy.teacher.adapter.live.LiveItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.ClassListResp;
import com.braviro.wzjy.teacher.model.KemuItem;
import com.braviro.wzjy.teacher.model.live.LiveMyBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.view.dlg.SelectNJDialog;
import com.braviro.wzjy.teacher.view.myview.LeftItemAdapter;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 其他课程
 */

public class PlayVideoCourseActivity extends CommonActivity {
    @Bind(R.id.recyclerview_play_live)
    RecyclerView mRecyNow;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.tv_all)
    TextView tvAll;
    @Bind(R.id.tv_my)
    TextView tvMy;
    @Bind(R.id.btn_play_more)
    Button btnPlayMore;

    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.recyclerview_left)
    RecyclerView mRecyLeft;
    @Bind(R.id.recyclerview)
    RecyclerView mRecyRight;
    @Bind(R.id.ll_linearlayout)
    LinearLayout llParent;
    @Bind(R.id.ptr_listview_framelayout)
    PtrClassicFrameLayout ptrListviewFramelayout;
    /**
     * Adapter for the left subject list. It is filled by `getKemu`, and its item clicks set the
     * filters.
     */
    LeftItemAdapter adapter1;
    LiveItemAllAdapter adapter;
    /**
     * A 1-based page number. `getClassList` resets it to 1 and each load-more raises it by one
     * before the request is sent.
     */
    private int pageNo = 1;
    /**
     * The filter ids below are each sent only when non-empty, so an empty string means no
     * restriction on that field.
     */
    private String subjId = "";
    private String sgId = "";
    private String tmId = "";
    private String sectionId = "";
    private String title = "";

    LiveItemAdapter adapterMy;

    LoadMoreWrapper moreWrapper;

    /**
     * Starts the screen with no extras, because nothing here reads the intent.
     */
    public static void display(Context context) {
        context.startActivity(new Intent(context, PlayVideoCourseActivity.class));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_paly_video_all;
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onCreateViewCompleted() {
        // The left adapter is created before `initView`, because `initView` attaches it to
        // `mRecyLeft` and sets its click listener.
        adapter1 = new LeftItemAdapter(mActivity);
        initView();
        initData();
        // `getClassList` uses `adapter` and `moreWrapper`, which exist only after `initView` has
        // run.
        getClassList();
        getKemu();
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
        // The screen opens on the "all" tab. `onViewClicked` relies on these selected flags to
        // skip taps on the tab that is already active.
        tvAll.setSelected(true);
        tvMy.setSelected(false);
        llAll.setVisibility(View.VISIBLE);
        mRecyNow.setVisibility(View.GONE);

        GridLayoutManager manager2 = new GridLayoutManager(this, 5);
        mRecyNow.setLayoutManager(manager2);
        adapterMy = new LiveItemAdapter(this, "4");
        mRecyNow.setAdapter(adapterMy);
        mRecyNow.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 5)));
        mRecyNow.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 5)));

        //右侧宽度为屏幕宽度减去左侧宽度
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The right-hand area gets its width in pixels: the screen width minus 186 dp, converted
        // by `UIUtil.dip2px`.
        layoutParams.width = UIUtil.getScreenWidth(mActivity) - UIUtil.dip2px(mActivity, 186);
        llParent.setLayoutParams(layoutParams);
        ptrListviewFramelayout.setLastUpdateTimeRelateObject(this);
        // Pull-to-refresh reloads from page 1 with the current filters and search text.
        ptrListviewFramelayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getClassList();
            }
        });
        ptrListviewFramelayout.setEnabled(true);

        GridLayoutManager manager = new GridLayoutManager(this, 5);
        // Every position spans one column, so each course takes one of the five cells per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }


        });

        mRecyRight.setLayoutManager(manager);
        adapter = new LiveItemAllAdapter(this, "0");
        mRecyRight.setAdapter(adapter);
        mRecyRight.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 5)));
        mRecyRight.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 5)));

        // Load-more is driven by this wrapper around `adapter` rather than by the grid adapter
        // itself. The footer id of -1 is passed through as is.
        moreWrapper = LoadMoreWrapper.with(adapter);
        moreWrapper.setFooterView(-1)
                .setListener(new LoadMoreAdapter.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore(LoadMoreAdapter.Enabled enabled) {
                        // The page number is raised before the request, so `getClassDate` asks for
                        // the next page.
                        pageNo++;
                        getClassDate();
                    }
                }).into(mRecyRight);

        mRecyLeft.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyLeft.setAdapter(adapter1);

        adapter1.setOnMyChannelItemClickListener(new LeftItemAdapter.OnXueKeSelect() {
            @Override
            public void onItemClick(KemuItem data) {
                // Choosing a subject clears the other three ids, so a selection made under a
                // previous subject does not narrow the new query. It then loads page 1 at once,
                // before the dialog offers finer filters for that subject.
                subjId = data.getSubjectId();
                sgId = "";
                sectionId = "";
                tmId = "";
                getClassList();

                SelectNJDialog dlg = new SelectNJDialog(mActivity, data.getSubjectId());
                Window win = dlg.getWindow();
                // A fresh `LayoutParams` with LEFT|TOP gravity makes x and y offsets from the
                // window's top-left corner, placing the dialog 150 dp from the left and 76 dp from
                // the top.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                params.x = UIUtil.dip2px(mActivity, 150);//设置x坐标
                params.y = UIUtil.dip2px(mActivity, 76);//设置y坐标
                params.gravity = Gravity.LEFT | Gravity.TOP;
                win.setAttributes(params);
                dlg.setOnItemSelecLis(new SelectNJDialog.onItemSelectLis() {
                    @Override
                    public void getClass(String subjIdm, String sgIdm, String tmIdm, String sectionIdm) {
                        subjId = subjIdm;
                        sgId = sgIdm;
                        tmId = tmIdm;
                        sectionId = sectionIdm;
                        getClassList();
                    }
                });
                dlg.show();
            }
        });
        mRecyLeft.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));

    }


    @OnClick(R.id.btn_play_more)
    public void nowClick() {
        Intent intent = new Intent(mActivity, MoreCourseActivity.class);
        // The "type" extra "4" matches the value given to `adapterMy` for this screen's own course
        // list.
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    private void initData() {
        // The "my" grid is filled once here and is not refreshed by pull-to-refresh or by
        // switching tabs. A null response leaves it unchanged.
        QZApi.selectPlayMore(new NSCallback<LiveMyBean>(this, LiveMyBean.class) {
            @Override
            public void onSuccess(LiveMyBean bean) {
                if (bean != null) {
                    adapterMy.setLiveBeans(bean.getMyCurrList());
                }
            }
        }, "2", "1", "15");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The `@Bind` fields stay null until this call, so any code that touches them, such as
        // `initView`, must run after it.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.tv_my, R.id.tv_all})
    public void onViewClicked(View view) {
        // The `isSelected` checks make a tap on the active tab do nothing. Switching to "my" hides
        // the search row with `INVISIBLE`, which keeps its space, and shows the more button that
        // "all" hides.
        switch (view.getId()) {
            case R.id.tv_my:
                if (!tvMy.isSelected()) {
                    tvAll.setSelected(false);
                    tvMy.setSelected(true);
                    llSearch.setVisibility(View.INVISIBLE);
                    btnPlayMore.setVisibility(View.VISIBLE);
                    llAll.setVisibility(View.GONE);
                    mRecyNow.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_all:
                if (!tvAll.isSelected()) {
                    tvAll.setSelected(true);
                    llSearch.setVisibility(View.VISIBLE);
                    tvMy.setSelected(false);
                    btnPlayMore.setVisibility(View.GONE);
                    llAll.setVisibility(View.VISIBLE);
                    mRecyNow.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * The subject list takes no parameters. The list form of `onSuccess` passes every item
     * straight to the left adapter.
     */
    private void getKemu() {

        String actionID = "/currs/querySubjectList";
        Map<String, String> paramsMap = new HashMap<>();

        NSCallback<KemuItem> callback = new NSCallback<KemuItem>(mActivity, KemuItem.class) {
            @Override
            public void onSuccess(List<KemuItem> bean, int total) {
                adapter1.setDate(bean);
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    public void getClassList() {
        // Clearing the grid first removes the old results while page 1 loads.
        adapter.setDate(new ArrayList<>());
        pageNo = 1;
        getClassDate();
    }

    public void getClassDate() {
        String actionID = "/currs/queryCurrList";
        // The search text is read again on every request, so later pages use whatever is in the
        // box at that moment.
        title = etContent.getText().toString();
        Map<String, String> paramsMap = new HashMap<>();
        // Only non-empty values are added. For example, with `subjId` "12", every other filter
        // empty and page 1, the query is `subjectId=12`, `pageNo=1`, `pageSize=20`.
        if (!TextUtils.isEmpty(title)) {
            paramsMap.put("title", title);
        }

        if (!TextUtils.isEmpty(sectionId)) {
            paramsMap.put("sectionId", sectionId);
        }
        if (!TextUtils.isEmpty(sgId)) {
            paramsMap.put("sgId", sgId);
        }
        if (!TextUtils.isEmpty(subjId)) {
            paramsMap.put("subjectId", subjId);
        }
        if (!TextUtils.isEmpty(tmId)) {
            paramsMap.put("tmId", tmId);
        }
        paramsMap.put("pageNo", pageNo + "");
        paramsMap.put("pageSize", "20");
        NSCallback<ClassListResp> callback = new NSCallback<ClassListResp>(mActivity, ClassListResp.class) {
            @Override
            public void onSuccess(ClassListResp bean) {
                ptrListviewFramelayout.refreshComplete();
                // Page 1 replaces the grid's contents, and any later page is appended to it.
                if (pageNo == 1) {
                    moreWrapper.setLoadMoreEnabled(true);
                }
                if (pageNo == 1) {
                    adapter.setDate(bean.getDataList());
                } else {
                    adapter.addDate(bean.getDataList());
                }

                // 未全部加载时允许继续加载
                if (pageNo < bean.getPage().getPageCount()) {
                    moreWrapper.setLoadMoreEnabled(true);
                } else {
                    moreWrapper.setLoadMoreEnabled(false);
                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {
                super.onFail(errCode, errMsg);
                // A failure stops the refresh spinner and turns load-more off, so a failed page is
                // not retried by scrolling. A pull or a search starts again from page 1.
                if (ptrListviewFramelayout != null && moreWrapper != null) {
                    ptrListviewFramelayout.refreshComplete();
                    moreWrapper.setLoadMoreEnabled(false);
                }
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
    }


    @OnClick(R.id.tv_search)
    public void search() {
        getClassList();
    }
}
