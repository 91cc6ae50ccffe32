/*
 * Tests the personal space screen's tabbed sections for a chosen day: preview with its week strip,
 * review, notes, live courses, video courses, papers, and search in the first four tabs. Each
 * section lists classes whose items fold out. unfold waits for a class row by position and title,
 * opens it and returns the nested item list, whose rows the tests then wait for and tap. The tests
 * check which screen each item opens and which extras it receives. Search is opened from each of
 * the first four tabs; the tests check the type passed and the number of results.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static org.junit.Assert.*;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.grkj.GRKJMainActivity;
import com.braviro.wzjy.teacher.activity.grkj.GRKJSearchActivity;
import com.braviro.wzjy.teacher.activity.grkj.view.BjDialog;
import com.braviro.wzjy.teacher.activity.hdkt.getHallTestStaticActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktDanXuanResultActivity;
import com.braviro.wzjy.teacher.activity.preview.HomeWorkStatisticActivity;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The personal space's sections for a day, what their items open, and their search. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSpaceTest {
    private GRKJMainActivity space;

    @Before
    public void setUp() throws Exception {
        server();
        MainActivity main = signIn();
        click(main, R.id.home_1);
        space = follow(main, GRKJMainActivity.class);
    }

    /** The items of a class in a list of classes, unfolded. */
    private static RecyclerView unfold(RecyclerView classes, int position, String title) {
        // Requires the row at position to exist and carry the title before clicking its header.
        // The nested list is returned before its items load, so callers wait on its row count.
        until(title, () -> rows(classes) > position && title.equals(text(row(classes, position), R.id.adp_grkj_kqyx_kc_title)));
        View group = row(classes, position);
        click(group, R.id.adp_grkj_kqyx_kc);
        return group.findViewById(R.id.recyclerview);
    }

    @Test
    public void previewOfTheDayAndTheWeek() {
        View week = shown(space).findViewById(R.id.fipweekCalender);
        until("week's tasks", () -> {
            for (int i = 1; i <= 7; i++) {
                // The seven day cells are looked up by resource names view_weekcalender_task1 to
                // 7; the wait ends as soon as any day shows the expected task label.
                int id = space.getResources().getIdentifier("view_weekcalender_task" + i, "id", space.getPackageName());
                if ("任务 3".equals(text(week, id))) return true;
            }
            return false;
        });
        RecyclerView items = unfold(shownList(space), 0, "[数学] 王丽 一元一次方程");
        until("preview items", () -> rows(items) == 3);
        assertEquals("任务单", text(row(items, 2), R.id.adp_grkj_kqyx_kj_type));
        // The first item has no upload mark, and showing it opens the player on the file's full
        // address. The third item, a task sheet, opens statistics with dataLibId R5 and class HD1.
        assertEquals(View.INVISIBLE, row(items, 0).findViewById(R.id.adp_grkj_kqyx_kj_upload).getVisibility());
        click(row(items, 0), R.id.adp_grkj_kqyx_kj_show);
        assertEquals("http://api.school.example/files/res/R1.pptx", follow(space, WebPlay2Activity.class).getIntent().getStringExtra("url"));
        click(row(items, 2), R.id.adp_grkj_kqyx_kj_upload);
        Intent stats = follow(space, HomeWorkStatisticActivity.class).getIntent();
        assertEquals("R5", stats.getStringExtra("dataLibId"));
        assertEquals("HD1", stats.getStringExtra("currId"));
    }

    @Test
    public void reviewOpensResults() {
        tab(space, R.id.dtt_table, 1);
        RecyclerView items = unfold(shownList(space), 0, "[数学] 王丽 一元一次方程");
        until("questions and test", () -> rows(items) == 3);
        assertEquals("随堂测试", text(row(items, 2), R.id.adp_grkj_kqyx_kj_type));
        // only the preview's task sheets are marked (批改); the review adapter leaves the default
        assertFalse(row(items, 2).findViewById(R.id.adp_grkj_kqyx_kj_upload).isShown());
        click(row(items, 0), R.id.adp_grkj_kqyx_kj_show);
        Intent result = follow(space, hdktDanXuanResultActivity.class).getIntent();
        // Review items open by kind. The first opens the single-choice result with the class id
        // under the lowercase currid key; the third opens the test statistics for paper 113.
        assertEquals("HD1", result.getStringExtra("currid"));
        click(row(items, 2), R.id.adp_grkj_kqyx_kj_show);
        Intent test = follow(space, getHallTestStaticActivity.class).getIntent();
        assertEquals("113", test.getStringExtra("paperId"));
    }

    @Test
    public void notesOpenTextAndPictures() {
        tab(space, R.id.dtt_table, 3);
        click(shown(space), R.id.fra_grkj_kqyx_date);
        // Notes are taken from the previous day, chosen through the section's date field. The
        // second note opens its text in a dialog; the first opens the picture viewer with its
        // image as the first URL.
        pickDay(-1);
        RecyclerView notes = unfold(shownList(space), 0, "[英语] 王丽 Unit 3 Reading");
        until("teacher's notes", () -> rows(notes) == 2);
        click(row(notes, 1), R.id.adp_grkj_kqyx_kj_show);
        assertEquals("第三段的长难句下节课再讲一遍。", ((TextView) dialogOf(BjDialog.class).findViewById(R.id.tv_content)).getText().toString());
        click(row(notes, 0), R.id.adp_grkj_kqyx_kj_show);
        assertEquals("http://api.school.example/files/note_HD3_1.png",
                follow(space, PicViewerActivity.class).getIntent().getStringArrayListExtra("urlList").get(0));
    }

    @Test
    public void eachSectionSearchesByClassName() {
        // preview, review, homework and notes, in the first four tabs
        String[] queries = {"方程", "Unit", "方程", "Unit"};
        // found[i] is the expected result count for queries[i], and tab i opens the search with
        // type i + 1. For example, tab 2 with "方程" gives type 3 and expects 4 rows.
        int[] found = {1, 1, 4, 1};
        for (int i = 0; i < queries.length; i++) {
            tab(space, R.id.dtt_table, i);
            click(shown(space), R.id.btn_search);
            GRKJSearchActivity search = follow(space, GRKJSearchActivity.class);
            assertEquals(i + 1, search.getIntent().getIntExtra("type", 0));
            type(search, R.id.et_content, queries[i]);
            click(search, R.id.tv_search);
            RecyclerView list = search.findViewById(R.id.recyclerview);
            // Copied to a local because the lambda can only capture effectively final values, and
            // i changes on every pass.
            int expected = found[i];
            until("search " + (i + 1), () -> rows(list) == expected);
        }
    }

    @Test
    public void otherSectionsShowTheirLists() {
        // Tabs 4 to 6 show live courses, video courses and papers. Only the video list's count is
        // left open and checked to be non-empty.
        tab(space, R.id.dtt_table, 4);
        RecyclerView live = shown(space).findViewById(R.id.recyclerview_now_live);
        until("my live courses", () -> rows(live) == 2);
        tab(space, R.id.dtt_table, 5);
        RecyclerView videos = shown(space).findViewById(R.id.recyclerview_play_live);
        until("my video courses", () -> rows(videos) > 0);
        tab(space, R.id.dtt_table, 6);
        RecyclerView papers = shownList(space);
        until("my papers", () -> rows(papers) == 3);
    }
}
