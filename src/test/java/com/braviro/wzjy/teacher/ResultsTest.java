/*
 * Checks the result screens an interactive question leads to. This covers a finished class reached
 * through the timetable's search, a question pushed live to a connected student, and the practice
 * statistics built from stored answers. The archived tests share record(), which lands on a class
 * record whose review list holds, in order, the practice statistics, a screenshot, a choice
 * question and a subjective question. The live test stores answers in the stub server and then
 * sends the student's type 5 message so the result screen reloads. It reads the student's type 5
 * orders to see what the teacher pushed.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static com.braviro.wzjy.teacher.LiveClassTest.tapRow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.hdkt.AnswerViewerActivity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTSearchActivity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.activity.hdkt.KeChenXiangQingActivity;
import com.braviro.wzjy.teacher.activity.hdkt.WebClient;
import com.braviro.wzjy.teacher.activity.hdkt.getHallTestStaticActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktDanXuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktZhuGuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.ktlxDanXuanResultActivity;
import com.braviro.wzjy.teacher.activity.hdkt.ktlxDxdaActivity;
import com.braviro.wzjy.teacher.view.dlg.HdktAskDialog;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.webview.WebSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Results of an interactive question, and class-practice statistics. */
@RunWith(RobolectricTestRunner.class)
public class ResultsTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
        main = signIn();
    }

    /** Yesterday's English class (HD3), through the timetable's search. */
    private KeChenXiangQingActivity record() {
        click(main, R.id.home_2);
        HDKTWeekCalendarActivity week = follow(main, HDKTWeekCalendarActivity.class);
        click(week, R.id.tv_search);
        HDKTSearchActivity search = follow(week, HDKTSearchActivity.class);
        type(search, R.id.et_content, "Unit");
        click(search, R.id.tv_search);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        click(row(results, 0), R.id.tv_commit);
        KeChenXiangQingActivity record = follow(search, KeChenXiangQingActivity.class);
        // The record counts as ready once its review list has all four entries, because callers
        // index straight into that list.
        until("record", () -> rows(record.findViewById(R.id.recyclerview2)) == 4);
        return record;
    }

    /**
     * Counts the student heads in the header strip, which is how the tests tell how many students
     * a result screen is showing.
     */
    private static int heads(android.app.Activity a) {
        return ((ViewGroup) a.findViewById(R.id.sll_container)).getChildCount();
    }

    @Test
    public void archivedChoiceQuestionShowsAnswersAndFilters() {
        KeChenXiangQingActivity record = record();
        click(row(record.findViewById(R.id.recyclerview2), 2), R.id.tv_commit);
        hdktDanXuanResultActivity result = follow(record, hdktDanXuanResultActivity.class);
        until("answers", () -> "3".equals(text(result, R.id.tv_answer_num)));
        // An archived question has no end or relaunch step, so the button under the results stays
        // hidden.
        assertEquals(View.GONE, result.findViewById(R.id.btn_next).getVisibility());
        assertEquals(3, heads(result));
        RecyclerView options = result.findViewById(R.id.recyclerview);
        assertEquals("2人", ((TextView) row(options, 2).findViewById(R.id.tv_renshu)).getText().toString());
        // Option 2 has two of three answers. Two thirds filled against one third left is a ratio
        // of 2, and the 1.9 factor leaves room for pixel rounding.
        assertTrue("two of three finished fill two thirds of the bar", row(options, 2).findViewById(R.id.tv_processview).getWidth()
                > 1.9 * row(options, 2).findViewById(R.id.tv_process).getWidth());
        click(row(options, 0), R.id.check_status);
        assertEquals("only the students who chose an option still shown", 2, heads(result));
        click(result, R.id.tv_complete);
        // The web page is not followed, so its intent is read straight from the result screen's
        // next started activity.
        Intent page = shadowOf(result).getNextStartedActivity();
        assertEquals(WebSiteActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").contains("#/teahdwd") && page.getStringExtra("url").endsWith("questionId=304"));
    }

    @Test
    public void archivedSubjectiveQuestionShowsEveryAnswer() {
        KeChenXiangQingActivity record = record();
        click(row(record.findViewById(R.id.recyclerview2), 3), R.id.tv_commit);
        hdktZhuGuanResultActivity result = follow(record, hdktZhuGuanResultActivity.class);
        until("answers", () -> "2".equals(text(result, R.id.tv_answer_num)));
        // The head strip has four entries while only the two submitted answers are listed, and
        // both of their image URLs are passed to the viewer.
        assertEquals(4, heads(result));
        assertEquals(2, rows(result.findViewById(R.id.recv_container)));
        click(result, R.id.tv_showother);
        AnswerViewerActivity viewer = follow(result, AnswerViewerActivity.class);
        assertEquals(2, ((java.util.List<?>) viewer.getIntent().getSerializableExtra("urlList")).size());
    }

    @Test
    public void liveQuestionReloadsOnAnswersThenEndsAndRelaunches() throws Exception {
        // The helper student joins class HD1 as ST2; order(5) gives the type 5 message it received
        // from the teacher.
        hdktActivity live = LiveClassTest.enterLiveClass(main);
        LiveClassTest.Student student = new LiveClassTest.Student("ST2", "HD1");
        try {
            click(live, R.id.ll_question);
            // Checking the first question in the ask dialog pushes question 301 to the student and
            // opens the choice result screen, which starts with no answers.
            tapRow(dialogOf(HdktAskDialog.class), R.id.lvkejianpop, 0, R.id.tv_check);
            assertEquals("301", student.order(5).getString("url"));
            hdktDanXuanResultActivity result = follow(live, hdktDanXuanResultActivity.class);
            until("no answers yet", () -> "0".equals(text(result, R.id.tv_answer_num)));

            // The answer is stored before the student's message is sent, so the reload that
            // message triggers finds it and the count moves from 0 to 1.
            JSONObject answer = new JSONObject();
            answer.put("currId", "HD1");
            answer.put("questionId", "301");
            answer.put("userId", "ST2");
            answer.put("answer", "B");
            answer.put("createDate", "2026-01-01 00:00:00");
            server.col("answers").add(answer);
            student.send("{\"userId\":\"ST2\",\"currId\":\"HD1\",\"userType\":0,\"type\":5,\"url\":\"301\"}");
            until("answer shown", () -> "1".equals(text(result, R.id.tv_answer_num)));

            assertEquals("结束答题", text(result, R.id.btn_next));
            click(result, R.id.btn_next);
            Dialog end = dialogOf(customDialog.class);
            assertEquals("确认结束答题？", ((TextView) end.findViewById(R.id.tv_content)).getText().toString());
            // Confirming the end stamps a finishTime on the hdQues record for HD1 and question
            // 301, and sends the student -1 in place of the question id.
            click(end.getWindow().getDecorView(), R.id.btn_ok);
            until("ended", () -> "重新发起".equals(text(result, R.id.btn_next)));
            assertFalse(server.find("hdQues", "currId", "HD1", "questionId", "301").getString("finishTime").isEmpty());
            assertEquals("-1", student.order(5).getString("url"));

            // Relaunching asks again, then pushes 301 anew. It also deletes the stored answers for
            // that question and resets finishTime to an empty string.
            click(result, R.id.btn_next);
            click(dialogOf(customDialog.class).getWindow().getDecorView(), R.id.btn_ok);
            until("relaunched", () -> "结束答题".equals(text(result, R.id.btn_next)));
            assertEquals("301", student.order(5).getString("url"));
            assertTrue(server.where("answers", "currId", "HD1", "questionId", "301").isEmpty());
            assertEquals("", server.find("hdQues", "currId", "HD1", "questionId", "301").getString("finishTime"));
        } finally {
            // Both the student socket and the teacher's WebClient connection are closed even when
            // an assertion fails above.
            student.closeBlocking();
            WebClient.disConnect();
        }
    }

    @Test
    public void practiceStatisticsFromStoredAnswers() {
        KeChenXiangQingActivity record = record();
        click(row(record.findViewById(R.id.recyclerview2), 0), R.id.tv_commit);
        getHallTestStaticActivity stats = follow(record, getHallTestStaticActivity.class);
        // Several lists here use the id recyclerview, so the score list is looked up under the
        // fragment container.
        RecyclerView scores = stats.findViewById(R.id.fragment_container).findViewById(R.id.recyclerview);
        until("scores", () -> rows(scores) == 3);
        until("header", () -> text(stats, R.id.tv_content).startsWith("客观题满分：10分"));
        // The first two rows score 10 and 0, and an average of 6.7 over three students means the
        // third scored 10 (20 / 3). That puts two of three over both lines, giving 67% for each
        // rate.
        assertEquals("客观题满分：10分     平均分：6.7分     优秀率：67%     及格率：67%", text(stats, R.id.tv_content));
        assertEquals("3", text(stats, R.id.tv_answer_num));
        assertTrue("the summary and 重新发起 have room", stats.findViewById(R.id.tv_content).getHeight() > 0);
        View first = row(scores, 0);
        assertEquals("李明", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("10", ((TextView) first.findViewById(R.id.tv_grade)).getText().toString());
        assertEquals("0", ((TextView) row(scores, 1).findViewById(R.id.tv_grade)).getText().toString());

        // Tab 1 lists per-question correct rates; its first row is a choice question two of three
        // got right.
        tab(stats, R.id.dtt_table, 1);
        RecyclerView rates = shownList(stats);
        until("correct rates", () -> rows(rates) == 2);
        assertEquals("67%", ((TextView) row(rates, 0).findViewById(R.id.tv_name)).getText().toString());
        click(row(rates, 0), R.id.tv_check);
        ktlxDanXuanResultActivity choice = follow(stats, ktlxDanXuanResultActivity.class);
        until("question answers", () -> "3".equals(text(choice, R.id.tv_answer_num)));
        // From the choice result, tv_complete opens the answer detail, which shows the question's
        // written answer text.
        click(choice, R.id.tv_complete);
        ktlxDxdaActivity detail = follow(choice, ktlxDxdaActivity.class);
        assertEquals("第一段点明主旨。", text(detail, R.id.tv_answer));

        click(row(rates, 1), R.id.tv_check);
        hdktZhuGuanResultActivity written = follow(stats, hdktZhuGuanResultActivity.class);
        // The written question opens the same screen used for live subjective questions, here with
        // the practice's paperId 111 as an extra.
        assertEquals("111", written.getIntent().getStringExtra("paperId"));
        until("written answers", () -> "2".equals(text(written, R.id.tv_answer_num)));

        click(stats, R.id.tv_chongxinfaqi);
        assertEquals("重新发起成功", toast());
    }
}
