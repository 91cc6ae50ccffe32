/*
 * Tests the weekly timetable, its search, a past class's record with its four sections, and the
 * academic analysis page, all against the stub server. search() opens the timetable from home,
 * then the search screen, types a key and submits it. It returns the search screen so callers can
 * search again or read its results. Where an expected value depends on today's date, it is
 * computed from the stub server's data.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTSearchActivity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.activity.hdkt.KeChenXiangQingActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktActivity;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.dlg.customTextDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import stubserver.StubServer;

/** The timetable and its search, a class's record, and academic analysis. */
@RunWith(RobolectricTestRunner.class)
public class TimetableTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
        main = signIn();
    }

    private HDKTSearchActivity search(String key) {
        click(main, R.id.home_2);
        HDKTWeekCalendarActivity week = follow(main, HDKTWeekCalendarActivity.class);
        click(week, R.id.tv_search);
        HDKTSearchActivity search = follow(week, HDKTSearchActivity.class);
        type(search, R.id.et_content, key);
        click(search, R.id.tv_search);
        return search;
    }

    @Test
    public void weekShowsCountsAndTodaysClasses() {
        // Counts this teacher's classes for class C701 whose start time begins with today's date
        // string. The list and the week strip must both show that number.
        int today = 0;
        for (JSONObject c : server.where("hdCurrs", "teacherId", "T1001", "classId", "C701")) {
            if (c.getString("startTime").startsWith(com.braviro.wzjy.teacher.utils.DateUtils.getCurrentDate())) today++;
        }
        // Copied into a final local because the lambdas below cannot capture the counter the loop
        // changes.
        int expected = today;
        click(main, R.id.home_2);
        HDKTWeekCalendarActivity week = follow(main, HDKTWeekCalendarActivity.class);
        RecyclerView list = week.findViewById(R.id.recyclerview);
        until("today's classes", () -> rows(list) == expected);
        until("week counts", () -> {
            StringBuilder marks = new StringBuilder();
            // The seven day cells have ids view_weekcalender_task1 to 7, looked up by name; one of
            // them must read today's class count.
            for (int i = 1; i <= 7; i++) {
                int id = week.getResources().getIdentifier("view_weekcalender_task" + i, "id", week.getPackageName());
                marks.append(((TextView) week.findViewById(R.id.fipweekCalender).findViewById(id)).getText()).append('|');
            }
            return marks.toString().contains("课堂数 " + expected);
        });
    }

    @Test
    public void searchFindsClassesAndOpensThem() {
        // An empty key is refused with a toast before any search runs.
        HDKTSearchActivity search = search("");
        assertEquals("请输入搜索内容！", toast());
        type(search, R.id.et_content, "方程");
        click(search, R.id.tv_search);
        RecyclerView list = search.findViewById(R.id.recyclerview);
        until("results", () -> rows(list) == 1);
        View row = row(list, 0);
        assertEquals("一元一次方程", ((TextView) row.findViewById(R.id.tv_class)).getText().toString());
        assertEquals("七年级1班", ((TextView) row.findViewById(R.id.tv_teacher)).getText().toString());
        // HD1's result starts the live classroom with the class bean as extra, whereas the English
        // class HD3 opens its record with only its currId.
        click(row, R.id.tv_commit);
        Intent live = shadowOf(search).getNextStartedActivity();
        assertEquals(hdktActivity.class.getName(), live.getComponent().getClassName());
        assertEquals("HD1", ((todayTeacHdCurrBean) live.getSerializableExtra("tthdcb")).getCurrId());

        type(search, R.id.et_content, "Unit");
        click(search, R.id.tv_search);
        // The previous search also left one row, so the wait checks the class name as well as the
        // count.
        until("results", () -> rows(list) == 1 && "Unit 3 Reading".equals(((TextView) row(list, 0).findViewById(R.id.tv_class)).getText().toString()));
        click(row(list, 0), R.id.tv_commit);
        assertEquals("HD3", follow(search, KeChenXiangQingActivity.class).getIntent().getStringExtra("currId"));
    }

    @Test
    public void recordShowsSectionsAndOpensItems() {
        HDKTSearchActivity search = search("Unit");
        RecyclerView results = search.findViewById(R.id.recyclerview);
        click(row(results, 0), R.id.tv_commit);
        KeChenXiangQingActivity record = follow(search, KeChenXiangQingActivity.class);
        RecyclerView preview = record.findViewById(R.id.recyclerview);
        RecyclerView review = record.findViewById(R.id.recyclerview2);
        RecyclerView homework = record.findViewById(R.id.recyclerview3);
        RecyclerView notes = record.findViewById(R.id.recyclerview4);
        // Only the notes list is awaited. The other three are then counted directly, which holds
        // as long as they fill no later than the notes.
        until("record", () -> rows(notes) == 3);
        assertTrue(text(record, R.id.tv_title).startsWith("[英语]  Unit 3 Reading  "));
        assertEquals(2, rows(preview));
        assertEquals(4, rows(review));
        assertEquals(2, rows(homework));

        click(row(preview, 0), R.id.tv_commit);
        WebPlay2Activity web = follow(record, WebPlay2Activity.class);
        // A .docx preview is shown by loading an online document viewer with the file's URL
        // appended as src.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + StubServer.FILES + "res/R2.docx", loaded(web.findViewById(R.id.wv_web)));

        View shot = row(review, 1);
        assertEquals("课程截图", ((TextView) shot.findViewById(R.id.tv_name)).getText().toString());
        click(shot, R.id.tv_commit);
        PicViewerActivity pics = follow(record, PicViewerActivity.class);
        // The screenshot opens the picture viewer with a list of image URLs, the first being HD3's
        // first note image.
        assertEquals(StubServer.FILES + "note_HD3_1.png", ((ArrayList<?>) pics.getIntent().getSerializableExtra("urlList")).get(0));

        View teacherNote = row(notes, 2);
        assertEquals("文本笔记", ((TextView) teacherNote.findViewById(R.id.tv_name)).getText().toString());
        click(teacherNote, R.id.tv_commit);
        // A text note opens in a text dialog rather than a new screen.
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        assertTrue(dlg instanceof customTextDialog);
        assertEquals("第三段的长难句下节课再讲一遍。", ((TextView) dlg.findViewById(R.id.tv_content)).getText().toString());

        // The first section's more icon collapses the preview list and then expands it again.
        click(record, R.id.iv_more_1);
        assertEquals(View.GONE, preview.getVisibility());
        click(record, R.id.iv_more_1);
        assertEquals(View.VISIBLE, preview.getVisibility());
    }

    @Test
    public void academicAnalysisOpensWithTheStoredToken() {
        String token = SharedPreferencesUtil.getString(main, Constants.KEY_TK_TOKEN, "");
        // The token stored at sign-in is the one the stub server holds for this teacher, and the
        // analysis page receives it as a query parameter after its hash route.
        assertEquals(server.find("tkTokens", "teacherId", "T1001").getString("token"), token);
        click(main, R.id.home_8);
        WebPlay2Activity web = follow(main, WebPlay2Activity.class);
        assertEquals("http://exam.example/esApi/#/xyfx?token=" + token, loaded(web.findViewById(R.id.wv_web)));
    }
}
