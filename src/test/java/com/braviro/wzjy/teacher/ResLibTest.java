/*
 * Drives the resource library screen through its tabs against a stub server. Each test signs in,
 * opens the library from the home page, and works with the list the current tab shows. It either
 * opens an entry and checks the intent of the screen that follows, or deletes one and checks that
 * the server record is gone. Lists fill asynchronously, so row counts are awaited with until
 * before any row is read. Paging is triggered by scrolling far down and waiting for the larger
 * count.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.resourcelibrary.ResLibActivity;
import com.braviro.wzjy.teacher.view.dlg.customDialog;
import com.braviro.wzjy.teacher.webview.WebSiteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The resource library's five tabs, opening and deleting what they list, and paging. */
@RunWith(RobolectricTestRunner.class)
public class ResLibTest {
    private StubServer server;
    private ResLibActivity lib;

    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_7);
        lib = follow(main, ResLibActivity.class);
    }

    /**
     * Deleting always asks first. The confirmation text is checked, and OK is pressed through the
     * dialog's decor view because the dialog's views are not in the activity's hierarchy.
     */
    private void confirmDelete(View row) {
        click(row, R.id.tv_delete);
        Dialog ask = dialogOf(customDialog.class);
        assertEquals("确认删除该资源？", ((TextView) ask.findViewById(R.id.tv_content)).getText().toString());
        click(ask.getWindow().getDecorView(), R.id.btn_ok);
    }

    @Test
    public void resourcesOpenAndDelete() {
        // The courseware list is the one shown before any tab is chosen.
        RecyclerView courseware = shownList(lib);
        until("courseware", () -> rows(courseware) == 2);
        assertEquals("一元一次方程课件", text(row(courseware, 0), R.id.tv_name));
        click(row(courseware, 0), R.id.tv_check);
        assertEquals("http://api.school.example/files/res/R1.pptx", follow(lib, WebPlay2Activity.class).getIntent().getStringExtra("url"));
        // The second row is resource R2. Deleting it must shrink the list from 2 rows to 1 and
        // drop the server record with that dataLibId.
        confirmDelete(row(courseware, 1));
        until("deleted", () -> rows(courseware) == 1);
        assertNull(server.find("resources", "dataLibId", "R2"));

        tab(lib, R.id.dtt_table, 2);
        RecyclerView tasks = shownList(lib);
        until("task sheets", () -> rows(tasks) == 2);
        assertEquals("方程练习任务单", text(row(tasks, 0), R.id.tv_name));
    }

    @Test
    public void questionsOpenDeleteAndPage() {
        tab(lib, R.id.dtt_table, 3);
        RecyclerView questions = shownList(lib);
        until("first page", () -> rows(questions) == 21);
        // Scrolling 5000 pixels reaches the end of the first page so that the next page is
        // requested; the count then grows from 21 to 23.
        questions.scrollBy(0, 5000);
        until("second page", () -> rows(questions) == 23);
        questions.scrollToPosition(0);
        assertEquals("方程 2x+3=7 的解是？", text(row(questions, 0), R.id.tv_name));
        click(row(questions, 0), R.id.tv_check);
        assertTrue(follow(lib, WebSiteActivity.class).getIntent().getStringExtra("url").contains("#/teahdwd?"));
        confirmDelete(row(questions, 0));
        // Deleting a question removes it from both the questions and hdQues collections, and the
        // loaded list drops from 23 to 22.
        until("deleted", () -> rows(questions) == 22);
        assertNull(server.find("questions", "questionId", "301"));
        assertNull(server.find("hdQues", "questionId", "301"));
    }

    @Test
    public void papersOpenAndPage() {
        // Twenty copies of paper 101 with ids "91" to "920" make the papers outgrow one page.
        // Together with the seeded papers that gives 22 rows, of which 21 appear before the
        // scroll.
        for (int i = 1; i <= 20; i++) {
            JSONObject p = (JSONObject) server.find("papers", "id", "101").clone();
            p.put("id", "9" + i);
            server.col("papers").add(p);
        }
        tab(lib, R.id.dtt_table, 4);
        RecyclerView papers = shownList(lib);
        until("first page", () -> rows(papers) == 21);
        // Papers offer no delete action, so the button is hidden on their rows.
        assertEquals(View.GONE, row(papers, 0).findViewById(R.id.tv_delete).getVisibility());
        papers.scrollBy(0, 5000);
        until("second page", () -> rows(papers) == 22);
        papers.scrollToPosition(0);
        assertEquals("一元一次方程单元测试", text(row(papers, 0), R.id.tv_name));
        click(row(papers, 0), R.id.tv_check);
        String url = follow(lib, WebSiteActivity.class).getIntent().getStringExtra("url");
        assertTrue(url.contains("#/online?") && url.contains("paperId=101"));
    }
}
