/*
 * Drives the teacher app through marking under Robolectric. setUp signs in, opens the correcting
 * list from the home page and waits for the day's three preview items. Each test then runs one
 * marking flow: homeworkRow switches the list to its second tab and finds a row by course name,
 * and the tests follow the screens it opens (statistics, per-student correction, the student
 * picker, the question stem). Along the way they read back the scores the stub server stored. The
 * list screen and its RecyclerView are set once in setUp and used by every helper and test.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.preview.HomeWorkStatisticActivity;
import com.braviro.wzjy.teacher.activity.preview.PreviewCorrectActivity;
import com.braviro.wzjy.teacher.activity.preview.WorkCorrectActivity;
import com.braviro.wzjy.teacher.view.dlg.WorkStuListDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import stubserver.StubServer;

/** Correcting preview task sheets and homework. */
@RunWith(RobolectricTestRunner.class)
public class CorrectTest {
    private StubServer server;
    private PreviewCorrectActivity list;
    private RecyclerView rows;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_3);
        list = follow(main, PreviewCorrectActivity.class);
        rows = list.findViewById(R.id.recyclerview);
        until("today's preview items", () -> rows(rows) == 3);
    }

    /**
     * Taps the second tab on every call, so it still works after coming back from another screen.
     * The scan has no break, so if two rows share a name the last one is returned. The one-element
     * array lets the lambda hand the matching row out.
     */
    private View homeworkRow(String name) {
        tab(list, R.id.dtt_table, 1);
        View[] found = new View[1];
        until("homework " + name, () -> {
            for (int i = 0; i < rows(rows); i++) {
                if (name.equals(((TextView) row(rows, i).findViewById(R.id.tv_course_name)).getText().toString())) found[0] = row(rows, i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void daysItemsAndTheirStatistics() {
        assertEquals("方程练习任务单", ((TextView) row(rows, 2).findViewById(R.id.tv_course_name)).getText().toString());
        // The first tab's third row and the homework tab's reading task sheet are told apart by
        // their counters, 1/4 and 2/4.
        assertEquals("1/4", ((TextView) row(rows, 2).findViewById(R.id.tv_task_num)).getText().toString());
        View task = homeworkRow("阅读任务单");
        assertEquals("2/4", ((TextView) task.findViewById(R.id.tv_task_num)).getText().toString());
        click(task, R.id.btn_review);
        HomeWorkStatisticActivity stats = follow(list, HomeWorkStatisticActivity.class);
        RecyclerView students = stats.findViewById(R.id.recyclerview);
        until("students", () -> rows(students) == 2);
        // In the statistics list the second student row carries the name and the score 8 the test
        // expects.
        assertEquals("刘芳", ((TextView) row(students, 1).findViewById(R.id.tv_stu_name)).getText().toString());
        assertEquals("8", ((TextView) row(students, 1).findViewById(R.id.tv_course_score)).getText().toString());
    }

    @Test
    public void scoringTaskSheetsStudentByStudent() {
        click(homeworkRow("阅读任务单"), R.id.btn_review);
        HomeWorkStatisticActivity stats = follow(list, HomeWorkStatisticActivity.class);
        RecyclerView students = stats.findViewById(R.id.recyclerview);
        until("students", () -> rows(students) == 2);
        row(students, 0).performClick();
        WorkCorrectActivity correct = follow(stats, WorkCorrectActivity.class);
        // The first statistics row opens correction for student ST1, the same userId whose stored
        // answer is checked after scoring.
        assertEquals("ST1", correct.getIntent().getStringExtra("stuId"));
        RecyclerView images = correct.findViewById(R.id.recyclerview);
        until("answer images", () -> rows(images) == 2);
        assertEquals("1/4", text(correct, R.id.tv_total_num));
        // Pressing next without a score only shows a toast. After typing 9, the same button stores
        // the score on ST1's answer to R6 as the string "9", and the counter steps from 1/4 to
        // 2/4.
        click(correct, R.id.btn_next);
        assertEquals("请先打分", toast());
        type(correct, R.id.tv_score, "9");
        click(correct, R.id.btn_next);
        until("scored", () -> "9".equals(server.find("taskAnswers", "dataLibId", "R6", "userId", "ST1").getString("score")));
        until("counter", () -> "2/4".equals(text(correct, R.id.tv_total_num)));

        click(correct, R.id.btn_next_stu);
        android.app.Dialog pick = dialogOf(WorkStuListDialog.class);
        RecyclerView all = pick.findViewById(R.id.recyclerview);
        until("students", () -> rows(all) == 4);
        // Picking the first of the four students and then pressing previous must stop with a toast
        // instead of moving.
        row(all, 0).performClick();
        idle();
        click(correct, R.id.btn_preview);
        assertEquals("已经是第一个学生了", toast());

        click(correct, R.id.btn_work_subject);
        // The subject button opens the stem in a web view, which loads the image for R6 from the
        // stub server's file root; this is the same R6 whose answer was scored above.
        WebPlay2Activity stem = follow(correct, WebPlay2Activity.class);
        assertEquals(StubServer.FILES + "res/R6.jpg", loaded(stem.findViewById(R.id.wv_web)));

    }

    @Test
    public void scoringAPapersWrittenQuestions() {
        click(homeworkRow("一元一次方程单元测试"), R.id.btn_correct);
        WorkCorrectActivity correct = follow(list, WorkCorrectActivity.class);
        // A paper's written question shows the answer panel and the full mark of 10 before any
        // score is typed.
        until("written answer and its full score", () -> correct.findViewById(R.id.ll_answer).getVisibility() == View.VISIBLE
                && "(满分：10)".equals(text(correct, R.id.tv_full_score)));
        type(correct, R.id.tv_score, "8");
        click(correct, R.id.btn_next);
        // Paper scores are stored as an integer on answer record 9103, unlike the task sheet's
        // string score, hence getInteger here.
        until("scored", () -> Integer.valueOf(8).equals(server.find("paperAnswers", "id", "9103").getInteger("score")));
        // After the first answer, the next student's answer is a single photo. Scoring it 5 moves
        // on to a blank answer, which the screen marks as unanswered and prefills with 0.
        until("next student's photo answer", () -> rows(correct.findViewById(R.id.recyclerview)) == 1);
        type(correct, R.id.tv_score, "5");
        click(correct, R.id.btn_next);
        until("a blank answer says so, scored 0", () -> correct.findViewById(R.id.tv_no_answer).isShown() && "0".equals(text(correct, R.id.tv_score)));

        click(homeworkRow("一元一次方程单元测试"), R.id.btn_review);
        HomeWorkStatisticActivity stats = follow(list, HomeWorkStatisticActivity.class);
        RecyclerView students = stats.findViewById(R.id.recyclerview);
        until("scores", () -> rows(students) == 2);
        // Back on the statistics screen, the first student's total is expected to read 18.
        assertEquals("18", ((TextView) row(students, 0).findViewById(R.id.tv_course_score)).getText().toString());
    }

    @Test
    public void paperWithNothingToCorrectSaysSo() {
        click(list, R.id.ll_select_cal);
        // Choosing the previous day from the date selector leaves two items. The paper there
        // counts 0/4, and its correct button only shows a toast instead of opening the correction
        // screen.
        pickDay(-1);
        until("yesterday's preview items", () -> rows(rows) == 2);
        View paper = homeworkRow("一元一次方程单元测试");
        assertEquals("0/4", ((TextView) paper.findViewById(R.id.tv_task_num)).getText().toString());
        click(paper, R.id.btn_correct);
        toastShows("暂无可批阅试题");
    }
}
