/*
 * Exercises the exam release screen reached from the home page: its tabbed paper libraries (mine,
 * published, school, system), adopting a school paper, and publishing one of the teacher's own
 * papers as an exam. Tests act on whichever list the current tab shows and confirm dialogs found
 * by their class. They check both what the screen displays and the records the stub server holds
 * afterwards. pick drives the date dialog and then the time dialog that follows it; the publishing
 * test uses it to set the start and end times.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.examrelease.ExamRelActivity;
import com.braviro.wzjy.teacher.activity.examrelease.ExamSubmitActivity;
import com.braviro.wzjy.teacher.view.dlg.MultiSelectDialog;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.webview.WebSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

import stubserver.StubServer;

/** Paper libraries, adopting a paper, publishing an exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {
    private StubServer server;
    private ExamRelActivity exams;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_4);
        exams = follow(main, ExamRelActivity.class);
    }

    @Test
    public void turningTheDeviceShowsOneList() {
        // Recreating the activity after a tab switch, as a rotation does, must leave exactly one
        // list in the container rather than one per creation.
        tab(exams, R.id.dtt_table, 1);
        ExamRelActivity turned = recreate(exams);
        assertEquals(1, ((android.view.ViewGroup) turned.findViewById(R.id.fragment_container)).getChildCount());
    }

    @Test
    public void librariesListPapersAndAdoptOne() {
        RecyclerView mine = shownList(exams);
        until("my papers", () -> rows(mine) == 3);
        assertEquals("方程练习（未完成）", text(row(mine, 0), R.id.tv_name));
        assertEquals("未完成", text(row(mine, 0), R.id.tv_zt));
        // The unfinished paper in the first row has its delete action disabled.
        assertFalse(row(mine, 0).findViewById(R.id.tv_delete).isEnabled());
        click(row(mine, 1), R.id.tv_check);
        Intent page = shadowOf(exams).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), page.getComponent().getClassName());
        // Checking the second paper opens the in-app browser on the online view, with paperId 103
        // in the address.
        assertTrue(page.getStringExtra("url").contains("#/online?") && page.getStringExtra("url").contains("paperId=103"));

        tab(exams, R.id.dtt_table, 1);
        // shownList is read again after every tab switch, because each tab shows its own list.
        RecyclerView published = shownList(exams);
        until("published", () -> rows(published) == 1);
        assertEquals("期末模拟考试", text(row(published, 0), R.id.tv_name));
        assertEquals("PAD在线测试", text(row(published, 0), R.id.tv_zdyjz));

        tab(exams, R.id.dtt_table, 3);
        RecyclerView system = shownList(exams);
        until("system papers", () -> rows(system) == 1);
        assertEquals("七年级英语阅读卷", text(row(system, 0), R.id.tv_name));

        tab(exams, R.id.dtt_table, 2);
        RecyclerView school = shownList(exams);
        until("school papers", () -> rows(school) == 1);
        // In the school library the row's action reads adopt rather than delete. Confirming it
        // must raise the original's useCount to 4 and create a copy, owned by teacher T1001, that
        // keeps the paper name.
        assertEquals("采纳", text(row(school, 0), R.id.tv_delete));
        click(row(school, 0), R.id.tv_delete);
        Dialog ask = dialogOf(customDialog.class);
        assertEquals("是否确认采纳该试卷？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        click(ask.getWindow().getDecorView(), R.id.btn_ok);
        toastShows("采纳成功");
        assertEquals(4, server.find("papers", "id", "104").getIntValue("useCount"));
        JSONObject adopted = server.find("papers", "copyOf", "104", "teacherId", "T1001");
        assertEquals("七年级数学期中卷", adopted.getString("paperName"));
        tab(exams, R.id.dtt_table, 0);
        // mine was looked up before the tab switches and is checked again after returning to tab
        // 0. The test therefore relies on the first tab's list view being the same object, now
        // refreshed to four papers.
        until("adopted paper in my library", () -> rows(mine) == 4);
    }

    /**
     * Confirming the date is what brings up the time dialog, so the second getLatestDialog must
     * come after the first idle. month is zero-based in both Calendar.MONTH and DatePickerDialog,
     * so callers pass Calendar's value unchanged.
     */
    private static void pick(int year, int month, int day, int hour, int minute) {
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void publishAFinishedPaperAsAnExam() {
        RecyclerView mine = shownList(exams);
        until("my papers", () -> rows(mine) == 3);
        // The third paper is finished, so its action opens the submit form prefilled with that
        // paper's name.
        click(row(mine, 2), R.id.tv_delete);
        ExamSubmitActivity submit = follow(exams, ExamSubmitActivity.class);
        assertEquals("一元一次方程单元测试", text(submit, R.id.et_course_name));
        // The form checks in a fixed order and shows one toast per press: empty name, then no
        // class, then an end before the start with the default times, then a start in the past.
        // Each later step fixes only the field the last toast named.
        type(submit, R.id.et_course_name, "");
        click(submit, R.id.btn_next);
        assertEquals("请输入考试名称", toast());
        type(submit, R.id.et_course_name, "方程单元考");
        click(submit, R.id.btn_next);
        assertEquals("请选择班级", toast());

        click(submit, R.id.ll_class_name);
        Dialog classes = dialogOf(MultiSelectDialog.class);
        ListView list = classes.findViewById(R.id.lvAddressPop);
        assertEquals(2, list.getAdapter().getCount());
        // Ticking the first of the two classes and confirming puts its name in the form; later
        // only C701 is sent.
        shadowOf(list).performItemClick(0);
        click(classes.getWindow().getDecorView(), R.id.btn_next);
        assertEquals("七年级1班", text(submit, R.id.tv_class_name));
        click(submit, R.id.btn_next);
        assertEquals("结束时间不能早于开始时间", toast());

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        click(submit, R.id.tv_start_time);
        pick(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH), 9, 0);
        click(submit, R.id.btn_next);
        assertEquals("开始时间不能小于当前时间", toast());

        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        click(submit, R.id.tv_start_time);
        pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH), 9, 0);
        click(submit, R.id.tv_end_time);
        pick(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH), 10, 30);
        click(submit, R.id.btn_next);
        // On success the form closes. The stored exam, found by its new name, must be a copy of
        // paper 101 with classify "4", the chosen class and the 09:00 and 10:30 times.
        until("published", submit::isFinishing);
        JSONObject exam = server.find("papers", "testName", "方程单元考");
        assertEquals("4", exam.getString("paperClassify"));
        assertEquals("101", exam.getString("copyOf"));
        assertEquals("[\"C701\"]", exam.getJSONArray("classIds").toJSONString());
        assertTrue(exam.getString("startTime").endsWith(" 09:00") && exam.getString("finishTime").endsWith(" 10:30"));

        tab(exams, R.id.dtt_table, 1);
        RecyclerView published = shownList(exams);
        // The published tab grows from one exam to two.
        until("new exam listed", () -> rows(published) == 2);
    }
}
