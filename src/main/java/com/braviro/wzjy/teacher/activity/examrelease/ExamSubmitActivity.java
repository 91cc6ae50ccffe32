/*
 * Collects what is needed to publish one exam paper to classes: an exam name, the target classes,
 * a start time and an end time. initView takes the paper id and name from the launching intent and
 * seeds both times with the current minute. courseClick loads the paper's classes into a
 * multi-select dialog, and the chosen classes are kept in selectItems. Each time handler chains a
 * date picker into a time picker and stores the result as a formatted string. nextClick validates
 * these fields in order, joins the classes into comma lists and, on success, posts a RefreshEvent
 * and closes.
 */
package com.braviro.wzjy.teacher.activity.examrelease;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.RefreshEvent;
import com.braviro.wzjy.teacher.model.examrelease.getPaperClassItemBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.view.dlg.MultiSelectDialog;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExamSubmitActivity extends CommonActivity {
    @Bind(R.id.et_course_name)
    EditText etCourseName;
    @Bind(R.id.ll_class_name)
    LinearLayout llClassName;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * Scratch calendar written by both pickers; only the formatted strings startTime and endTime
     * are read when publishing.
     */
    private Calendar startcal;
    /**
     * Year, zero-based month, day, hour and minute of the last chosen start, used to preselect the
     * pickers; the next declaration holds the same for the end.
     */
    private int startYear, startMon, startDay, startHH, startMM;
    private int endYear, endMon, endDay, endHH, endMM;

    /**
     * Both use the yyyy-MM-dd HH:mm form; these strings, not the calendars, feed validation and
     * the publish request.
     */
    private String startTime, endTime;
    private Long paperId;
    String paperName;

    /**
     * Classes picked in the dialog; replaced as a whole on each confirmation and empty until then.
     */
    List<SelectItem> selectItems = new ArrayList<SelectItem>();

    @Override
    protected int getContentView() {
        return R.layout.activity_exam_submit;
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

    private void initView() {
        // Defaults to 0 when the extra is absent, for example when the screen is started through
        // display.
        paperId = getIntent().getLongExtra("paperId", 0);
        paperName = getIntent().getStringExtra("paperName");
        if (!TextUtils.isEmpty(paperName)) {
            etCourseName.setText(paperName);
        }
        startcal = Calendar.getInstance();
        // Both labels show the same current minute, and all ten picker fields below are read from
        // this one calendar.
        String startS = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
        String endS = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
        tvStartTime.setText(startS);
        tvEndTime.setText(endS);
        startTime = startS;
        endTime = endS;

        startYear = startcal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based (January is 0), which is also what DatePickerDialog takes
        // and returns.
        startMon = startcal.get(Calendar.MONTH);
        startDay = startcal.get(Calendar.DAY_OF_MONTH);
        startHH = startcal.get(Calendar.HOUR_OF_DAY);
        startMM = startcal.get(Calendar.MINUTE);

        endYear = startcal.get(Calendar.YEAR);
        endMon = startcal.get(Calendar.MONTH);
        endDay = startcal.get(Calendar.DAY_OF_MONTH);
        endHH = startcal.get(Calendar.HOUR_OF_DAY);
        endMM = startcal.get(Calendar.MINUTE);

    }

    /**
     * Starts the screen with no extras, so initView finds paperId 0 and no paper name.
     */
    public static void display(Context context) {
        Intent intent = new Intent(context, ExamSubmitActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.ll_class_name)
    public void courseClick() {
        // Fetches the classes for the current paperId; the callback hands the list straight to the
        // selection dialog.
        UserApi.getPaperClass(paperId, new NSCallback<getPaperClassItemBean>(this, getPaperClassItemBean.class) {
            @Override
            public void onSuccess(List<getPaperClassItemBean> beans, int temp) {
                ShowClassDlg(beans);

            }
        });

    }

    private void ShowClassDlg(List<getPaperClassItemBean> beans) {
        new MultiSelectDialog(mActivity, getGonggaoItem(beans), new MultiSelectDialog.onValueSelectListener() {
            @Override
            public void onValueSelect(List<SelectItem> values) {
                selectItems = values;
                // Joins the names with a full-width comma, e.g. picking A and B gives "A，B"; an
                // empty pick shows the placeholder prompt and leaves selectItems empty, so
                // nextClick stops.
                String str = "";
                for (int i = 0; i < values.size(); i++) {
                    if (str.equals("")) {
                        str += values.get(i).getDespName();
                    } else {
                        str += "，" + values.get(i).getDespName();
                    }
                }
                if (TextUtils.isEmpty(str)) {
                    tvClassName.setText("请选择班级");
                } else {
                    tvClassName.setText(str);
                }

            }
        }, "").show();

    }

    @OnClick(R.id.tv_start_time)
    public void startTimeClick() {
        Calendar c = Calendar.getInstance();
        // The date picker opens on the last chosen start date; choosing a date then opens a
        // 24-hour time picker on the last start hour and minute, and only that time step writes
        // startTime and the label.
        new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, final int month, final int dayOfMonth) {
                        // A fresh instance keeps the current seconds and milliseconds, which the
                        // minute-precision format then drops.
                        startcal = Calendar.getInstance();
                        startcal.set(Calendar.YEAR, year);
                        startcal.set(Calendar.MONTH, month);
                        startcal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        startYear = year;
                        startMon = month;
                        startDay = dayOfMonth;

                        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(
                                    TimePicker view,
                                    int hourOfDay, int minute) {
                                startcal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                startcal.set(Calendar.MINUTE, minute);
                                startHH = hourOfDay;
                                startMM = minute;

                                String str = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
                                startTime = str;
                                tvStartTime.setText(str);
                            }
                        }, startHH, startMM, true).show();

                    }
                }, startYear, startMon, startDay).show();
    }

    @OnClick(R.id.tv_end_time)
    public void endTimeClick() {
        Calendar c = Calendar.getInstance();
        // Mirrors startTimeClick but seeds from and saves the end fields; it also builds its date
        // in startcal, which leaves startTime unchanged because only the start time picker
        // rewrites that string.
        new DatePickerDialog(mActivity,
                new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, final int month, final int dayOfMonth) {
                        startcal = Calendar.getInstance();
                        startcal.set(Calendar.YEAR, year);
                        startcal.set(Calendar.MONTH, month);
                        startcal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        endDay = dayOfMonth;
                        endMon = month;
                        endYear = year;


                        new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {

                            @Override
                            public void onTimeSet(
                                    TimePicker view,
                                    int hourOfDay, int minute) {
                                startcal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                                startcal.set(Calendar.MINUTE, minute);
                                endHH = hourOfDay;
                                endMM = minute;
                                String str = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
                                endTime = str;
                                tvEndTime.setText(str);

                            }
                        }, endHH, endMM, true).show();


                    }
                }, endYear, endMon, endDay).show();
    }


    @OnClick(R.id.btn_next)
    public void nextClick() {
        // Checks run in order and stop at the first failure with a toast: name, at least one
        // class, start not before now, end not before now, then start before end.
        if (TextUtils.isEmpty(etCourseName.getText())) {
            AppTips.showToast(mActivity, "请输入考试名称");
            return;
        }
        if (selectItems.size() < 1) {
            AppTips.showToast(mActivity, "请选择班级");
            return;
        }

        if (DateUtils.compareNow(this.startTime) == -1) {
            AppTips.showToast(this, "开始时间不能小于当前时间");
            return;
        }
        if (DateUtils.compareNow(this.endTime) == -1) {
            AppTips.showToast(this, "结束时间不能小于当前时间");
            return;
        }
        // Only a result of -1 from compare_date lets submission continue; any other result shows
        // the end-before-start message.
        if (DateUtils.compare_date(this.startTime, this.endTime) == -1) {

        } else {
            AppTips.showToast(mActivity, "结束时间不能早于开始时间");
            return;
        }
        String classId = "";
        String className = "";
        String gradeid = "";
        // Builds three parallel comma lists in selection order, e.g. classes with ids 5 and 9 give
        // classId "5,9"; gradeid takes despName1, which getGonggaoItem fills with the school name.
        for (int i = 0; i < selectItems.size(); i++) {
            SelectItem select = selectItems.get(i);
            if (i == 0) {
                classId = select.getId();
                className = select.getDespName();
                gradeid = select.getDespName1();
            } else {
                classId += "," + select.getId();
                className += "," + select.getDespName();
                gradeid += "," + select.getDespName1();
            }
        }

        // paperId was boxed from a primitive long, so it is never null here; on success, listeners
        // are told to refresh and this screen closes.
        UserApi.publishQuestionBankTraining(etCourseName.getText().toString(), paperId.toString(), startTime,
                endTime, classId, className, gradeid, new NSCallback<String>(this, String.class) {
                    @Override
                    public void onSuccess(String bean, String str) {
                        EventBus.getDefault().post(new RefreshEvent());
                        finish();
                    }
                });


    }


    /**
     * Maps each class bean to a dialog item with the class name as display text, the school name
     * as secondary text and the id as a string; an empty input gives an empty list.
     */
    private List<SelectItem> getGonggaoItem(List<getPaperClassItemBean> beans) {
        List<SelectItem> resp = new ArrayList<SelectItem>();
        for (int i = 0; i < beans.size(); i++) {
            getPaperClassItemBean bean = beans.get(i);
            SelectItem item = new SelectItem();
            item.setDespName(bean.getClassName());
            item.setDespName1(bean.getSchoolName());
            item.setId(bean.getId().toString());
            resp.add(item);
        }
        return resp;

    }
}
