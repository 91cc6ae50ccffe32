/*
 * A seven-day strip that shows one week's day-of-month numbers and per-day task counts, and
 * highlights one selected day. setClickDay and the week-paging methods rebuild the week through
 * setDate, which fills dates and taskMaps and then picks the selected cell through setSelectDay.
 * Tapping a cell also goes through setSelectDay and reports the date to the listener. setTasks can
 * only fill in counts after a week has been built, since it writes through taskMaps.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WeekCalenderView extends LinearLayout {
    /**
     * Day cells in order day1 to day7. A list index here is the same index used in dates,
     * dateTexts and taskTexts.
     */
    List<LinearLayout> linearLayoutList;
    List<TextView> dateTexts;
    List<TextView> taskTexts;
    /**
     * Maps each date string of the shown week to that day's task label. It is null until setDate
     * first runs and is replaced on every rebuild.
     */
    Map<String, TextView> taskMaps;
    List<String> dates;
    /**
     * Anchor for week paging. setSelectDay sets it to the selected day, and nextWeek and
     * previewWeek shift it by seven days.
     */
    Calendar nowCalendar;
    float mCurPosX;
    float mCurPosY;
    float mPosX;
    float mPosY;

    public OnSetDateListener getOnSetDateListener() {
        return onSetDateListener;
    }

    public void setOnSetDateListener(OnSetDateListener onSetDateListener) {
        this.onSetDateListener = onSetDateListener;
    }

    public OnSetDateListener onSetDateListener;

    public WeekCalenderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_weekcalender, this);
        dates = new ArrayList<>();
        linearLayoutList = new ArrayList<>();
        dateTexts = new ArrayList<>();
        taskTexts = new ArrayList<>();
        nowCalendar = Calendar.getInstance();

        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day1));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day2));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day3));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day4));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day5));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day6));
        linearLayoutList.add((LinearLayout) findViewById(R.id.view_weekcalender_day7));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date1));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date2));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date3));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date4));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date5));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date6));
        dateTexts.add((TextView) findViewById(R.id.view_weekcalender_date7));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task1));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task2));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task3));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task4));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task5));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task6));
        taskTexts.add((TextView) findViewById(R.id.view_weekcalender_task7));

        // Clicks go straight to setSelectDay, which reads dates, so setClickDay or a paging method
        // must have built a week before any cell is tapped.
        findViewById(R.id.view_weekcalender_day1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(0,true);
            }
        });

        findViewById(R.id.view_weekcalender_day2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(1,true);
            }
        });
        findViewById(R.id.view_weekcalender_day3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(2,true);
            }
        });
        findViewById(R.id.view_weekcalender_day4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(3,true);
            }
        });
        findViewById(R.id.view_weekcalender_day5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(4,true);
            }
        });
        findViewById(R.id.view_weekcalender_day6).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(5,true);
            }
        });
        findViewById(R.id.view_weekcalender_day7).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(6,true);
            }
        });


    }

    public void setClickDay(String date,boolean callback){
        // Set before rebuilding so the loop in setDate finds this date and highlights it.
        currentDay = date;
        setDate(date,callback);
    }

    private void setDate(String date,boolean callback) {
        int selectId = -1;
        Calendar cal = Calendar.getInstance();
        try {
            // If parsing fails, the stack trace is printed and cal keeps the current time, so
            // today's week is shown.
            cal.setTime(DateUtils.getDateFromString(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Moves to the week start given by DateUtils.getThisWeekMonday, so index 0 is that day and
        // the seven cells follow in order.
        cal.setTime(DateUtils.getThisWeekMonday(cal.getTime()));
        dates = new ArrayList<>();
        taskMaps = new HashMap<>();
        for (int i = 0; i < 7; i++) {
            String thisDate = DateUtils.getDate2String(cal.getTime());
            dates.add(thisDate);
            taskMaps.put(thisDate, taskTexts.get(i));
            taskTexts.get(i).setText("");
            // Calendar.add rolls over month ends, so a week starting on Jan 29 shows 29, 30, 31,
            // 1, 2, 3, 4.
            dateTexts.get(i).setText(cal.get(Calendar.DAY_OF_MONTH) + "");
            cal.add(Calendar.DAY_OF_MONTH, 1);
            // Matches against currentDay. If that day is not in this week, selectId stays -1 and
            // no cell is highlighted.
            if (thisDate.equals(currentDay)) {
                selectId = i;
            }
        }
        setSelectDay(selectId,callback);
    }

    int previewIndex = 0;
    String currentDay;
    private void setSelectDay(int index, boolean callback) {
        // The previously highlighted cell is always cleared first, even when index is -1.
        LinearLayout prewLayout = linearLayoutList.get(previewIndex);
        prewLayout.setBackgroundColor(getResources().getColor(R.color.white));
        // With -1 nothing else changes: currentDay, nowCalendar and previewIndex keep their old
        // values.
        if (index != -1) {
            currentDay = dates.get(index);//点击的是哪一天
            LinearLayout thisLayout = linearLayoutList.get(index);
            thisLayout.setBackgroundColor(getResources().getColor(R.color.tabitem_selected));
            if (callback && onSetDateListener != null) {
                onSetDateListener.onSetDate(dates.get(index));
            }
            try {
                // Keeps nowCalendar on the selected day so paging counts from it.
                nowCalendar.setTime(DateUtils.getDateFromString(dates.get(index)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            previewIndex = index;
        }
    }

    public void nextWeek() {
        // setDate gets callback false, and the old currentDay lies outside the new week, so no
        // cell is highlighted and nowCalendar is not reset. For example, with the 10th selected,
        // nextWeek moves to the 17th and a second call moves to the 24th. Paging back to the
        // 10th's week highlights it again without calling the listener.
        nowCalendar.add(Calendar.DAY_OF_MONTH, 7);
        setDate(DateUtils.getDate2String(nowCalendar.getTime()),false);
    }

    public void previewWeek() {
        nowCalendar.add(Calendar.DAY_OF_MONTH, -7);
        setDate(DateUtils.getDate2String(nowCalendar.getTime()),false);
    }

    public void setTasks(List<Map> currBeanList){//获得每天任务
        // Each entry needs "date" and "allCount". allCount is parsed from its string form, so a
        // missing or non-numeric value throws NumberFormatException.
        for (Map curr:currBeanList){
            String date = (String) curr.get("date");
            // Days with a zero count or an empty date are skipped. Labels are not cleared here, so
            // a day absent from the list keeps the empty label setDate left.
            if (Integer.parseInt(curr.get("allCount")+"") ==0 || StringUtils.isEmpty(date)){
                continue;
            }
            String task = "任务 "+curr.get("allCount");
            // Dates outside the shown week are ignored, as is any call made before the first
            // setDate.
            if (taskMaps != null && taskMaps.containsKey(date)){
                taskMaps.get(date).setText(task);
            }
        }
    }

    public interface OnSetDateListener {
        void onSetDate(String date);
    }
}
