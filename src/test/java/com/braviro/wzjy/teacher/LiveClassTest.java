/*
 * Tests the in-class teaching screen with a fake student pad on the classroom WebSocket. setUp
 * signs in, walks from the timetable into today's lesson, waits until the screen reports
 * connected, then connects a Student as ST1 to the same class HD1. Each teacher action is checked
 * three ways: on the screen, in the orders the pad receives (read by type with Student.order), and
 * in the stub server's records. In the roll call the pad also sends check-ins that the teacher's
 * screen must count. dialogOf and tapRow are shared with the other test classes; tearDown closes
 * both sockets.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.activity.hdkt.WebClient;
import com.braviro.wzjy.teacher.activity.hdkt.getHallTestStaticActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktActivity;
import com.braviro.wzjy.teacher.activity.hdkt.hdktDanXuanResultActivity;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.view.HdktBJDialog;
import com.braviro.wzjy.teacher.view.dlg.ComfirmDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktAskDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktCheckInDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktKeJianDialog;
import com.braviro.wzjy.teacher.view.dlg.HdktTestDialog;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.util.concurrent.LinkedBlockingQueue;

import stubserver.StubServer;

/** Teaching a class in progress, with a student's pad on the classroom socket. */
@RunWith(RobolectricTestRunner.class)
public class LiveClassTest {
    private StubServer server;
    private hdktActivity live;
    private Student student;

    /** A student's pad: connects like the students' app and keeps what the teacher sends. */
    static class Student extends WebSocketClient {
        /**
         * onMessage fills this on the socket's own thread and order drains it on the test thread,
         * which is why it is a thread-safe queue.
         */
        final LinkedBlockingQueue<JSONObject> frames = new LinkedBlockingQueue<>();

        /**
         * Blocks until the handshake finishes, so a test can expect orders right after
         * construction.
         */
        Student(String userId, String currId) throws Exception {
            super(new URI("ws://127.0.0.1:8881/sews/websocket/" + userId + "/0/" + currId));
            connectBlocking();
        }

        /**
         * These callbacks are left empty; a failed or closed socket shows up only as an order that
         * never arrives.
         */
        @Override public void onOpen(ServerHandshake handshake) {}
        @Override public void onMessage(String message) { frames.add(JSON.parseObject(message)); }
        @Override public void onClose(int code, String reason, boolean remote) {}
        @Override public void onError(Exception ex) {}

        /** The next order of this type from the teacher (others are skipped). */
        JSONObject order(int type) {
            JSONObject[] found = new JSONObject[1];
            until("order " + type, () -> {
                JSONObject f;
                while ((f = frames.poll()) != null) {
                    if (f.getIntValue("type") == type) {
                        found[0] = f;
                        return true;
                    }
                }
                return false;
            });
            return found[0];
        }
    }

    /** From the home page through the timetable into today's class in progress (HD1). */
    static hdktActivity enterLiveClass(MainActivity main) {
        click(main, R.id.home_2);
        HDKTWeekCalendarActivity week = follow(main, HDKTWeekCalendarActivity.class);
        RecyclerView list = week.findViewById(R.id.recyclerview);
        until("today's classes", () -> rows(list) > 0);
        for (int i = 0; i < rows(list); i++) {
            if ("一元一次方程".equals(((TextView) row(list, i).findViewById(R.id.tv_class)).getText().toString())) {
                click(row(list, i), R.id.tv_commit);
            }
        }
        hdktActivity live = follow(week, hdktActivity.class);
        assertEquals("一元一次方程", text(live, R.id.tv_title));
        until("connected", () -> "已连接".equals(text(live, R.id.tv_connect)));
        return live;
    }

    @Before
    public void setUp() throws Exception {
        server = server();
        live = enterLiveClass(signIn());
        student = new Student("ST1", "HD1");
    }

    @After
    public void tearDown() throws Exception {
        // The pad is closed before the screen's static connection, so no socket from this test
        // stays open into the next.
        student.closeBlocking();
        WebClient.disConnect();
    }

    /**
     * Waits until the latest dialog is of the requested class and showing, then returns it. An
     * earlier dialog of another class does not satisfy it.
     */
    static Dialog dialogOf(Class<? extends Dialog> type) {
        until(type.getSimpleName(), () -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button of a row of the dialog's list. */
    static void tapRow(Dialog dialog, int listId, int position, int buttonId) {
        ListView list = dialog.findViewById(listId);
        // The row view comes fresh from the adapter with no recycled view, so the click reaches
        // whatever listener getView binds for that position rather than a row on screen.
        list.getAdapter().getView(position, null, list).findViewById(buttonId).performClick();
        idle();
    }

    @Test
    public void coursewareLockAndClearReachTheStudents() {
        click(live, R.id.ll_courseware);
        Dialog wares = dialogOf(HdktKeJianDialog.class);
        // Showing the first courseware loads it in the teacher's web view. It also sends the pad a
        // type 3 order carrying the same file address and the teacher's id.
        tapRow(wares, R.id.lvkejianpop, 0, R.id.tv_check);
        String url = StubServer.FILES + "res/R1.pptx";
        assertEquals(url, loaded(live.findViewById(R.id.wb_webview)));
        JSONObject show = student.order(3);
        assertEquals(url, show.getString("url"));
        assertEquals("T1001", show.getString("userId"));

        // Each lock press toggles the label and sends a type 2 order: "1" on locking, "2" on
        // unlocking. Because order drops earlier frames, the two presses must be checked in this
        // order.
        click(live, R.id.ll_lock);
        assertEquals("解锁", text(live, R.id.lltv_lock));
        assertEquals("1", student.order(2).getString("url"));
        click(live, R.id.ll_lock);
        assertEquals("锁屏", text(live, R.id.lltv_lock));
        assertEquals("2", student.order(2).getString("url"));

        // Clearing goes through a confirmation and sends a type 7 order with an empty url.
        click(live, R.id.tv_clear);
        Dialog confirm = dialogOf(ComfirmDialog.class);
        click(confirm.getWindow().getDecorView(), R.id.btn_confirm);
        assertEquals("", student.order(7).getString("url"));
    }

    @Test
    public void rollCallCountsStudentsWhoCheckIn() throws Exception {
        click(live, R.id.ll_checkin);
        Dialog roll = dialogOf(HdktCheckInDialog.class);
        // Opening the roll call sends type 1 with "1" and shows four students not yet checked in.
        // ST1's check-in raises the checked-in count to 1, and ST2 and ST3 raise it to 3. Closing
        // sends type 1 with "2" and leaves ST1's check-in on the server.
        assertEquals("1", student.order(1).getString("url"));
        assertEquals("未签到人数4", ((TextView) roll.findViewById(R.id.tv_1)).getText().toString());
        student.send("{\"userId\":\"ST1\",\"currId\":\"HD1\",\"userType\":0,\"type\":1,\"url\":\"\"}");
        until("check-in shown", () -> "已签到人数1".equals(((TextView) roll.findViewById(R.id.tv_2)).getText().toString()));
        // Two check-ins that reach the pad's socket before the screen handles either are both counted.
        student.send("{\"userId\":\"ST2\",\"currId\":\"HD1\",\"userType\":0,\"type\":1,\"url\":\"\"}");
        student.send("{\"userId\":\"ST3\",\"currId\":\"HD1\",\"userType\":0,\"type\":1,\"url\":\"\"}");
        // The pause gives both frames time to arrive before the screen is polled.
        Thread.sleep(500);
        until("both check-ins shown", () -> "已签到人数3".equals(((TextView) roll.findViewById(R.id.tv_2)).getText().toString()));
        click(roll.getWindow().getDecorView(), R.id.btn_ok);
        assertEquals("2", student.order(1).getString("url"));
        assertNotNull(server.find("checkins", "userId", "ST1"));
    }

    @Test
    public void questionAndPracticeAreLaunched() {
        click(live, R.id.ll_question);
        Dialog questions = dialogOf(HdktAskDialog.class);
        // Pushing question 301 sends a type 5 order, stamps pushTime on the class's hdQues record
        // and opens the single-choice result screen for that question.
        tapRow(questions, R.id.lvkejianpop, 0, R.id.tv_check);
        assertEquals("301", student.order(5).getString("url"));
        assertFalse(server.find("hdQues", "currId", "HD1", "questionId", "301").getString("pushTime").isEmpty());
        Intent result = shadowOf(live).getNextStartedActivity();
        assertEquals(hdktDanXuanResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("301", ((getHdQuesListBean) result.getSerializableExtra("ghqlb")).getQuestionId());

        click(live, R.id.ll_answer);
        Dialog tests = dialogOf(HdktTestDialog.class);
        // Pushing practice paper 113 sends a type 6 order and opens the class test statistics. Its
        // pushTime may be written after the screen opens, so the test waits for it rather than
        // asserting it at once.
        tapRow(tests, R.id.lvkejianpop, 0, R.id.tv_check);
        assertEquals("113", student.order(6).getString("url"));
        Intent stats = shadowOf(live).getNextStartedActivity();
        assertEquals(getHallTestStaticActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals("113", stats.getStringExtra("paperId"));
        until("practice pushed", () -> !server.find("tests", "currId", "HD1").getString("pushTime").isEmpty());
    }

    @Test
    public void screenshotBecomesANoteAndWhiteboardToggles() {
        click(live, R.id.ll_screenshot);
        // The screenshot is stored as a note of kind screenshot, and the notes dialog then lists
        // two notes.
        until("screenshot stored", () -> server.find("notes", "currId", "HD1", "kind", "screenshot") != null);
        click(live, R.id.ll_wdbj);
        Dialog notes = dialogOf(HdktBJDialog.class);
        RecyclerView grid = notes.findViewById(R.id.recv_container);
        until("notes", () -> rows(grid) == 2);

        // The palette starts invisible. The brush shows it and enables the eraser; scroll hides it
        // and disables the eraser again.
        View palette = live.findViewById(R.id.palette);
        assertEquals(View.INVISIBLE, palette.getVisibility());
        click(live, R.id.ll_brush);
        assertEquals(View.VISIBLE, palette.getVisibility());
        assertTrue(live.findViewById(R.id.ll_rubber).isEnabled());
        click(live, R.id.ll_scroll);
        assertEquals(View.INVISIBLE, palette.getVisibility());
        assertFalse(live.findViewById(R.id.ll_rubber).isEnabled());
    }
}
