/*
 * Searches courses by keyword and shows the results in a vertical list. A tap on the search view
 * reads the text box and refuses empty input with a toast. Otherwise it sends the text as
 * searchKey to the endpoint the week calendar queries with a datetime parameter, and the response
 * replaces the list contents.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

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
import com.braviro.wzjy.teacher.adapter.hdkt.HdktMainListAdapter;
import com.braviro.wzjy.teacher.model.hdkt.HdktCalendarItem;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HDKTSearchActivity extends CommonActivity {

    HdktMainListAdapter adapter;

    @Bind(R.id.et_content)
    EditText etContent;

    @OnClick(R.id.tv_search)
    void searchContent() {
        // Only an empty string is rejected. Whitespace is not trimmed, so a box holding only
        // spaces is still sent as the search key.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            AppTips.showToast(mActivity, "请输入搜索内容！");
            return;
        }
        selectWeekDate(etContent.getText().toString());
    }

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_search;
    }

    @Override
    protected void onCreateViewCompleted() {
        initViews();
    }

    private void initViews() {

        adapter = new HdktMainListAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(mActivity, 0.6f)));


    }


    /**
     * 根据关键字搜索信息
     */
    private void selectWeekDate(String date) {
        String actionID = "/currs/getHdCurrinfoweek";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("searchKey", "" + date);

        // A list response replaces the adapter's rows. A single-object response ignores the object
        // and shows an empty list.
        NSCallback<HdktCalendarItem> callback = new NSCallback<HdktCalendarItem>(mActivity, HdktCalendarItem.class) {
            @Override
            public void onSuccess(List<HdktCalendarItem> beans, int size) {
                adapter.setDate(beans);
            }

            @Override
            public void onSuccess(HdktCalendarItem bean) {
                adapter.setDate(new ArrayList<HdktCalendarItem>());
            }

        };
        // The request is asynchronous, so the list changes only when the callback fires. Nothing
        // here cancels an earlier search, so results are applied in the order the responses
        // arrive.
        NSHttpClent.get(paramsMap, actionID, callback);
    }

}
