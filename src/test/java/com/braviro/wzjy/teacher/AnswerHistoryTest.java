/*
 * Robolectric tests that sign in, open the fourth tab of the resource library and open one of the
 * teacher's questions. They then call the question page's JavaScript bridge directly to check the
 * answer-history list, the screens for text and photo answers, and the photo-answer editor. setUp
 * resets the server, so each test starts from the same data.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.braviro.wzjy.teacher.activity.resourcelibrary.ResLibActivity;
import com.braviro.wzjy.teacher.activity.sjdt.LcdaActivity;
import com.braviro.wzjy.teacher.activity.sjdt.RwdPzdtActivity;
import com.braviro.wzjy.teacher.activity.sjdt.TkxlBbdtActivity;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.webview.JSInterface;
import com.braviro.wzjy.teacher.webview.WebSiteActivity;
import com.yongchun.library.view.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The question page's bridge: a question's answer history, and the photo answer. */
@RunWith(RobolectricTestRunner.class)
public class AnswerHistoryTest {
    private ResLibActivity lib;

    @Before
    public void setUp() throws Exception {
        server();
        MainActivity main = signIn();
        click(main, R.id.home_7);
        lib = follow(main, ResLibActivity.class);
        // Index 3 is the fourth tab of the dtt_table bar.
        tab(lib, R.id.dtt_table, 3);
    }

    /** The page of the teacher's question in the given row of "my questions". */
    private WebSiteActivity questionPage(int row) {
        RecyclerView questions = shownList(lib);
        // Waiting until the adapter reports 21 rows ensures the row about to be clicked exists.
        until("questions", () -> rows(questions) == 21);
        click(row(questions, row), R.id.tv_check);
        return follow(lib, WebSiteActivity.class);
    }

    @Test
    public void historyListsEveryAnswerAndOpensThem() {
        WebSiteActivity page = questionPage(4);
        // The bridge returns a JSON string and must report status "1"; the same call is expected
        // to have started LcdaActivity.
        assertTrue(new JSInterface(page).historyList("305", "").contains("\"status\":\"1\""));
        LcdaActivity history = follow(page, LcdaActivity.class);
        RecyclerView answers = history.findViewById(R.id.recyclerview);
        until("answers", () -> rows(answers) == 4);
        // Row 0 is the photo answer, shown by its answer label, and its title begins with the
        // exercise name.
        assertEquals("拍照答题", text(row(answers, 0), R.id.adp_ctj_lcda_answer));
        assertTrue(text(row(answers, 0), R.id.adp_ctj_lcda_title).startsWith("Unit 3 阅读练习 "));

        click(row(answers, 1), R.id.adp_ctj_lcda_show);
        // The show button in row 1 opens the text answer, whose edit box holds the submitted
        // sentence.
        TkxlBbdtActivity text = follow(history, TkxlBbdtActivity.class);
        assertEquals("Tom is my best friend.", ((EditText) text.findViewById(R.id.et_content)).getText().toString());

        click(row(answers, 0), R.id.adp_ctj_lcda_show);
        RwdPzdtActivity photos = follow(history, RwdPzdtActivity.class);
        // Opened from the history, the photo screen only views the answer, so its button carries
        // the close label.
        assertEquals("关闭", text(photos, R.id.tv_commit));
        RecyclerView grid = photos.findViewById(R.id.recyclerview);
        // One picture plus the camera slot makes two grid rows.
        until("photo and camera slot", () -> rows(grid) == 2);
        click(row(grid, 0), R.id.mImageView);
        // Tapping the picture opens the viewer with that picture's address first in urlList.
        assertEquals("http://api.school.example/files/ans_ST2_P11.png",
                follow(photos, PicViewerActivity.class).getIntent().getStringArrayListExtra("urlList").get(0));
    }

    @Test
    public void choiceAnswersShowInTheList() {
        WebSiteActivity page = questionPage(3);
        new JSInterface(page).historyList("304", "");
        RecyclerView answers = follow(page, LcdaActivity.class).findViewById(R.id.recyclerview);
        until("answers", () -> rows(answers) == 6);
        // A choice answer shows the chosen letter and hides its show button.
        assertEquals("B", text(row(answers, 1), R.id.adp_ctj_lcda_answer));
        assertEquals(View.GONE, row(answers, 0).findViewById(R.id.adp_ctj_lcda_show).getVisibility());
    }

    @Test
    public void photoAnswerShowsItsPicturesAndAddsMore() {
        WebSiteActivity page = questionPage(4);
        // The comma-separated argument carries two picture addresses.
        new JSInterface(page).picAnswer("", "305", "", "HD3", "http://api.school.example/files/a.png,http://api.school.example/files/b.png", "1");
        RwdPzdtActivity photos = follow(page, RwdPzdtActivity.class);
        assertEquals("提交", text(photos, R.id.tv_commit));
        RecyclerView grid = photos.findViewById(R.id.recyclerview);
        // Two pictures plus the camera slot make three rows, so the slot is at index 2.
        until("pictures and camera slot", () -> rows(grid) == 3);
        click(row(grid, 2), R.id.mImageView);
        // The slot starts the image selector for a result.
        assertEquals(ImageSelectorActivity.REQUEST_IMAGE, shadowOf(photos).getNextStartedActivityForResult().requestCode);
        click(photos, R.id.tv_commit);
        // The submit button finishes the screen.
        assertTrue(photos.isFinishing());
    }
}
