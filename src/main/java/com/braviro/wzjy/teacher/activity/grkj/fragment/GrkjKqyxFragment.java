/*
 * Shows, for a chosen date, week markers on the calendar strip and a list of preview entries. A
 * date change can come from the strip, from the picker, or from a ReflushEvent with fragment 1.
 * Each one ends in getTasks, which sends two requests: one whose list reply goes to
 * fipweekCalender.setTasks, and one whose reply fills the adapter. dateEt's yyyy-MM-dd text is the
 * state that selectDate and the event handler read back.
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
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjKqyxKcAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrkjKqyxFragment extends NativeFragment {


    @Bind(R.id.fra_grkj_kqyx_date)
    TextView dateEt;
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;


    WeekCalenderView.OnSetDateListener onSetDateListener;
    /**
     * Its rows are replaced wholesale by selectWeekDate's replies.
     */
    GrkjKqyxKcAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_kqyx;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // Registration after initViews means refresh events meet initialized views.
        EventBus.getDefault().register(this);
    }

    private void initViews() {

        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String dateStr) {
                dateEt.setText(dateStr);
                getTasks(dateStr);
            }
        });

        // initViews makes no direct getTasks call. Any first load comes from the strip's listener,
        // the picker or a refresh event.
        fipweekCalender.initDate();
        dateEt.setText(DateUtils.getCurrentDate());

        adapter = new GrkjKqyxKcAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(getActivity(), 0.6f)));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        // 1 matches the type this fragment gives the search screen.
        if (event.fragment == 1) {
            String dateStr = dateEt.getText().toString();
            getTasks(dateStr);
        }
    }

    @OnClick(R.id.fra_grkj_kqyx_date)
    public void selectDate() {
        String dateStr = dateEt.getText().toString();
        // The fixed positions assume yyyy-MM-dd. For example, month text "01" gives 0, the
        // picker's first month.
        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month=Integer.parseInt(dateStr.substring(5,7))-1;
        int day=Integer.parseInt(dateStr.substring(8,10));
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Months are shifted back to one-based and padded, so monthOfYear 10 and day 3
                // give "-11-03".
                String dateStr = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                dateEt.setText(dateStr);
                fipweekCalender.setClickDay(dateStr);
                getTasks(dateStr);
            }
        }, year, month, day);
        dialog.show();

    }

    private void getTasks(String dateStr) {
        // The list reply of this request is passed to the strip as its tasks. The day's rows come
        // from the second request, in selectWeekDate.
        GrkjApi.getTHdCurrWeek(dateStr, new NSCallback<Map>(getContext(), Map.class, true, "获取数据...") {
            @Override
            public void onSuccess(List<Map> beans, int total) {
                fipweekCalender.setTasks(beans);
            }
        });
        selectWeekDate(dateStr);
    }

    private void selectWeekDate(String dateStr) {
        GrkjApi.personTSpacePreview(dateStr, new NSCallback<Map>(getContext(), Map.class) {
            @Override
            public void onSuccess(List<Map> beans, int total) {
                // A list reply replaces the rows, while a single-map reply empties them.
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
        // Type 1 ties the search screen to this view and matches the ReflushEvent value handled
        // above.
        startActivity(new Intent(getActivity(), GRKJSearchActivity.class).putExtra("type", 1));
    }
}
