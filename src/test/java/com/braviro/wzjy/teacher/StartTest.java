/*
 * Covers signing in and what the home page then shows, the checks on the login and reset-password
 * screens, the start-up dialogs, the back key, and choosing a class. Where a test needs other
 * data, such as a class starting soon or a newer app version, it changes the stub server before
 * calling signIn.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.widget.ViewFlipper;

import com.alibaba.fastjson.JSONObject;
import com.braviro.wzjy.teacher.activity.LoginActivity2;
import com.braviro.wzjy.teacher.activity.ResetPassword;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.dlg.HdktNotifyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** Signing in, resetting a password, the home page, and switching class. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
    }

    @Test
    public void signInOpensHomeWithTeacherAndTodaysClasses() {
        MainActivity main = signIn();
        assertEquals("王丽", text(main, R.id.main_teachername));
        assertEquals("实验第一中学", text(main, R.id.main_teacherschool));
        // The teacher id is what gets stored as the token, and the class id comes from the
        // teacher's record.
        assertEquals("T1001", SharedPreferencesUtil.getToken(main));
        assertEquals("C701", SharedPreferencesUtil.getClassID(main));
        assertEquals("七年级1班", text(main, R.id.tvtitle_class_name));
        // Sign-in also stores a second token under KEY_TK_TOKEN, which the academic analysis page
        // uses later.
        assertFalse(SharedPreferencesUtil.getString(main, Constants.KEY_TK_TOKEN, "").isEmpty());
        ViewFlipper ticker = main.findViewById(R.id.viewFlipper);
        until("ticker", () -> ticker.getChildCount() > 0);
        // The ticker texts are joined with | so that a failure message lists all of them. Today's
        // class must be among them and the HD3 class from yesterday must not.
        StringBuilder classes = new StringBuilder();
        for (int i = 0; i < ticker.getChildCount(); i++) {
            classes.append(((android.widget.TextView) ticker.getChildAt(i)).getText()).append('|');
        }
        assertTrue(classes.toString(), classes.toString().contains("一元一次方程"));
        assertFalse(classes.toString(), classes.toString().contains("Unit 3 Reading"));
        until("head image", () -> App.showsLoadedImage(main.findViewById(R.id.iv_head)));
    }

    @Test
    public void signInChecksFieldsAndPassword() {
        LoginActivity2 login = launch();
        // An empty name is caught before an empty password, each with a toast. A wrong password is
        // rejected by the server and leaves the login screen open with nothing started.
        click(login, R.id.btn_login);
        assertEquals("请输入登录名", toast());
        type(login, R.id.et_login_name, "wangli");
        click(login, R.id.btn_login);
        assertEquals("请输入密码", toast());
        type(login, R.id.et_login_pwd, "wrong");
        click(login, R.id.btn_login);
        toastShows("用户名或密码错误");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void resetPasswordFromLoginThenSignInWithIt() {
        LoginActivity2 login = launch();
        click(login, R.id.tv_forget);
        ResetPassword reset = follow(login, ResetPassword.class);
        click(reset, R.id.btn_login_commit);
        assertEquals("请输入姓名", toast());
        type(reset, R.id.et_login_phone, "王丽");
        click(reset, R.id.btn_login_commit);
        assertEquals("请输入登录名", toast());
        type(reset, R.id.et_login_xuehao, "wangli");
        click(reset, R.id.btn_login_commit);
        assertEquals("请输入身份证号", toast());
        type(reset, R.id.et_login_id, "110101198001011234");
        click(reset, R.id.btn_login_commit);
        until("reset", reset::isFinishing);
        // The reset sets the password to the last six digits of the identity number entered, which
        // is why sign-in then uses 011234.
        MainActivity main = signIn("wangli", "011234");
        assertEquals("王丽", text(main, R.id.main_teachername));
    }

    @Test
    public void resetWithWrongIdKeepsPassword() {
        // Built directly, without going through login, since only the rejection path is checked.
        ResetPassword reset = org.robolectric.Robolectric.buildActivity(ResetPassword.class).setup().get();
        type(reset, R.id.et_login_phone, "王丽");
        type(reset, R.id.et_login_xuehao, "wangli");
        type(reset, R.id.et_login_id, "000000000000000000");
        click(reset, R.id.btn_login_commit);
        toastShows("姓名、登录名或身份证号不正确");
        assertFalse(reset.isFinishing());
        // A mismatched identity number leaves the stored password at its seeded value.
        assertEquals("123456", server.find("teachers", "id", "T1001").getString("password"));
    }

    @Test
    public void classStartingSoonOpensReminder() {
        // Class HD4 is cloned as HD9, starting five minutes from now (5 * 60000 ms). Its start
        // time is formatted like the seeded ones, so sign-in finds a class about to begin and
        // shows its reminder.
        JSONObject soon = (JSONObject) server.find("hdCurrs", "currId", "HD4").clone();
        soon.put("currId", "HD9");
        soon.put("startTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() + 5 * 60000)));
        server.col("hdCurrs").add(soon);
        signIn();
        until("reminder", () -> ShadowDialog.getLatestDialog() instanceof HdktNotifyDialog);
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        assertEquals("【数学】有理数的加法", ((android.widget.TextView) dlg.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void updateDialogOnlyWhenServerVersionIsNewer() {
        signIn();
        // idle() runs first so that the check on shown dialogs comes after the start-up work.
        idle();
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown instanceof UpdateDialog);
        // The seeded apk record brings no update dialog. Raising its version to 59 and signing in
        // again shows one that carries the new version note.
        server.find("apps", "type", "apk").put("version", 59);
        server.find("apps", "type", "apk").put("versionNote", "修复问题");
        signIn();
        until("update dialog", () -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals("修复问题", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void backTwiceLeaves() {
        MainActivity main = signIn();
        // The first back press only shows a toast and keeps the home screen; the second finishes
        // it.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序...", toast());
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    @Test
    public void switchClassIsStoredAndRecorded() {
        MainActivity main = signIn();
        click(main, R.id.lltitle_class_name);
        // Tapping the class name opens a pop-up listing the teacher's two classes. Choosing the
        // second updates the title and the stored class at once, while the server record is
        // awaited.
        android.app.Dialog dlg = ShadowDialog.getLatestDialog();
        android.widget.ListView list = dlg.findViewById(R.id.lvAddressPop);
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(list).performItemClick(1);
        assertEquals("七年级2班", text(main, R.id.tvtitle_class_name));
        assertEquals("C702", SharedPreferencesUtil.getClassID(main));
        until("server records class", () -> "C702".equals(server.find("teachers", "id", "T1001").getString("classId")));
    }

    @Test
    public void teacherWithoutClassGetsFirstOneOrLeaves() {
        // This teacher has no class on record, so the first of their classes is stored both
        // locally and on the server. A teacher with no classes at all gets a toast and the home
        // screen finishes.
        MainActivity main = signIn("zhaoqiang", "654321");
        assertEquals("C801", SharedPreferencesUtil.getClassID(main));
        until("server records class", () -> "C801".equals(server.find("teachers", "id", "T1002").getString("classId")));
        MainActivity none = signIn("sunyan", "111111");
        assertEquals("该老师没有班级信息，请联系管理员！", toast());
        assertTrue(none.isFinishing());
    }
}
