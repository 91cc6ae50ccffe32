/*
 * Shows a date field, a week calendar and a list, and requests data whenever the chosen date
 * changes. A date can come from a tap in the week calendar or from the dialog opened by tapping
 * the date field. A ReflushEvent reloads the date already shown. Each path writes dateEt where
 * needed and then calls getTasks. The text in dateEt therefore serves as the shared current date
 * in yyyy-MM-dd form, and selectDate parses it back.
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
import com.braviro.wzjy.teacher.activity.grkj.adapter.GrkjTkxlKjAdapter;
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

public class GrkjTkxlFragment extends NativeFragment {
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.fra_grkj_kqyx_date)
    TextView dateEt;//选择日期
    @Bind(R.id.fipweekCalender)//周历
            FipperWeekCalenderView fipweekCalender;
    /**
     * Built in initViews and set on the list; nothing in this class fills it with items.
     */
    GrkjTkxlKjAdapter adapter;
    @Override
    protected int getContentView() {
        return R.layout.fragment_grkj_tkxl;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        setTitleBarDisEnable();
        initViews();
        // Registration happens after initViews so events never reach an unbound dateEt; it is
        // unregistered in onDestroyView.
        EventBus.getDefault().register(this);
    }
    /**
     * Delivered on the main thread, so this handler can touch dateEt. Events whose fragment value
     * is anything other than 7 are ignored; a match requests data again for the date now in
     * dateEt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ReflushEvent event) {
        if (event.fragment == 7) {
            String date = dateEt.getText().toString();
            getTasks(date);

        }
    }

    WeekCalenderView.OnSetDateListener onSetDateListener;//设置日期监听器
    private void initViews() {
        // A tap in the week calendar puts that date into dateEt and loads it.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(final String date) {
                dateEt.setText(date);
                getTasks(date);
            }
        });
        fipweekCalender.initDate();
        // Sets the field to the current date, which selectDate later reads back; initDate runs
        // before this line.
        dateEt.setText(DateUtils.getCurrentDate());
        adapter=new GrkjTkxlKjAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL, DensityUtil.dip2px(getActivity(), 0.6f)));
    }
    /**
     * Opens a date picker seeded from dateEt. The text must have four year digits at positions
     * 0-3, two month digits at 5-6 and two day digits at 8-9; any other text makes the parsing
     * throw.
     */
    @OnClick(R.id.fra_grkj_kqyx_date)
    public void selectDate() {
        Calendar c = Calendar.getInstance();
        String date2 = dateEt.getText().toString();
        int year = Integer.parseInt(date2.substring(0,4));
        // DatePickerDialog counts months from zero, so a month text of "03" becomes 2.
        int month = Integer.parseInt(date2.substring(5,7))-1;
        int day = Integer.parseInt(date2.substring(8,10));

        DatePickerDialog dpd = new DatePickerDialog(getContext(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // Rebuilds the yyyy-MM-dd form by adding one to the month and padding
                        // month and day to two digits; monthOfYear 2 and dayOfMonth 5 give month
                        // "03" and day "05".
                        String date = year + "-"
                                + String.format("%02d", monthOfYear + 1) + "-"+String.format("%02d", dayOfMonth);
                        dateEt.setText(date);
                        // Moves the week calendar to the picked date so both views show the same
                        // day.
                        fipweekCalender.setClickDay(date);
                        // fipweekCalendar更新日历
                        getTasks(date);
                    }
                }, year, month, day);
        dpd.show();
    }
    /**
     * 请求某个日期的数据
     */
    private void getTasks(String date) {
        GrkjApi.getdayProportions(date, new NSCallback<Map>(getContext(),Map.class) {
            @Override
            public void onSuccess(List<Map> beans, int total) {
            }
        });
        selectWeekDate(date);
    }

    private void selectWeekDate(String date) {
    }
}
