/*
 * Shows the entries for one chosen day, with a swipeable week calendar, a text view holding the
 * day and a vertical list. The day can change in three ways: tapping a day in the week strip,
 * picking one in a dialog opened from the text view, or a ReflushEvent with fragment code 5. The
 * first two write the new string into dateEt and pass it to getTasks; the refresh event reads
 * dateEt back and passes that string to getTasks. dateEt is the state that ties these paths
 * together.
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
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjZbAdapter;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrkjZbFragment extends NativeFragment {
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    /**
     * Holds the chosen day as text. selectDate parses it by fixed character positions, so it must
     * stay in a four-digit-year, two-digit-month, two-digit-day form with separators at positions
     * 4 and 7.
     */
    @Bind(R.id.fra_grkj_kqyx_date)
    TextView dateEt;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    GrkjZbAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_zb;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // Registered after initViews, so a refresh event can only arrive once dateEt holds a date;
        // it is unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }


    WeekCalenderView.OnSetDateListener onSetDateListener;

    /**
     * Delivered on the main thread, so reading dateEt here is allowed. Events with any fragment
     * code other than 5 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        if (event.fragment== 5) {
            //刷新
            String date = dateEt.getText().toString();
            getTasks(date);
        }
    }

    private void initViews() {
        // The listener is installed before initDate, so any day the calendar reports while it
        // initializes already reaches dateEt and getTasks.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                dateEt.setText(date);
                getTasks(date);
            }
        });
        fipweekCalender.initDate();
        // dateEt is then set to today, replacing anything the listener wrote, and the first
        // getTasks call uses that same date.
        dateEt.setText(DateUtils.getCurrentDate());
        getTasks(DateUtils.getCurrentDate());
        adapter = new GrkjZbAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The spacing is given as 0.6 dp and converted to pixels for the screen density by
        // DensityUtil.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(getActivity(), 0.6f)));
    }


    @OnClick(R.id.fra_grkj_kqyx_date)
    public void selectDate() {
        Calendar c = Calendar.getInstance();
        String date = dateEt.getText().toString();
        // Characters 0–3 give the year, 5–6 the month and 8–9 the day. Text shorter than 10
        // characters, or with non-digits at those places, throws before the dialog opens.
        int y = Integer.parseInt(date.substring(0, 4));
        // One is subtracted because DatePickerDialog takes a zero-based month, so a month field of
        // 03 becomes 2.
        int m = Integer.parseInt(date.substring(5, 7)) - 1;
        int d = Integer.parseInt(date.substring(8, 10));
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker dp, int year,
                                  int month, int dayOfMonth) {
                // Rebuilds the same fixed layout. Month index 2 becomes 03 after adding 1 and
                // zero-padding, and day 7 becomes 07, so the next selectDate parse still finds the
                // fields at the expected positions.
                String dateString = year + "-" + String.format("%02d", month + 1) + "-" + String.format("%02d", dayOfMonth);
                dateEt.setText(dateString);
                // Passes the picked day to the week strip so it matches dateEt before the list is
                // requested.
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
