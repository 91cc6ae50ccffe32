/*
 * Lists review entries for a chosen date, using a week strip, a date text, a picker and a vertical
 * list. Each date change goes through getTasks to one request whose map reply supplies a
 * "reviewList" for the adapter. The date text holds the current yyyy-MM-dd value, which selectDate
 * and the handler for refresh events with fragment 2 read back.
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
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjFxKcAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.event.ReflushEvent;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;
import com.braviro.wzjy.teacher.view.myview.WeekCalenderView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrkjFxFragment extends NativeFragment {


    @Bind(R.id.fra_grkj_fx_date)
    TextView dateEt;
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;


    WeekCalenderView.OnSetDateListener onSetDateListener;
    GrkjFxKcAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_fx;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // Registering last means a refresh for fragment 2 arrives only once dateEt and the adapter
        // exist.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        // 2 matches the type passed to the search screen in jumpSearch.
        if (event.fragment == 2) {
            String dateStr = dateEt.getText().toString();
            getTasks(dateStr);
        }
    }

    private void initViews() {

        // Each day reported by the week strip becomes dateEt's text and is loaded.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String dateStr) {
                dateEt.setText(dateStr);
                getTasks(dateStr);
            }
        });

        fipweekCalender.initDate();
        dateEt.setText(DateUtils.getCurrentDate());
        // Today's reviews are requested straight away, using the same value just written to
        // dateEt.
        getTasks(DateUtils.getCurrentDate());

        adapter = new GrkjFxKcAdapter(getContext());

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(getActivity(), 0.6f)));

    }

    @OnClick(R.id.fra_grkj_fx_date)
    public void selectDate() {
        Calendar calendar = Calendar.getInstance();

        String dateStr = dateEt.getText().toString();
        // The text must be at least ten characters laid out as yyyy-MM-dd, or substring or
        // parseInt throws. A month text of "12" becomes 11 for the picker's zero-based months.
        int year = Integer.parseInt(dateStr.substring(0, 4));
        int month=Integer.parseInt(dateStr.substring(5,7))-1;
        int day=Integer.parseInt(dateStr.substring(8,10));
        DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear 0 and dayOfMonth 9 give "-01-09", the same layout selectDate parses.
                String dateStr = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                dateEt.setText(dateStr);
                // Moving the strip as well keeps it on the day the picker chose.
                fipweekCalender.setClickDay(dateStr);
                getTasks(dateStr);
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * getTasks is the single entry point for a date change and forwards it to selectWeekDate.
     */
    private void getTasks(String dateStr) {
        selectWeekDate(dateStr);
    }

    private void selectWeekDate(String dateStr) {
        GrkjApi.getTHdCurrReviewList(dateStr, new NSCallback<Map>(getContext(), Map.class) {
            @Override
            public void onSuccess(Map bean) {
                // A reply without "reviewList" leaves the current rows as they are. The value is
                // cast unchecked to a list of maps.
                if (bean.containsKey("reviewList"))
                    adapter.setData((List<Map>) bean.get("reviewList"));
            }
        });
    }


    @OnClick(R.id.btn_search)
    public void jumpSearch() {
        startActivity(new Intent(getActivity(), GRKJSearchActivity.class).putExtra("type", 2));
    }

}
