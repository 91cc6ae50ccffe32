/*
 * Robolectric tests of the on-demand video course screen, which each test reaches from the main
 * screen returned by signIn through its home_5 button, with a StubServer supplying the data. They
 * filter the course grid by subject and then by grade, textbook and chapter through a
 * SelectNJDialog, search by title, open the teacher's own course list and its full
 * MoreCourseActivity list, and follow one course into its detail and lesson player. The last test
 * checks that the server records the study and its completion. Counts such as five courses, four
 * math courses and three search matches depend on the data the stub server holds.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static com.braviro.wzjy.teacher.LiveClassTest.dialogOf;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.braviro.wzjy.teacher.activity.WebPlayActivity;
import com.braviro.wzjy.teacher.activity.live.ClassDetailActivity;
import com.braviro.wzjy.teacher.activity.live.MoreCourseActivity;
import com.braviro.wzjy.teacher.activity.live.PlayVideoCourseActivity;
import com.braviro.wzjy.teacher.view.dlg.SelectNJDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** On-demand video courses. */
@RunWith(RobolectricTestRunner.class)
public class VideoCourseTest {
    private StubServer server;
    private PlayVideoCourseActivity videos;
    private RecyclerView grid;

    /**
     * Each test starts on the video course screen opened from the main screen, with grid holding
     * its course RecyclerView.
     */
    @Before
    public void setUp() throws Exception {
        server = server();
        MainActivity main = signIn();
        click(main, R.id.home_5);
        videos = follow(main, PlayVideoCourseActivity.class);
        grid = videos.findViewById(R.id.recyclerview);
    }

    /** Course rows of the grid, without the paging footer. */
    private int courses() {
        int n = rows(grid);
        // A last row without a tv_title view is the paging footer and is not counted. For example,
        // six rows with a footer give 5 courses. An empty grid gives 0 rather than -1 because n >
        // 0 is tested first.
        return n > 0 && row(grid, n - 1).findViewById(R.id.tv_title) == null ? n - 1 : n;
    }

    @Test
    public void filterBySubjectGradeTextbookAndChapter() {
        RecyclerView subjects = videos.findViewById(R.id.recyclerview_left);
        // The first load shows three subjects and five courses. Clicking the title of subject row
        // 1 filters the grid and opens the grade, textbook and chapter dialog.
        until("subjects and courses", () -> rows(subjects) == 3 && courses() == 5);
        click(row(subjects, 1), R.id.tv_title);
        Dialog filter = dialogOf(SelectNJDialog.class);
        // Choosing the subject alone narrows the grid to four courses before any grade is chosen.
        until("math courses", () -> courses() == 4);
        RecyclerView grades = filter.findViewById(R.id.recyclerview);
        until("grades under their heading", () -> rows(grades) == 3);
        // Row 0 is the heading, so row 1 is the first grade.
        row(grades, 1).performClick();
        idle();
        TextView book1 = filter.findViewById(R.id.tv_jiaocai1);
        // The grade's textbooks fill both textbook labels, and the first label is checked before
        // the second.
        until("textbooks", () -> "人教版七年级上册".equals(book1.getText().toString()));
        assertEquals("北师大版七年级上册", ((TextView) filter.findViewById(R.id.tv_jiaocai2)).getText().toString());
        RecyclerView chapters = filter.findViewById(R.id.recyclerview2);
        until("chapter and its sections", () -> rows(chapters) == 3);
        // Rows are a chapter followed by its sections, so row 2 is a section. Picking it filters
        // the grid to that section's single course and closes the dialog.
        row(chapters, 2).performClick();
        idle();
        until("one section's course", () -> courses() == 1 && "解一元一次方程".equals(text(row(grid, 0), R.id.tv_title)));
        assertFalse(filter.isShowing());
    }

    @Test
    public void searchByTitle() {
        until("courses", () -> courses() == 5);
        // The keyword matches three of the five titles.
        type(videos, R.id.et_content, "方程");
        click(videos, R.id.tv_search);
        until("matching courses", () -> courses() == 3);
    }

    @Test
    public void myCoursesAndMore() {
        click(videos, R.id.tv_my);
        RecyclerView mine = videos.findViewById(R.id.recyclerview_play_live);
        // The own-course list is visible right after the tv_my click, before its rows arrive.
        assertEquals(View.VISIBLE, mine.getVisibility());
        until("my courses", () -> rows(mine) == 2);
        click(videos, R.id.btn_play_more);
        MoreCourseActivity more = follow(videos, MoreCourseActivity.class);
        // MoreCourseActivity learns which list to show from the type extra, which this screen
        // passes as "4".
        assertEquals("4", more.getIntent().getStringExtra("type"));
        RecyclerView all = more.findViewById(R.id.recyclerview);
        // At least two rows are required, so the full list may hold more than the two on the video
        // screen.
        until("all my courses", () -> rows(all) >= 2);
    }

    @Test
    public void courseDetailLessonsAndStudyRecorded() {
        until("courses", () -> courses() == 5);
        View vc2 = null;
        // The course is found by title rather than position, so grid order does not matter. If no
        // title matches, vc2 stays null and the click throws.
        for (int i = 0; i < courses(); i++) {
            if ("解一元一次方程".equals(text(row(grid, i), R.id.tv_title))) vc2 = row(grid, i);
        }
        vc2.performClick();
        ClassDetailActivity detail = follow(videos, ClassDetailActivity.class);
        until("course", () -> "解一元一次方程".equals(text(detail, R.id.tv_class_detail_title)));
        assertEquals("1", text(detail, R.id.tv_class_detail_count));
        ListView lessons = detail.findViewById(R.id.mListview);
        // The adapter is checked for null first because it may not be set until the lessons
        // arrive.
        until("lessons", () -> lessons.getAdapter() != null && lessons.getAdapter().getCount() == 3);

        // The detail table has two tabs. Tab 1 shows the overview, and tab 0 brings back the
        // lesson list before a lesson is clicked.
        assertEquals(2, ((ViewGroup) detail.findViewById(R.id.dtt_table).findViewById(R.id.ll_parent)).getChildCount());
        tab(detail, R.id.dtt_table, 1);
        until("overview", () -> text(detail, R.id.tv_class_kcgk_content2).trim().equals("掌握解一元一次方程的核心方法。"));
        tab(detail, R.id.dtt_table, 0);

        // Item 1 is the second lesson, VC2-L2. Its video is expected at the stub server's FILES
        // prefix plus its path.
        shadowOf(lessons).performItemClick(1);
        WebPlayActivity play = follow(detail, WebPlayActivity.class);
        until("lesson playing", () -> (StubServer.FILES + "video/VC2-L2.mp4").equals(loaded(play.findViewById(R.id.wv1))));
        // The study row for user T1001 exists once playback starts. bt_study_ok then sets its
        // complete flag.
        until("study recorded", () -> server.find("studies", "courseId", "VC2-L2", "userId", "T1001") != null);
        click(play, R.id.bt_study_ok);
        until("completion recorded", () -> server.find("studies", "courseId", "VC2-L2", "userId", "T1001").getBooleanValue("complete"));
        // The first lesson plays from a screen that was opened on the second.
        shadowOf((ListView) play.findViewById(R.id.mListview)).performItemClick(0);
        until("first lesson playing", () -> (StubServer.FILES + "video/VC2-L1.mp4").equals(loaded(play.findViewById(R.id.wv1))));
    }
}
