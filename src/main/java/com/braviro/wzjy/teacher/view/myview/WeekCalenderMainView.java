/*
 * Shows one week as seven tappable day cells with one cell highlighted as the selected day.
 * setClickDay stores the wanted day and calls setDate, which fills the date list, day-of-month
 * labels and a date-to-label map for seven consecutive days, then selects currentDay's position or
 * -1. setSelectDay moves the highlight, reports the date to the OnSetDateListener and puts
 * nowCalendar on it, which nextWeek and previewWeek shift by seven days. setTasks writes counts
 * into whichever week was built last, so it must follow setDate.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.hdkt.WeekHDKTItem;
import com.braviro.wzjy.teacher.utils.DateUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * describe: 周日历 分布在各个View上，并控制选择日期
 */

public class WeekCalenderMainView extends LinearLayout {
    public OnSetDateListener onSetDateListener;


    /*
    几个list 还是分开保存，以用来独自管理对应的数据和界面样式
     */
    List<String> dates;
    /**
     * The three view lists share positions 0 to 6, so one index reaches a day's cell, its date
     * label and its task label.
     */
    List<LinearLayout> linearLayoutList;
    List<TextView> dateTexts;
    List<TextView> taskTexts;
    /**
     * Rebuilt by every setDate and keyed by the same strings as dates, so setTasks can find a
     * day's label directly.
     */
    Map<String,TextView> taskMaps;
    /**
     * Holds the selected day for paging; setSelectDay sets it and nextWeek and previewWeek move
     * it.
     */
    Calendar nowCalendar;
    String currentDay;

    public WeekCalenderMainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.layout_weekcalender,this);
        dates = new ArrayList<>();
        linearLayoutList = new ArrayList<>();
        dateTexts = new ArrayList<>();
        taskTexts  = new ArrayList<>();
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

        findViewById(R.id.view_weekcalender_day1).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(0);
            }
        });
        findViewById(R.id.view_weekcalender_day2).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(1);
            }
        });
        findViewById(R.id.view_weekcalender_day3).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(2);
            }
        });
        findViewById(R.id.view_weekcalender_day4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(3);
            }
        });
        findViewById(R.id.view_weekcalender_day5).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(4);
            }
        });
        findViewById(R.id.view_weekcalender_day6).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(5);
            }
        });
        findViewById(R.id.view_weekcalender_day7).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectDay(6);
            }
        });
    }
    public void setClickDay(String day){
        // Stored before setDate so the loop there can recognise this date and select it.
        currentDay = day;
        setDate(day);
    }
    /**
     * 给定日期，给出该日期所在周的七天，并更新UI
     * @param day
     */
    private void setDate(String day){
        int selet=-1;
        Calendar cal = Calendar.getInstance();
        try {
            // If parsing fails, cal keeps the current time from getInstance, so the week around
            // today is built instead.
            cal.setTime(DateUtils.getDateFromString(day));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The seven days start from whatever date getThisWeekMonday returns for the parsed day.
        cal.setTime(DateUtils.getThisWeekMonday(cal.getTime()));
        dates = new ArrayList<>();
        taskMaps = new HashMap<>();
        for(int i=0;i<7;i++){
            String thisDate = DateUtils.getDate2String(cal.getTime());
            dates.add(thisDate);
            taskTexts.get(i).setText("");
            taskMaps.put(thisDate,taskTexts.get(i));
            // Example: starting on the 29th of a 30-day month the labels read 29, 30, 1, 2, 3, 4,
            // 5, because cal.add rolls into the next month.
            dateTexts.get(i).setText(cal.get(Calendar.DAY_OF_MONTH)+"");
            cal.add(Calendar.DAY_OF_MONTH,1);
            // Matches only when currentDay has the same string form that getDate2String produces;
            // otherwise selet stays -1 and nothing is selected.
            if(thisDate.equals(currentDay))selet=i;
        }
        setSelectDay(selet);

    }
    /**
     * Starts at 0, so the first setSelectDay whitens cell 0 even if it was never highlighted.
     */
    int previewIndex = 0;

    /**
     * 选定改周的第几天
     * @param index
     */
    public void setSelectDay(int index){
        // The old highlight is cleared first, so index -1 leaves no cell selected while
        // currentDay, nowCalendar and the listener stay untouched.
        LinearLayout prewLayout = linearLayoutList.get(previewIndex);
        prewLayout.setBackgroundColor(getResources().getColor(R.color.white));
        if(index==-1)return;
        // index must be 0 to 6, and dates must already be filled by setDate before a tap can be
        // handled.
        currentDay = dates.get(index);
        LinearLayout thisLayout = linearLayoutList.get(index);
        thisLayout.setBackgroundColor(getResources().getColor(R.color.tabitem_selected));
        // Fired on every real selection, including the one setDate makes while rebuilding a week.
        onSetDateListener.onSetDate(dates.get(index));
        try {
            nowCalendar.setTime(DateUtils.getDateFromString(dates.get(index)));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        previewIndex = index;
    }

    float mPosX,mPosY,mCurPosX,mCurPosY;

    public OnSetDateListener getOnSetDateListener() {
        return onSetDateListener;
    }

    public void setOnSetDateListener(OnSetDateListener onSetDateListener) {
        this.onSetDateListener = onSetDateListener;
    }

    public void nextWeek(){
        // Example: with nowCalendar on a Wednesday this builds the week of the next Wednesday;
        // currentDay lies in the old week, so selet is -1, nothing is highlighted or reported, and
        // nowCalendar keeps the shifted date for further paging.
        nowCalendar.add(Calendar.DAY_OF_MONTH,7);
        setDate(DateUtils.getDate2String(nowCalendar.getTime()));
    }
    public void previewWeek(){
        // Mirrors nextWeek seven days back, with the same empty selection afterwards.
        nowCalendar.add(Calendar.DAY_OF_MONTH,-7);
        setDate(DateUtils.getDate2String(nowCalendar.getTime()));
    }

    public interface OnSetDateListener{
        void onSetDate(String date);
    }
    public void setTasks(List<WeekHDKTItem> currBeanList){
        // Items whose date is outside the shown week are skipped, nothing is written before the
        // first setDate, a later item for a date overwrites an earlier one, and unmatched labels
        // keep the empty text from setDate.
        for(WeekHDKTItem curr:currBeanList){
            String date = curr.getDate();
            String task = "课堂数 "+ curr.getCurrCount();
            if(taskMaps!=null&&taskMaps.containsKey(date)){
                taskMaps.get(date).setText(task);
            }
        }
    }
}
