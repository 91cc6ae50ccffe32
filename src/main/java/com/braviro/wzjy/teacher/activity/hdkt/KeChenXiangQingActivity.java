/*
 * Shows the detail of one course as four collapsible sections filled by a single request.
 * onCreateViewCompleted reads the course id, and initView gives each of the four lists its own
 * vertical layout, adapter and divider. getDate then fetches the course info. setDetailDate hides
 * everything, fills the title, and for each section flattens the response's lists into
 * HdktDetailItem rows tagged with a type number before passing them to that section's adapter. A
 * section becomes visible only if it ends up with rows. Each arrow image collapses or expands its
 * section's list, using the image's selected state as the flag.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.KeChengXiangQingAdapter;
import com.braviro.wzjy.teacher.model.hdkt.HdktDetailItem;
import com.braviro.wzjy.teacher.model.hdkt.KCXQResp;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeChenXiangQingActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.recyclerview2)
    RecyclerView mRecy2;
    @Bind(R.id.recyclerview3)
    RecyclerView mRecy3;
    @Bind(R.id.recyclerview4)
    RecyclerView mRecy4;

    @Bind(R.id.ll1)
    LinearLayout ll1;
    @Bind(R.id.ll2)
    LinearLayout ll2;
    @Bind(R.id.ll3)
    LinearLayout ll3;
    @Bind(R.id.ll4)
    LinearLayout ll4;

    @Bind(R.id.iv_more_1)
    ImageView ivMore1;
    @Bind(R.id.iv_more_2)
    ImageView ivMore2;
    @Bind(R.id.iv_more_3)
    ImageView ivMore3;
    @Bind(R.id.iv_more_4)
    ImageView ivMore4;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * Course id from the 'currId' extra. It is sent as the request parameter and passed to all
     * four adapters.
     */
    private String currid;


    /**
     * One adapter per section, matched by number with mRecy to mRecy4, ll1 to ll4 and ivMore1 to
     * ivMore4: 1 preview, 2 review, 3 homework, 4 notes.
     */
    KeChengXiangQingAdapter adapter;
    KeChengXiangQingAdapter adapter2;
    KeChengXiangQingAdapter adapter3;
    KeChengXiangQingAdapter adapter4;

    @Override
    protected int getContentView() {
        return R.layout.activity_kechengxiangqing;
    }

    @Override
    protected void onCreateViewCompleted() {
        currid = getIntent().getStringExtra("currId");
        // initView must come first, since the success callback of getDate writes into the adapters
        // that initView creates.
        initView();
        getDate();
    }

    private void initView() {
        // Each list gets its own LayoutManager instance, because a RecyclerView cannot share one
        // with another RecyclerView.
        mRecy.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecy2.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecy3.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecy4.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        adapter = new KeChengXiangQingAdapter(this, currid);
        adapter2 = new KeChengXiangQingAdapter(this, currid);
        adapter3 = new KeChengXiangQingAdapter(this, currid);
        adapter4 = new KeChengXiangQingAdapter(this, currid);
        mRecy.setAdapter(adapter);
        mRecy2.setAdapter(adapter2);
        mRecy3.setAdapter(adapter3);
        mRecy4.setAdapter(adapter4);
        // The dividers are 0.6 dp converted to pixels, the same for all four lists.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));
        mRecy2.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));
        mRecy3.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));
        mRecy4.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));

    }

    public void getDate() {
        String actionID = "/currs/getHdCurrInfo";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("currId", currid);
        // Only onSuccess is overridden here; any handling of a failed request is left to
        // NSCallback.
        NSCallback<KCXQResp> callback = new NSCallback<KCXQResp>(mActivity, KCXQResp.class) {
            @Override
            public void onSuccess(KCXQResp data) {
                setDetailDate(data);
            }
        };
        // Sends currId as the only parameter to the course info action.
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    private void setDetailDate(KCXQResp data) {
        // Everything starts hidden. A section left empty by this response stays hidden, and each
        // block below reveals only its own header and list.
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.GONE);
        ll4.setVisibility(View.GONE);
        mRecy.setVisibility(View.GONE);
        mRecy2.setVisibility(View.GONE);
        mRecy3.setVisibility(View.GONE);
        mRecy4.setVisibility(View.GONE);
        // On a null response all four sections stay hidden and the title is not changed.
        if (data == null) {
            return;
        }

        // The title has the form '[subject]  name  start', for example subject Math, name Unit 3
        // and start 9:00 give '[Math]  Unit 3  9:00'.
        tvTitle.setText("[" + data.getCurrInfo().getSubjectName() + "]  " + data.getCurrInfo().getCurrName() + "  " + data.getCurrInfo().getStartTime());

        //预习
        if (data.getYuxi() != null && data.getYuxi().size() > 0) {
            List<HdktDetailItem> yuxiDetailItem = new ArrayList<>();
            for (int i = 0; i < data.getYuxi().size(); i++) {
                // The type number records which setter's payload a row carries: 1 yuxi, 2 fuxi
                // test, 3 kechengjietu, 4 hudongwenda, 5 homework task, 6 homework test paper, 7
                // student note, 8 teacher note.
                HdktDetailItem hdktDetailItem = new HdktDetailItem();
                hdktDetailItem.setType(1);
                hdktDetailItem.setYuxiItem(data.getYuxi().get(i));
                yuxiDetailItem.add(hdktDetailItem);
            }
            // The outer check guarantees at least one row, so this branch is taken whenever the
            // yuxi list is non-empty.
            if (yuxiDetailItem.size() > 0) {
                mRecy.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                adapter.setDate(yuxiDetailItem);
            }
        }
        //复习
        if (data.getFuxi() != null) {
            // Review rows are joined in a fixed order: all tests, then kechengjietu, then
            // hudongwenda. For example, 2 tests and 1 hudongwenda give rows of types 2, 2, 4.
            List<HdktDetailItem> fuxiDetailItem = new ArrayList<>();
            if (data.getFuxi().getTest() != null && data.getFuxi().getTest().size() > 0) {
                for (int i = 0; i < data.getFuxi().getTest().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(2);
                    hdktDetailItem.setFuxiTestItem(data.getFuxi().getTest().get(i));
                    fuxiDetailItem.add(hdktDetailItem);
                }
            }
            if (data.getFuxi().getKechengjietu() != null && data.getFuxi().getKechengjietu().size() > 0) {
                for (int i = 0; i < data.getFuxi().getKechengjietu().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(3);
                    hdktDetailItem.setFuxiKCJTItem(data.getFuxi().getKechengjietu().get(i));
                    fuxiDetailItem.add(hdktDetailItem);
                }
            }
            if (data.getFuxi().getHudongwenda() != null && data.getFuxi().getHudongwenda().size() > 0) {
                for (int i = 0; i < data.getFuxi().getHudongwenda().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(4);
                    hdktDetailItem.setFuxiHDWDItem(data.getFuxi().getHudongwenda().get(i));
                    fuxiDetailItem.add(hdktDetailItem);
                }
            }
            // A non-null fuxi whose three lists are all null or empty produces no rows, so the
            // review section stays hidden.
            if (fuxiDetailItem.size() > 0) {
                mRecy2.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                adapter2.setDate(fuxiDetailItem);
            }
        }
        //作业
        if (data.getHomework() != null) {
            // Homework rows list the tasks first (type 5), then the test papers (type 6).
            List<HdktDetailItem> hwDetailItem = new ArrayList<>();
            if (data.getHomework().getTastList() != null && data.getHomework().getTastList().size() > 0) {
                for (int i = 0; i < data.getHomework().getTastList().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(5);
                    hdktDetailItem.setHomeworkTadkItem(data.getHomework().getTastList().get(i));
                    hwDetailItem.add(hdktDetailItem);
                }
            }
            if (data.getHomework().getTestPaperId() != null && data.getHomework().getTestPaperId().size() > 0) {
                for (int i = 0; i < data.getHomework().getTestPaperId().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(6);
                    hdktDetailItem.setHomeworkTestPaperItem(data.getHomework().getTestPaperId().get(i));
                    hwDetailItem.add(hdktDetailItem);
                }
            }
            if (hwDetailItem.size() > 0) {
                mRecy3.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                adapter3.setDate(hwDetailItem);
            }
        }
        //学习笔记
        if (data.getNoteList() != null) {
            // Student notes (type 7) come before teacher notes (type 8). Both use setNoteItem, so
            // only the type tells them apart.
            List<HdktDetailItem> noteDetailItem = new ArrayList<>();
            if (data.getNoteList().getStudentNote() != null && data.getNoteList().getStudentNote().size() > 0) {
                for (int i = 0; i < data.getNoteList().getStudentNote().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setNoteItem(data.getNoteList().getStudentNote().get(i));

                    hdktDetailItem.setType(7);
                    noteDetailItem.add(hdktDetailItem);
                }
            }
            if (data.getNoteList().getTeacherNote() != null && data.getNoteList().getTeacherNote().size() > 0) {
                for (int i = 0; i < data.getNoteList().getTeacherNote().size(); i++) {
                    HdktDetailItem hdktDetailItem = new HdktDetailItem();
                    hdktDetailItem.setType(8);
                    hdktDetailItem.setNoteItem(data.getNoteList().getTeacherNote().get(i));
                    noteDetailItem.add(hdktDetailItem);
                }
            }

            // The notes section is shown only if at least one student or teacher note was added.
            if (noteDetailItem.size() > 0) {
                mRecy4.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                adapter4.setDate(noteDetailItem);
            }
        }

    }

    /**
     * The selected state works as the collapsed flag. The first click selects the arrow and hides
     * the list, and the next click clears it and shows the list again. The header ll1 keeps its
     * visibility either way.
     */
    @OnClick(R.id.iv_more_1)
    void more1Click() {
        if (ivMore1.isSelected()) {
            ivMore1.setSelected(false);
            mRecy.setVisibility(View.VISIBLE);
        } else {
            ivMore1.setSelected(true);
            mRecy.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as more1Click, applied to the review list.
     */
    @OnClick(R.id.iv_more_2)
    void more2Click() {
        if (ivMore2.isSelected()) {
            ivMore2.setSelected(false);
            mRecy2.setVisibility(View.VISIBLE);
        } else {
            ivMore2.setSelected(true);
            mRecy2.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as more1Click, applied to the homework list.
     */
    @OnClick(R.id.iv_more_3)
    void more3Click() {
        if (ivMore3.isSelected()) {
            ivMore3.setSelected(false);
            mRecy3.setVisibility(View.VISIBLE);
        } else {
            ivMore3.setSelected(true);
            mRecy3.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle as more1Click, applied to the notes list.
     */
    @OnClick(R.id.iv_more_4)
    void more4Click() {
        if (ivMore4.isSelected()) {
            ivMore4.setSelected(false);
            mRecy4.setVisibility(View.VISIBLE);
        } else {
            ivMore4.setSelected(true);
            mRecy4.setVisibility(View.GONE);
        }
    }
}
