/*
 * Shows one day's list for a chosen date, using a date text, a flipping week calendar and a
 * vertical list. A date can come from a tap on the calendar strip, from the picker dialog, or from
 * the text itself when a ReflushEvent with fragment 4 arrives. That date is written into dateEt
 * and passed to getTasks, which requests that day's records and hands them to the adapter.
 * dateEt's text is the state that selectDate and the event handler read back, so it must stay in
 * yyyy-MM-dd layout.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.GRKJSearchActivity;
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjBjTitleAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrkjBjFragment extends NativeFragment {


    @Bind(R.id.fra_grkj_kqyx_date)
    TextView dateEt;
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;


    WeekCalenderView.OnSetDateListener onSetDateListener;
    GrkjBjTitleAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_bj;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // EventBus registration comes after initViews, so no refresh event is delivered before the
        // views and the adapter exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        // 4 is also the type this fragment passes to the search screen. Other values belong to the
        // sibling fragments and are ignored here.
        if (event.fragment == 4) {
            String dateStr = dateEt.getText().toString();
            getTasks(dateStr);
        }
    }

    private void initViews() {

        // The listener is set before initDate, so any date the strip reports while initializing
        // already reaches dateEt and getTasks.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String dateStr) {
                dateEt.setText(dateStr);
                getTasks(dateStr);
            }
        });

        fipweekCalender.initDate();
        dateEt.setText(DateUtils.getCurrentDate());
        getTasks(DateUtils.getCurrentDate());

        adapter = new GrkjBjTitleAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The divider height is 0.6 dp, converted to pixels for the screen density.
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(getActivity(), 0.6f)));

    }

    @OnClick(R.id.fra_grkj_kqyx_date)
    public void selectDate() {
        Calendar calendar = Calendar.getInstance();
        String dateStr = dateEt.getText().toString();
        // The text is parsed by fixed positions, and the month is made zero-based for
        // DatePickerDialog, e.g. text month "03" becomes 2.
        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month = Integer.parseInt(dateStr.substring(5, 7)) - 1;
        int day = Integer.parseInt(dateStr.substring(8, 10));
        new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // This rebuilds the same layout. monthOfYear is zero-based, so 2 becomes "03", and
                // a dayOfMonth of 5 becomes "05".
                String dateStr = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                dateEt.setText(dateStr);
                // The week strip also moves to the picked day, keeping both controls on one date.
                fipweekCalender.setClickDay(dateStr);
                getTasks(dateStr);
            }
        }, year, month, day).show();
    }

    private void getTasks(String dateStr) {
        selectWeekDate(dateStr);
    }

    private void selectWeekDate(String dateStr) {
        GrkjApi.personTSpaceCurrNote(dateStr, new NSCallback<Map>(getContext(), Map.class) {
            @Override
            public void onSuccess(List<Map> beans, int total) {
                // A list reply replaces the rows. A reply carrying a single map instead clears
                // them with an empty list.
                adapter.setData(beans);
            }

            @Override
            public void onSuccess(Map bean) {
                adapter.setData(new ArrayList<Map>());
            }
        });
    }


    @OnClick(R.id.btn_search)
    public void jumpSearch() {
        startActivity(new Intent(getActivity(), GRKJSearchActivity.class).putExtra("type", 4));
    }

}
