/*
 * Robolectric tests of the five-step wizard that prepares an interactive class, started from the
 * week calendar opened through home_2. The steps are class details, preview material, questions,
 * class practice and homework. stepOne opens PublishCourseActivity, and each later step is reached
 * by clicking next, waiting for the next activity to be started, and then checking what the
 * StubServer holds, because each step's records are sent as it is left. One test walks every
 * validation message of step one. The other completes the wizard and follows the success dialog
 * back to the calendar, where the new class appears on its day.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.activity.readycourse.AddHomeWorkActivity;
import com.braviro.wzjy.teacher.activity.readycourse.AddInteractQAActivity;
import com.braviro.wzjy.teacher.activity.readycourse.AddPreviewCourseWareActivity;
import com.braviro.wzjy.teacher.activity.readycourse.CourseTestActivity;
import com.braviro.wzjy.teacher.activity.readycourse.HomeWorkActivity;
import com.braviro.wzjy.teacher.activity.readycourse.InteractQAActivity;
import com.braviro.wzjy.teacher.activity.readycourse.PreviewCourseWareActivity;
import com.braviro.wzjy.teacher.activity.readycourse.PublishCourseActivity;
import com.braviro.wzjy.teacher.view.dlg.SuccessDialog;
import com.braviro.wzjy.teacher.webview.WebSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import stubserver.StubServer;

/** The five steps that prepare an interactive class. */
@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private StubServer server;
    private HDKTWeekCalendarActivity week;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_2);
        week = follow(main, HDKTWeekCalendarActivity.class);
    }

    private static String at(long offsetMinutes) {
        // Formats now plus offsetMinutes in the default time zone at minute precision, so at(60 *
        // 24) is this minute tomorrow and at(-60 * 24) is this minute yesterday. The
        // multiplication by 60000 is done in long, so large offsets do not overflow.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(System.currentTimeMillis() + offsetMinutes * 60000));
    }

    private PublishCourseActivity stepOne() {
        // The publish screen opens from tv_creat with the class name already filled in, and that
        // class is later stored with classId C701.
        click(week, R.id.tv_creat);
        PublishCourseActivity publish = follow(week, PublishCourseActivity.class);
        assertEquals("七年级1班", text(publish, R.id.tv_class_name));
        return publish;
    }

    private void pickSubject(PublishCourseActivity publish, int index) {
        // Opens the subject dialog and waits until it shows, because its list is read from the
        // latest dialog. The list holds three subjects, and index 1 gives 数学.
        click(publish, R.id.ll_subject_name);
        until("subjects", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView subjects = ShadowDialog.getLatestDialog().findViewById(R.id.lvAddressPop);
        assertEquals(3, subjects.getAdapter().getCount());
        shadowOf(subjects).performItemClick(index);
    }

    @Test
    public void stepOneChecksItsInput() {
        PublishCourseActivity publish = stepOne();
        // The checks run in a fixed order and each click reports only the first failure: name,
        // start, end, subject, start in the past, end in the past, then end before start.
        click(publish, R.id.btn_next);
        assertEquals("课程名称不能为空", toast());
        type(publish, R.id.et_course_name, "方程的应用");
        // The time fields are emptied so that the empty start and empty end messages can be
        // reached, whatever they held before.
        type(publish, R.id.tv_start_time, "");
        click(publish, R.id.btn_next);
        assertEquals("开始时间不能为空", toast());
        type(publish, R.id.tv_start_time, at(60));
        type(publish, R.id.tv_end_time, "");
        click(publish, R.id.btn_next);
        assertEquals("结束时间不能为空", toast());
        type(publish, R.id.tv_end_time, at(100));
        click(publish, R.id.btn_next);
        assertEquals("学科不能为空", toast());
        pickSubject(publish, 1);
        assertEquals("数学", text(publish, R.id.tv_subject_name));
        // Once the subject is chosen, a start time of yesterday at this minute reaches the
        // past-start check.
        type(publish, R.id.tv_start_time, at(-60 * 24));
        click(publish, R.id.btn_next);
        assertEquals("开始时间不能小于当前时间", toast());
        type(publish, R.id.tv_start_time, at(60));
        type(publish, R.id.tv_end_time, at(-60 * 24));
        click(publish, R.id.btn_next);
        assertEquals("结束时间不能小于当前时间", toast());
        // The end is thirty minutes from now and the start an hour from now. Both are in the
        // future, so only the order check fails.
        type(publish, R.id.tv_end_time, at(30));
        click(publish, R.id.btn_next);
        assertEquals("结束时间不能小于开始时间", toast());
        idle();
        // After all the failed attempts, no activity was started and no class with this name
        // reached the server.
        assertNull(shadowOf(publish).getNextStartedActivity());
        assertNull(server.find("hdCurrs", "currName", "方程的应用"));
    }

    @Test
    public void wizardCreatesTheClassWithItsMaterial() {
        PublishCourseActivity publish = stepOne();
        type(publish, R.id.et_course_name, "方程的应用");
        pickSubject(publish, 1);
        // The start is tomorrow at this minute and the end 45 minutes later. start is kept for the
        // reminder text and the date sent back to the calendar.
        String start = at(60 * 24);
        type(publish, R.id.tv_start_time, start);
        type(publish, R.id.tv_end_time, at(60 * 24 + 45));
        click(publish, R.id.btn_next);
        // peekNextStartedActivity leaves the intent in place for follow. The wait covers the
        // request that creates the class.
        until("class created", () -> shadowOf(publish).peekNextStartedActivity() != null);
        PreviewCourseWareActivity preview = follow(publish, PreviewCourseWareActivity.class);
        JSONObject created = server.find("hdCurrs", "currName", "方程的应用");
        String currId = created.getString("currId");
        // The new class's currId is passed to step 2 as hdCurrId, and every later server record is
        // looked up by it.
        assertEquals(currId, preview.getIntent().getStringExtra("hdCurrId"));
        assertEquals("C701", created.getString("classId"));

        // step 2: courseware R1 and task sheet R5
        click(preview, R.id.btn_add_courseware);
        AddPreviewCourseWareActivity addWare = followForResult(preview, AddPreviewCourseWareActivity.class);
        RecyclerView wares = addWare.findViewById(R.id.recyclerview);
        until("courseware", () -> rows(wares) == 2);
        assertEquals("一元一次方程课件", ((TextView) row(wares, 0).findViewById(R.id.tv_course_name)).getText().toString());
        // The first courseware row is checked. Tab 2 then loads the task sheets into the same
        // RecyclerView.
        check(row(wares, 0), R.id.check_status);
        tab(addWare, R.id.dtt_table, 2);
        // The first title is awaited as well as the count, because the courseware rows also
        // numbered two and the count alone would pass too early.
        until("task sheets", () -> rows(wares) == 2 && "方程练习任务单".equals(((TextView) row(wares, 0).findViewById(R.id.tv_course_name)).getText().toString()));
        check(row(wares, 0), R.id.check_status);
        click(addWare, R.id.btn_submit);
        returnResult(addWare, preview);
        // Both chosen items are listed locally on return, and the server only gets them when next
        // is clicked.
        assertEquals(2, rows(preview.findViewById(R.id.recyclerview)));
        click(preview, R.id.btn_next);
        until("preview attached", () -> shadowOf(preview).peekNextStartedActivity() != null);
        assertEquals(2, server.where("previews", "currId", currId).size());
        assertNotNull(server.find("previews", "currId", currId, "dataLibId", "R5"));
        InteractQAActivity qa = follow(preview, InteractQAActivity.class);

        // step 3: choice question 301
        click(qa, R.id.btn_add);
        AddInteractQAActivity addQa = followForResult(qa, AddInteractQAActivity.class);
        RecyclerView questions = addQa.findViewById(R.id.recyclerview);
        // Row 0 of the question list is the one that must be stored as question 301.
        until("questions", () -> rows(questions) >= 2);
        check(row(questions, 0), R.id.check_status);
        click(addQa, R.id.btn_submit);
        returnResult(addQa, qa);
        click(qa, R.id.btn_next);
        until("questions attached", () -> shadowOf(qa).peekNextStartedActivity() != null);
        assertNotNull(server.find("hdQues", "currId", currId, "questionId", "301"));
        CourseTestActivity test = follow(qa, CourseTestActivity.class);

        // step 4: class practice P1, and its preview page
        RecyclerView papers = test.findViewById(R.id.recyclerview);
        until("papers", () -> rows(papers) >= 2);
        assertEquals("一元一次方程单元测试", ((TextView) row(papers, 0).findViewById(R.id.tv_test_name)).getText().toString());
        click(row(papers, 0), R.id.btn_review);
        // getNextStartedActivity takes the preview page's intent off the queue, so the later wait
        // on peekNextStartedActivity sees only the start of the homework step.
        Intent page = shadowOf(test).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("#/online") && page.getStringExtra("url").contains("paperId=101"));
        check(row(papers, 0), R.id.check_status);
        click(test, R.id.btn_next);
        until("practice attached", () -> shadowOf(test).peekNextStartedActivity() != null);
        JSONObject practice = server.find("tests", "currId", currId);
        // The practice points to a new paper whose copyOf is 101, not to paper 101 itself.
        assertEquals("101", server.find("papers", "id", practice.getString("paperId")).getString("copyOf"));
        HomeWorkActivity homework = follow(test, HomeWorkActivity.class);

        // step 5: paper P3 (P1 is the practice, so not offered) and task sheet R6 as homework
        click(homework, R.id.btn_add);
        AddHomeWorkActivity addHw = followForResult(homework, AddHomeWorkActivity.class);
        RecyclerView hwPapers = addHw.findViewById(R.id.recyclerview);
        // Only one paper row is offered, so index 0 is Unit 3 阅读练习.
        until("homework papers", () -> rows(hwPapers) == 1);
        assertEquals("Unit 3 阅读练习", ((TextView) row(hwPapers, 0).findViewById(R.id.tv_test_name)).getText().toString());
        check(row(hwPapers, 0), R.id.check_status);
        // Tab 1 lists task sheets in a separate recyclerview_task. Row 1 there must be stored as
        // R6.
        tab(addHw, R.id.dtt_table, 1);
        RecyclerView hwTasks = addHw.findViewById(R.id.recyclerview_task);
        until("homework tasks", () -> rows(hwTasks) == 2);
        check(row(hwTasks, 1), R.id.check_status);
        click(addHw, R.id.btn_submit);
        returnResult(addHw, homework);
        assertEquals(2, rows(homework.findViewById(R.id.recyclerview)));
        click(homework, R.id.btn_next);
        // The success dialog appears once the homework step's records are sent.
        until("success", () -> ShadowDialog.getLatestDialog() instanceof SuccessDialog);
        List<JSONObject> hw = server.where("homework", "currId", currId);
        assertEquals(2, hw.size());
        // A type 4 homework row refers to a paper copy of 103, while the type 3 row refers to task
        // sheet R6 by its own id.
        assertEquals("103", server.find("papers", "id", server.find("homework", "currId", currId, "type", "4").getString("resourceId")).getString("copyOf"));
        assertEquals("R6", server.find("homework", "currId", currId, "type", "3").getString("resourceId"));
        android.app.Dialog success = ShadowDialog.getLatestDialog();
        // The reminder shows the start with seconds appended, so yyyy-MM-dd HH:mm becomes
        // yyyy-MM-dd HH:mm:00.
        assertEquals("上课提醒：" + start + ":00", ((TextView) success.findViewById(R.id.tv_desc)).getText().toString());

        click(success.getWindow().getDecorView(), R.id.btn_confirm);
        Intent back = shadowOf(homework).getNextStartedActivity();
        assertEquals(HDKTWeekCalendarActivity.class.getName(), back.getComponent().getClassName());
        // The first ten characters of start are its yyyy-MM-dd part, which the calendar receives
        // as the date extra.
        assertEquals(start.substring(0, 10), back.getStringExtra("date"));
        // The return intent goes to the existing week activity rather than to a new one, and that
        // activity then shows the day of the class.
        newIntent(week, back);
        RecyclerView day = week.findViewById(R.id.recyclerview);
        until("new class on its day", () -> {
            // The rows are scanned because the new class's position among that day's classes is
            // not fixed.
            for (int i = 0; i < rows(day); i++) {
                if ("方程的应用".equals(((TextView) row(day, i).findViewById(R.id.tv_class)).getText().toString())) return true;
            }
            return false;
        });
    }
}
