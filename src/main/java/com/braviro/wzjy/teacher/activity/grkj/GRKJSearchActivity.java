/*
 * Searches one personal-space category chosen by the "type" extra. onCreateViewCompleted sets up a
 * vertical list with divider lines and creates only the adapter that matches type. searchContent
 * then sends the request for that same type and passes the results to that adapter. Both methods
 * switch on the same cases, so the adapter used in a callback is always the one that was created;
 * the other three fields stay null.
 */
package com.braviro.wzjy.teacher.activity.grkj;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjBjTitleAdapter;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjFxKcAdapter;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjKqyxKcAdapter;
import com.braviro.wzjy.teacher.adapter.preview.PreviewCorrectItemAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.model.preview.CorrectHomeWorkBean;
import com.braviro.wzjy.teacher.model.preview.SearchHomeWorkResp;
import com.braviro.wzjy.teacher.net.NSCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 个人空间搜索：type 1课前预习 2复习 3作业 4笔记，按课程名称搜索
 */
public class GRKJSearchActivity extends CommonActivity {
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * Read once from the intent. 2, 3 and 4 choose a category; any other value, including a
     * missing extra (which defaults to 1), takes the default branch.
     */
    private int type;
    private GrkjKqyxKcAdapter kqyxAdapter;
    private GrkjFxKcAdapter fxAdapter;
    private PreviewCorrectItemAdapter zyAdapter;
    private GrkjBjTitleAdapter bjAdapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_search;
    }

    @Override
    protected void onCreateViewCompleted() {
        type = getIntent().getIntExtra("type", 1);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        // The divider height is converted from 0.6 dp to pixels for the current screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(mActivity, 0.6f)));
        switch (type) {
            case 2:
                recyclerView.setAdapter(fxAdapter = new GrkjFxKcAdapter(mActivity));
                break;
            case 3:
                // The work list reuses the correction list adapter, created with "2" as its second
                // argument.
                recyclerView.setAdapter(zyAdapter = new PreviewCorrectItemAdapter(mActivity, "2"));
                break;
            case 4:
                recyclerView.setAdapter(bjAdapter = new GrkjBjTitleAdapter(mActivity));
                break;
            default:
                recyclerView.setAdapter(kqyxAdapter = new GrkjKqyxKcAdapter(mActivity));
                break;
        }
    }

    @OnClick(R.id.tv_search)
    void searchContent() {
        String key = etContent.getText().toString();
        // An empty query shows a prompt and sends no request.
        if (TextUtils.isEmpty(key)) {
            AppTips.showToast(mActivity, "请输入搜索内容！");
            return;
        }
        switch (type) {
            case 2:
                // A review reply can come as one Map holding a "reviewList" entry, or as a list. A
                // missing entry becomes an empty list, which clears the old results.
                GrkjApi.tSearchReview("1", key, "", new NSCallback<Map>(mActivity, Map.class) {
                    @Override
                    public void onSuccess(Map bean) {
                        List<Map> list = (List<Map>) bean.get("reviewList");
                        fxAdapter.setData(list == null ? new ArrayList<Map>() : list);
                    }

                    @Override
                    public void onSuccess(List<Map> beans, int size) {
                        fxAdapter.setData(beans);
                    }
                });
                break;
            case 3:
                // A null response or null records becomes an empty list, so a search with no
                // result clears the previous one.
                GrkjApi.tSearchWork("", "1", key, "", new NSCallback<SearchHomeWorkResp>(mActivity, SearchHomeWorkResp.class) {
                    @Override
                    public void onSuccess(SearchHomeWorkResp resp) {
                        zyAdapter.setData(resp == null || resp.getRecords() == null ? new ArrayList<CorrectHomeWorkBean>() : resp.getRecords());
                    }
                });
                break;
            case 4:
                // Notes and the default category share listCallback; it casts the adapter to the
                // right type itself.
                GrkjApi.tSearchBiji("1", key, "", listCallback(bjAdapter));
                break;
            default:
                GrkjApi.tSearchPre("1", key, "", listCallback(kqyxAdapter));
                break;
        }
    }

    /**
     * 结果为列表时显示，否则清空
     */
    private NSCallback<Map> listCallback(final RecyclerView.Adapter adapter) {
        // A list reply fills the adapter. A single Map reply is treated as no results and clears
        // it.
        return new NSCallback<Map>(mActivity, Map.class) {
            @Override
            public void onSuccess(List<Map> beans, int size) {
                setData(beans);
            }

            @Override
            public void onSuccess(Map bean) {
                setData(new ArrayList<Map>());
            }

            private void setData(List<Map> beans) {
                // Only GrkjBjTitleAdapter or GrkjKqyxKcAdapter are passed in. Any adapter that is
                // not the first is cast to the second.
                if (adapter instanceof GrkjBjTitleAdapter) {
                    ((GrkjBjTitleAdapter) adapter).setData(beans);
                } else {
                    ((GrkjKqyxKcAdapter) adapter).setData(beans);
                }
            }
        };
    }
}
