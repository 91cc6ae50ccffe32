/*
 * This screen has the user name a course, choose a subject, and pick a start and end date-time,
 * then sends them to the server and opens the courseware preview. initView fills both time labels
 * with the current minute and seeds the picker fields. subjectClick loads subjects through QZApi
 * and keeps the chosen id in selectSubjectId. Each time handler opens a date picker and then a
 * time picker, and writes the formatted result into its label. nextClick reads those labels and
 * selectSubjectId, validates them in order, and calls addCourse, then passes the returned id to
 * PreviewCourseWareActivity.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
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
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.readycourse.CourseBean;
import com.braviro.wzjy.teacher.model.readycourse.SubjectBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.dlg.SelectDialog;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PublishCourseActivity extends CommonActivity {
    @Bind(R.id.et_course_name)
    EditText etCourseName;
    @Bind(R.id.ll_class_name)
    LinearLayout llClassName;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.ll_subject_name)
    LinearLayout llSubjectName;
    @Bind(R.id.tv_subject_name)
    TextView tvSubjectName;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * This working calendar is written by initView and by the picker callbacks. Each date pick
     * replaces it with a fresh instance before the hour and minute are set.
     */
    private Calendar startcal;
    /**
     * These hold the last picked start values and preset the pickers. The month is zero-based, as
     * Calendar and DatePickerDialog use it, so the fourth month is stored as 3 and the MM pattern
     * prints it as 04.
     */
    private int startYear, startMon, startDay, startHH, startMM;
    private int endYear, endMon, endDay, endHH, endMM;
    /**
     * The id stays empty until a subject is chosen in the dialog. nextClick checks it before
     * submitting.
     */
    private String selectSubjectId = "";

    /**
     * The screen is started with no extras, so all of its state comes from initView and later user
     * picks.
     */
    public static void display(Context context) {
        Intent intent = new Intent(context, PublishCourseActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_publish_course;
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
    protected void onResume() {
        super.onResume();
    }

    /**
     * The class name comes from preferences under the key class_name, or is blank if absent. Both
     * labels and both sets of picker fields start at the same current moment, so each picker opens
     * on now.
     */
    private void initView() {
        tvClassName.setText(SharedPreferencesUtil.getString(mActivity, "class_name", ""));
        startcal = Calendar.getInstance();
        // The pattern keeps only hours and minutes, so 14:37:52 shows as 14:37, and the label text
        // is what nextClick later validates and sends.
        String s1 = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
        String s2 = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
        tvStartTime.setText(s1);
        tvEndTime.setText(s2);
        startYear = startcal.get(Calendar.YEAR);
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

    @OnClick(R.id.ll_class_name)
    public void courseClick() {

    }

    /**
     * Subjects are fetched again on every tap. A null or empty list shows no dialog, and the label
     * and id are left unchanged.
     */
    @OnClick(R.id.ll_subject_name)
    public void subjectClick() {
        QZApi.selectSubjects2(new NSCallback<SubjectBean>(this, SubjectBean.class) {
            @Override
            public void onSuccess(List<SubjectBean> dataArray, int firstIndex) {
                if (dataArray != null && dataArray.size() > 0) {
                    List<SelectItem> list = new ArrayList<SelectItem>();
                    SelectItem temp;
                    // Each SubjectBean becomes a SelectItem with the name as its label and the
                    // subjectId as its id. The dialog's callback then writes both back.
                    for (SubjectBean item : dataArray) {
                        temp = new SelectItem();
                        temp.setDespName(item.getName());
                        temp.setId(item.getSubjectId());
                        list.add(temp);
                    }
                    SelectDialog dlg = new SelectDialog(mActivity, list, new SelectDialog.onValueSelectListener() {
                        public void onValueSelect(SelectItem item) {
                            tvSubjectName.setText(item.getDespName());
                            selectSubjectId = item.getId();
                        }

                    }, "选择学科");
                    dlg.show();
                }
            }
        });
    }

    /**
     * The date picker opens on the last start date. Only after a date is set does the time picker
     * open, preset to startHH:startMM. The label changes only after the time is set, so cancelling
     * the time step leaves the old label even though startYear, startMon and startDay already hold
     * the new date.
     */
    @OnClick(R.id.tv_start_time)
    public void startTimeClick() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog catdialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // The fresh instance carries the current seconds, but the label format drops them.
                startcal = Calendar.getInstance();
                startcal.set(Calendar.YEAR, year);
                startcal.set(Calendar.MONTH, month);
                startcal.set(Calendar.DAY_OF_MONTH, day);
                startYear = year;
                startMon = month;
                startDay = day;
                TimePickerDialog timedialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        startcal.set(Calendar.HOUR_OF_DAY, i);
                        startcal.set(Calendar.MINUTE, i1);
                        startHH = i;
                        startMM = i1;
                        // Formatting here yields the same yyyy-MM-dd HH:mm text that initView
                        // produced, which keeps the label consistent for nextClick.
                        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
                        tvStartTime.setText(s);
                    }
                }, startHH, startMM, true);
                timedialog.show();
            }
        }, startYear, startMon, startDay);
        catdialog.show();

    }

    /**
     * This follows the same date-then-time chain as startTimeClick, but stores into the end
     * fields, so this pair of pickers reopens on the last chosen end values.
     */
    @OnClick(R.id.tv_end_time)
    public void endTimeClick() {
        Calendar c = Calendar.getInstance();
        DatePickerDialog catdialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                startcal = Calendar.getInstance();
                startcal.set(Calendar.YEAR, year);
                startcal.set(Calendar.MONTH, month);
                startcal.set(Calendar.DAY_OF_MONTH, day);
                // These are saved at the date step, before the time is chosen. A cancelled time
                // picker still leaves the next date picker preset to this day.
                endDay = day;
                endMon = month;
                endYear = year;
                TimePickerDialog timedialog = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int i, int i1) {
                        startcal.set(Calendar.HOUR_OF_DAY, i);
                        startcal.set(Calendar.MINUTE, i1);
                        endHH = i;
                        endMM = i1;
                        String s = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(startcal.getTimeInMillis()));
                        tvEndTime.setText(s);
                    }
                }, endHH, endMM, true);
                timedialog.show();
            }
        }, endYear, endMon, endDay);
        catdialog.show();
    }

    /**
     * The checks run in a fixed order and return at the first failure, so one tap gives at most
     * one message. The order is course name, the two time texts, the subject, each time against
     * now, then start against end.
     */
    @OnClick(R.id.btn_next)
    public void nextClick() {
        String hdName = etCourseName.getText().toString();
        String startTime = tvStartTime.getText().toString();
        String endTime = tvEndTime.getText().toString();
        if (!isNotEmpty(hdName, "课程名称不能为空")) return;
        if (!isNotEmpty(startTime, "开始时间不能为空")) return;
        if (!isNotEmpty(endTime, "结束时间不能为空")) return;
        if (!isNotEmpty(selectSubjectId, "学科不能为空")) return;
        // The label strings are passed as is, so DateUtils receives the yyyy-MM-dd HH:mm text. A
        // result of -1 stops the submission.
        if (DateUtils.compareNow(startTime) == -1) {
            AppTips.showToast(this, "开始时间不能小于当前时间");
            return;
        }

        if (DateUtils.compareNow(endTime) == -1) {
            AppTips.showToast(this, "结束时间不能小于当前时间");
            return;
        }
        // The start and end strings go in that order. Only a result of exactly 1 blocks the
        // request.
        if (DateUtils.compare_date(startTime, endTime) == 1) {
            AppTips.showToast(this, "结束时间不能小于开始时间");
            return;
        }
        // The server gets the same minute-precision strings shown on screen. On success the
        // returned course's currId is passed as the extra hdCurrId. finish is not called, so this
        // screen stays behind the preview.
        QZApi.addCourse(hdName, selectSubjectId, startTime, endTime,
                new NSCallback<CourseBean>(this, CourseBean.class) {
                    @Override
                    public void onSuccess(CourseBean item) {
                        Intent intent = new Intent(mActivity, PreviewCourseWareActivity.class);
                        intent.putExtra("hdCurrId", item.getCurrId());
                        startActivity(intent);
                    }
                });
    }

}
