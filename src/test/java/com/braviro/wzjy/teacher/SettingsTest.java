/*
 * Exercises the settings screen reached from the home title bar. It covers the teacher card and
 * cache size, clearing the cache, changing the password and signing in with the new one, picking
 * and uploading a head photo, and signing out. openSettings waits until the teacher's name
 * appears, so the info request has completed before anything else is read. The photo test runs the
 * real image picker over a file placed in external storage and hands its result back to the
 * password screen by hand. It then watches both the stub server and the stored login info for the
 * new head URL.
 */
package com.braviro.wzjy.teacher;

import static com.braviro.wzjy.teacher.App.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.ListView;

import com.braviro.wzjy.teacher.activity.ChangePwdActivity;
import com.braviro.wzjy.teacher.activity.LoginActivity2;
import com.braviro.wzjy.teacher.activity.SettingActivity;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.yongchun.library.view.ImageSelectorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import stubserver.StubServer;

/** Settings and sign-out, changing the password and the head photo. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private StubServer server;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        server = server();
        main = signIn();
    }

    private SettingActivity openSettings() {
        click(main, R.id.title_settings);
        SettingActivity settings = follow(main, SettingActivity.class);
        until("teacher info", () -> text(settings, R.id.tv_name).equals("王丽"));
        return settings;
    }

    @Test
    public void settingsShowTeacherAndClearCache() throws Exception {
        // A 2 MiB file in the cache directory makes the screen report 2M; clearing must delete it
        // and report 0M.
        try (FileOutputStream out = new FileOutputStream(new File(main.getCacheDir(), "pages.bin"))) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity settings = openSettings();
        assertEquals("实验第一中学", text(settings, R.id.tv_class));
        until("head image", () -> showsLoadedImage(settings.findViewById(R.id.iv_head)));
        assertEquals("清空当前2M缓存", text(settings, R.id.tv_size));
        click(settings, R.id.tvClean);
        assertEquals("缓存清除成功！", toast());
        assertEquals("清空当前0M缓存", text(settings, R.id.tv_size));
        assertEquals(0, main.getCacheDir().listFiles().length);
    }

    @Test
    public void changePasswordChecksThenNeedsTheNewOne() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_modify);
        ChangePwdActivity change = follow(settings, ChangePwdActivity.class);
        // Saving checks the fields in a fixed order, each with its own toast: old, new, repeat,
        // then that both new entries match. Only then is the server asked, which rejects "000000"
        // and accepts the seeded "123456".
        click(change, R.id.tv_save);
        assertEquals("请输入旧密码", toast());
        type(change, R.id.et_olderpwd, "000000");
        click(change, R.id.tv_save);
        assertEquals("请输入新密码", toast());
        type(change, R.id.et_newpwd, "abc123");
        click(change, R.id.tv_save);
        assertEquals("请再次输入新密码", toast());
        type(change, R.id.et_newpwdagain, "abc124");
        click(change, R.id.tv_save);
        assertEquals("两次输入的密码请保持一致", toast());
        type(change, R.id.et_newpwdagain, "abc123");
        click(change, R.id.tv_save);
        toastShows("旧密码不正确");
        type(change, R.id.et_olderpwd, "123456");
        click(change, R.id.tv_save);
        toastShows("密码修改成功");

        // After the change, the old password fails at a fresh login screen and the new one signs
        // in.
        LoginActivity2 login = launch();
        type(login, R.id.et_login_name, "wangli");
        type(login, R.id.et_login_pwd, "123456");
        click(login, R.id.btn_login);
        toastShows("用户名或密码错误");
        assertEquals("王丽", text(signIn("wangli", "abc123"), R.id.main_teachername));
    }

    @Test
    public void pickedHeadPhotoIsUploadedAndShown() throws Exception {
        // The image bytes are kept so the displayed bitmaps can later be compared with them byte
        // for byte.
        byte[] photo = stubserver.Seed.image(0x336699);
        // The file goes under DCIM in external storage, where the picker lists it as its first
        // entry.
        File file = new File(Environment.getExternalStorageDirectory(), "DCIM/me.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(photo);
        }
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_modify);
        ChangePwdActivity change = follow(settings, ChangePwdActivity.class);
        click(change, R.id.ll_upload);
        ShadowActivity.IntentForResult pick = shadowOf(change).getNextStartedActivityForResult();
        assertEquals(ImageSelectorActivity.REQUEST_IMAGE, pick.requestCode);
        ImageSelectorActivity picker = Robolectric.buildActivity(ImageSelectorActivity.class, pick.intent).setup().get();
        // The picker's list is the first child of the first child of its content view.
        ListView list = (ListView) ((android.view.ViewGroup) ((android.view.ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals("me.png", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        assertTrue(picker.isFinishing());
        // Robolectric does not carry a result back between activities on its own, so the picker's
        // result code and intent are delivered to the password screen explicitly.
        shadowOf(change).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload replaces the seeded head_T1001.png URL. Once the URL differs, the new one is
        // read and must also reach the login info stored in shared preferences.
        until("upload", () -> !server.find("teachers", "id", "T1001").getString("headImg").endsWith("head_T1001.png"));
        String url = server.find("teachers", "id", "T1001").getString("headImg");
        until("stored head", () -> url.equals(SharedPreferencesUtil.StringToJson(
                SharedPreferencesUtil.getString(main, Constants.USER_INFO, ""), LoginInfoBean.class).getHeadImg()));

        // A fresh home screen and settings screen are built so both load the head anew, and each
        // must end up showing the uploaded bytes.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        SettingActivity again = openSettings();
        until("settings head", () -> shows(again.findViewById(R.id.iv_head), photo));
        until("home head", () -> shows(home.findViewById(R.id.iv_head), photo));
    }

    /**
     * Returns true only when the view holds a rounded drawable whose bitmap was decoded from
     * exactly these bytes; a placeholder or any other drawable gives false.
     */
    private static boolean shows(android.widget.ImageView view, byte[] bytes) {
        android.graphics.drawable.Drawable d = view.getDrawable();
        if (!(d instanceof com.makeramen.roundedimageview.RoundedDrawable)) return false;
        return java.util.Arrays.equals(bytes, shadowOf(((com.makeramen.roundedimageview.RoundedDrawable) d).getSourceBitmap()).getCreatedFromBytes());
    }

    @Test
    public void signOutClearsSessionAndLeavesNoHome() {
        SettingActivity settings = openSettings();
        click(settings, R.id.tv_logout);
        assertEquals("已退出！", toast());
        // Signing out empties the stored token, starts the login screen and finishes both the
        // settings and home screens.
        assertEquals("", SharedPreferencesUtil.getToken(settings));
        assertEquals(LoginActivity2.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
    }
}
