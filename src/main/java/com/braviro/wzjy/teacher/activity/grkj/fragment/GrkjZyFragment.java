/*
 * Shows the entries for a selected day, with a week calendar strip, a text view holding the day
 * and a vertical list. A tap in the strip or a choice in the dialog opened from the text view
 * writes the new day into dateEt and calls getTasks with it. A ReflushEvent with fragment code 3
 * calls getTasks again with whatever dateEt holds. EventBus registration follows view setup, so
 * every path can count on dateEt already being filled.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.app.DatePickerDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjZyKcAdapter;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrkjZyFragment extends NativeFragment {
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    /**
     * The stored text must keep the year in characters 0–3, the month in 5–6 and the day in 8–9,
     * because selectDate reads those positions directly.
     */
    @Bind(R.id.fra_grkj_kqyx_date)
    TextView dateEt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    GrkjZyKcAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_zy;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // Registered after the views are ready so the refresh handler can read dateEt; it is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }


    WeekCalenderView.OnSetDateListener onSetDateListener;

    /**
     * The main thread mode lets this handler touch dateEt. Only events whose fragment code equals
     * 3 trigger a reload; all others pass through unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        if (event.fragment== 3) {
            //刷新
            String date = dateEt.getText().toString();
            getTasks(date);
        }
    }

    private void initViews() {
        // Set before initDate, so any day the calendar reports during initialization is written to
        // dateEt and requested.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                dateEt.setText(date);
                getTasks(date);
            }
        });
        fipweekCalender.initDate();
        // Today's date then replaces whatever the listener may have written, and the first request
        // uses that same value.
        dateEt.setText(DateUtils.getCurrentDate());
        getTasks(DateUtils.getCurrentDate());
        adapter = new GrkjZyKcAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // DensityUtil turns 0.6 dp into pixels, so the spacing looks the same across screen
        // densities.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(getActivity(), 0.6f)));
    }


    @OnClick(R.id.fra_grkj_kqyx_date)
    public void selectDate() {
        Calendar c = Calendar.getInstance();
        String date = dateEt.getText().toString();
        // Parsing by fixed offsets throws if dateEt holds fewer than 10 characters or non-digits
        // at these positions, and then the dialog is never shown.
        int y = Integer.parseInt(date.substring(0, 4));
        // DatePickerDialog counts months from 0, so a month field of 12 becomes 11.
        int m = Integer.parseInt(date.substring(5, 7)) - 1;
        int d = Integer.parseInt(date.substring(8, 10));
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker dp, int year,
                                  int month, int dayOfMonth) {
                // Zero padding keeps the offsets fixed. Month index 11 becomes 12 and day 5
                // becomes 05, which selectDate can parse on the next tap.
                String dateString = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                dateEt.setText(dateString);
                // Hands the picked day to the week strip so it agrees with dateEt.
                fipweekCalender.setClickDay(dateString);
                getTasks(dateString);
            }
        }, y, m, d).show();
    }


    private void selectWeekDate(String date) {
    }




    private void getTasks(final String date){
         selectWeekDate(date);
    }

}
