/*
 * Shows a week calendar above the list of courses for the chosen day. Picking a date in the
 * calendar goes to getTasks, which requests per-day counts for the calendar and then calls
 * selectWeekDate to fill the list. dateTemp remembers that date so onResume can reload the list
 * when the user returns, for instance from the course-publishing screen. The search and create
 * views open HDKTSearchActivity and PublishCourseActivity.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.readycourse.PublishCourseActivity;
import com.braviro.wzjy.teacher.adapter.hdkt.HdktMainListAdapter;
import com.braviro.wzjy.teacher.model.hdkt.HdktCalendarItem;
import com.braviro.wzjy.teacher.model.hdkt.WeekHDKTItem;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderHDKTView;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HDKTWeekCalendarActivity extends CommonActivity {

    HdktMainListAdapter adapter;

    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderHDKTView fipweekCalender;
    WeekCalenderView.OnSetDateListener onSetDateListener;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;

    String mDate;
    /**
     * dateTemp starts as an empty string, so an onResume before any getTasks call loads nothing.
     */
    String dateTemp="";

    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_week;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mDate = intent.getStringExtra("date");
        if (!TextUtils.isEmpty(mDate)) {
            fipweekCalender.setClickDay(mDate);
            getTasks(mDate);
        }
    }


    @OnClick(R.id.tv_search)
    void goSearch() {
        startActivity(new Intent(mActivity, HDKTSearchActivity.class));
    }

    @Override
    protected void onCreateViewCompleted() {
        // initViews runs first so that the date listener and the adapter exist before the calendar
        // is initialised.
        initViews();
        fipweekCalender.initDate();
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Reloads only the course list, not the calendar counts, for the last date passed to
        // getTasks.
        selectWeekDate(dateTemp);
    }


    private void initViews() {
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                getTasks(date);
            }
        });

        adapter = new HdktMainListAdapter(mActivity);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(mActivity, 0.6f)));

    }


    private void getTasks(String date) {
        String actionID = "/currs/getHdCurrWeekCount";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("datetime", "" + date);
        NSCallback<WeekHDKTItem> callback = new NSCallback<WeekHDKTItem>(mActivity, WeekHDKTItem.class) {

            @Override
            public void onSuccess(List<WeekHDKTItem> data, int size) {
                // The counts go straight to the calendar view. Unlike selectWeekDate, no
                // single-object overload is defined here.
                fipweekCalender.setTasks(data);
            }
        };
        NSHttpClent.get(paramsMap, actionID, callback);
        // dateTemp is updated as soon as the requests are sent, not when they succeed, so onResume
        // reuses the date even if this load failed.
        dateTemp=date;
        selectWeekDate(date);
    }


    /**
     * 根据日期获取课程信息
     */
    private void selectWeekDate(String date) {
        // Skips the empty dateTemp that onResume can pass, and skips a null date too.
        if (TextUtils.isEmpty(date)){
            return;
        }
        String actionID = "/currs/getHdCurrinfoweek";
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("datetime", "" + date);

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
        NSHttpClent.get(paramsMap, actionID, callback);
    }

    @OnClick(R.id.tv_creat)
    public void onClick() {
        startActivity(new Intent(mActivity,PublishCourseActivity.class));
    }
}
