/*
 * Lists items for one day and one of two categories in a single-column list. The day is kept as
 * text in tvCal and the category in the string field type. Tapping a top tab sets type, and
 * choosing a day in the week calendar sets tvCal; either one calls initData, which sends both
 * values to QZApi.getInitCorrectHomeWork and fills the adapter with the reply. The calendar row
 * opens a date dialog that writes tvCal and hands the day to the week calendar, and the search
 * button opens GRKJSearchActivity.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.grkj.GRKJSearchActivity;
import com.braviro.wzjy.teacher.adapter.preview.PreviewCorrectItemAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.fragment.NativeFragment;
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

public class GrkjZy2Fragment extends NativeFragment {
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    PreviewCorrectItemAdapter adapter;
    @Bind(R.id.ll_select_cal)
    LinearLayout llSelectCal;
    @Bind(R.id.fipweekCalender)
    FipperWeekCalenderView fipweekCalender;
    @Bind(R.id.tv_cal)
    TextView tvCal;
    @Bind(R.id.dtt_table)
    DetailTopTablet table;
    private List<TabItem> leftList;
    /**
     * The category sent with each request is "1" for the first tab and "2" for the second. The
     * adapter is built with the starting value and gets setType after each accepted reply.
     */
    String type = "1";

    @Override
    protected int getContentView() {
        return R.layout.fragment_preview_correct;
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initViews();
    }

    private void initViews() {

        initLeftTableData();

        fipweekCalender.setOnSetDateListener(new FipperWeekCalenderView.OnSetDateListener() {
            @Override
            public void onSetDate(String date) {
                tvCal.setText(date);
                initData();
            }
        });
        fipweekCalender.initDate();
        // tvCal starts at today, and the initData call at the end of this method requests that
        // date.
        tvCal.setText(DateUtils.getCurrentDate());
        final GridLayoutManager manager = new GridLayoutManager(getActivity(), 1);
        mRecy.setLayoutManager(manager);

        adapter = new PreviewCorrectItemAdapter(getActivity(), type);
        // With a span count of 1 and every position spanning 1, each item fills the whole row, so
        // the grid behaves as a plain vertical list.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;

            }
        });

        mRecy.setAdapter(adapter);
        mRecy.addItemDecoration(new RecyclerItemDecoration(LinearLayoutManager.VERTICAL,
                DensityUtil.dip2px(getActivity(),1)));
        initData();

    }


    @OnClick(R.id.ll_select_cal)
    public void selectCalClick() {
        Calendar calendar = Calendar.getInstance();
        try {
            // If the text cannot be parsed, the stack trace is printed and the calendar keeps the
            // current time, so the dialog opens on today.
            calendar.setTime(DateUtils.getDateFromString(tvCal.getText().toString()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new DatePickerDialog(getActivity(),new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker dp, int year,
                                  int month, int dayOfMonth) {
                // DatePickerDialog months are zero-based, so month 0 is written as 01. Zero
                // padding keeps the month and day at two digits each.
                String dateString = year + "-" + String.format("%02d", month+1)+"-"+String.format("%02d", dayOfMonth);
                tvCal.setText(dateString);
                fipweekCalender.setClickDay(dateString);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();

    }


    //获取预习作业
    private void initData() {
        // Captures the category at send time. Both callbacks drop a reply whose category no longer
        // matches type, so a slow answer for the old tab cannot overwrite the list for the newly
        // chosen tab.
        final String requestType = type;
        QZApi.getInitCorrectHomeWork(tvCal.getText().toString(),requestType, new NSCallback<CorrectHomeWorkBean>(getActivity(), CorrectHomeWorkBean.class) {
            @Override
            public void onSuccess(List<CorrectHomeWorkBean> beans, int total) {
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
                // A reply that arrives through the single-object callback clears the list instead
                // of adding the returned object.
                adapter.setInitDatas(new ArrayList<CorrectHomeWorkBean>());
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
            public void onItemClick(int position) {
                // Maps the zero-based tab index to the category string, so position 0 gives "1"
                // and position 1 gives "2". The new category is fetched at once for the day in
                // tvCal.
                type = (position + 1) + "";
                initData();
            }
        });
    }

    @OnClick(R.id.btn_search)
    public void jumpSearch() {
        // The type extra here is the int 3, unlike the string values that type holds in this
        // fragment.
        startActivity(new Intent(getActivity(), GRKJSearchActivity.class).putExtra("type",3));
    }
}
