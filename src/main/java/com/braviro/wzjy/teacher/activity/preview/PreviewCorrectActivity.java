/*
 * Lists homework to correct for a chosen date and a chosen type, with type "1" for the pre-class
 * tab and "2" for the after-class tab. The date shown in tvCal is the single source for requests.
 * It can be changed through the week calendar, whose listener reloads the list, or through a date
 * picker that writes tvCal and moves the calendar. Switching tabs changes type and reloads. Each
 * request captures the type it was sent for, and a response is dropped if the type changed before
 * it returned.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.preview.PreviewCorrectItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.TabItem;
import com.braviro.wzjy.teacher.model.preview.CorrectHomeWorkBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.myview.BottomTableItemClick;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PreviewCorrectActivity extends CommonActivity {

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;

    PreviewCorrectItemAdapter adapter;

    @Override
    protected int getContentView() {
        return R.layout.activity_preview_correct;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Bind(R.id.ll_select_cal)
    LinearLayout llSelectCal;

    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;

    @Bind(R.id.tv_cal)
    TextView tvCal;


    @Bind(R.id.dtt_table)
    DetailTopTablet table;// 顶部按钮

    private List<TabItem> leftList;


    /**
     * Read by initData on every request and changed only by the tab listener, as tab index plus
     * one.
     */
    String type = "1";// 默认课前预习。

    private void initView() {

        initLeftTableData();

        // The listener is registered before initDate, so any date the calendar reports, including
        // its first one, updates tvCal and refetches the list.
        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                tvCal.setText(date);

                //刷新列表数据
                initData();
            }
        });
        fipweekCalender.initDate();
        // Overwrites tvCal with today's date after the calendar is set up, so the first initData
        // below asks for today.
        tvCal.setText(DateUtils.getCurrentDate());

        // One span with every item spanning 1 gives one item per row, like a vertical list.
        GridLayoutManager manager = new GridLayoutManager(this, 1);
        mRecy.setLayoutManager(manager);
        adapter = new PreviewCorrectItemAdapter(this, type);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mRecy.setAdapter(adapter);
        // Adds a vertical divider 1 dp thick, converted to pixels for the current screen density.
        mRecy.addItemDecoration(new RecyclerItemDecoration(OrientationHelper.VERTICAL, DensityUtil.dip2px(mActivity, 1)));

        initData();

    }

    public static void display(Context context) {
        context.startActivity(new Intent(context, PreviewCorrectActivity.class));
    }


    @OnClick(R.id.ll_select_cal)
    public void selectCalClick() {
        // If tvCal does not parse, the exception is only printed and the picker opens on the
        // current system date.
        Calendar calendar = Calendar.getInstance();//此时打印它获取的是系统当前时
        try {
            calendar.setTime(DateUtils.getDateFromString(tvCal.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The picker's month is zero-based, hence the +1, and month and day are
                // zero-padded to two digits: month index 0 and day 5 give "-01-05".
                String time = year + "-" + String.format("%02d", monthOfYear + 1) + "-" + String.format("%02d", dayOfMonth);
                tvCal.setText(time);
                fipweekCalender.setClickDay(time);
            }


        }, calendar.get(Calendar.YEAR), //传入年份
                calendar.get(Calendar.MONTH), //传入月份
                calendar.get(Calendar.DAY_OF_MONTH)//传入天数
        );
        dialog.show();
    }


    private void initData() {
        // Captured per request, so a reply that returns after the user has switched tabs can be
        // recognised and ignored.
        final String requestType = type;
        QZApi.getInitCorrectHomeWork(tvCal.getText().toString(), requestType, new NSCallback<CorrectHomeWorkBean>(this, CorrectHomeWorkBean.class) {
            @Override
            public void onSuccess(List<CorrectHomeWorkBean> beans, int total) {
                // Only a type change is checked here; a null list leaves the adapter's current
                // data and type untouched.
                if (!requestType.equals(type)) {
                    return;
                }
                if (beans != null) {
                    adapter.setInitDatas(beans);
                    adapter.setType(type);
                }
            }

            @Override
            public void onSuccess(CorrectHomeWorkBean correctHomeWorkBean) {
                if (!requestType.equals(type)) {
                    return;
                }
                List<CorrectHomeWorkBean> list = new ArrayList<>();
                adapter.setInitDatas(list);
                adapter.setType(type);
            }
        });
    }


    private void initLeftTableData() {
        leftList = new ArrayList<>();

        TabItem item1 = new TabItem();
        item1.setName("课前预习");
        TabItem item2 = new TabItem();
        item2.setName("课后作业");

        leftList.add(item1);
        leftList.add(item2);

        table.setDate(leftList);
        table.setListener(new BottomTableItemClick() {
            @Override
            public void onItemClick(int index) {
                // Tab 0 becomes type "1" and tab 1 becomes type "2", and each click reloads even
                // if the same tab is chosen again.
                type = (index + 1) + "";// 按钮顺序从1开始
                initData();
            }
        });

    }


}
