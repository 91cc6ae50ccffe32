/*
 * Runs the teacher's home screen. It shows the stored profile, lets the teacher switch class from
 * the title bar, cycles today's interactive lessons through a ViewFlipper, and opens a feature
 * screen from each of eight tiles. On creation it registers for EventBus, fills the views, asks
 * for phone-state, storage and camera permissions, and checks for an app update. Each resume
 * reloads the profile and may show a lesson reminder. The chosen class is kept in
 * SharedPreferences under CLASS_ID and CLASS_NAME and is reported to the server after every
 * change.
 */
package com.braviro.wzjy.teacher;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.lib.utils.MyEasyPermissions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.activity.examrelease.ExamRelActivity;
import com.braviro.wzjy.teacher.activity.grkj.GRKJMainActivity;
import com.braviro.wzjy.teacher.activity.hdkt.HDKTWeekCalendarActivity;
import com.braviro.wzjy.teacher.activity.live.LiveCourseActivity;
import com.braviro.wzjy.teacher.activity.live.PlayVideoCourseActivity;
import com.braviro.wzjy.teacher.activity.preview.PreviewCorrectActivity;
import com.braviro.wzjy.teacher.activity.resourcelibrary.ResLibActivity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.ExitEvent;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.model.LoginInfoListBean;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;
import com.braviro.wzjy.teacher.utils.DateUtils;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.dlg.HdktNotifyDialog;
import com.braviro.wzjy.teacher.view.dlg.SelectDialog;
import com.braviro.wzjy.teacher.view.dlg.bean.SelectItem;
import com.braviro.wzjy.teacher.view.myview.NotifyItemView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends CommonActivity {
    /**
     * These fields must stay non-private because the generated binder assigns them directly.
     */
    @Bind(R.id.main_teacherschool)
    TextView main_teacherschool;
    @Bind(R.id.main_teachername)
    TextView main_teachername;

    @Bind(R.id.iv_head)
    RoundedImageView ivHead;

    @Bind(R.id.viewFlipper)
    ViewFlipper viewFlipper;

    /**
     * Parsed from the USER_INFO preference string; refreshed in initView and on every onResume,
     * and read by getGonggaoItem for the class list.
     */
    private LoginInfoBean userInfo;
    private String className;

    @Override
    protected int getContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreateViewCompleted() {
        // This registration is paired with the unregister in onDestroy; without it onExitEvent
        // would never fire.
        EventBus.getDefault().register(this);
        initView();
        // 10000 is the request code handed back to onPermissionsGranted or onPermissionsDenied.
        methodRequiresPermission(10000, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);

        //版本信息更新
        UpdateApi.getUpdateVersion(mActivity, new NSCallback<UpdateBean>(this, UpdateBean.class) {

            @Override
            public void onSuccess(final UpdateBean response) {

                if (response == null) {
                    return;
                }

                // needUpdate is true only when the server's code is "yes". The dialog body is the
                // version note, and OK opens jumpUpdateHTML in whatever app handles a VIEW intent
                // for that URL.
                if (response.needUpdate()) {
                    new UpdateDialog(mActivity, new UpdateDialog.OkListener() {
                        @Override
                        public void ok() {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(response.getJumpUpdateHTML());
                            intent.setData(content_url);
                            startActivity(intent);
                        }
                    }, response.getVersionNote()).show();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the profile on every resume makes avatar changes saved elsewhere appear when
        // the user returns.
        userInfo = SharedPreferencesUtil.StringToJson(SharedPreferencesUtil.getString(mActivity, Constants.USER_INFO, ""), LoginInfoBean.class);
        ImageLoaderUtil.loadImg(userInfo.getHeadImg(), ivHead);

        UserApi.todayTeacHdCurr(new NSCallback<todayTeacHdCurrBean>(mActivity, todayTeacHdCurrBean.class) {
            @Override
            public void onSuccess(List<todayTeacHdCurrBean> t, int total) {
                for (int i = 0; i < t.size(); i++) {
                    todayTeacHdCurrBean bean = t.get(i);
                    int second = DateUtils.getSecondFromDate(bean.getStartTime());
                    // Only a start offset strictly between -900 and 0 seconds triggers a reminder:
                    // -300 shows one, while 0 or -900 does not. Every matching lesson gets its own
                    // dialog.
                    if(second <0 && second > -15*60) {
                        String title = "【" + bean.getSubjectName() + "】" + bean.getCurrName();
                        String content = "互动课堂将于" + bean.getStartTime() + "开始，请稍等";
                        new HdktNotifyDialog(mActivity, title, content, new HdktNotifyDialog.onValueSelectListener() {
                            @Override
                            public void onValueSelect(int value) {
                            }
                        }).show();
                    }
                }

            }
        });
    }

    private void initView() {
        titleBar.setLeftBtnVisable(false);
        titleBar.setLLVisable(true);
        titleBar.setOnLLClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectClass();
            }
        });
        userInfo = SharedPreferencesUtil.StringToJson(SharedPreferencesUtil.getString(mActivity, Constants.USER_INFO, ""), LoginInfoBean.class);
        // When no class is stored yet, the first class in the profile list becomes current. Its id
        // and name are saved before setTeacherClass runs, since that call takes no class argument.
        if (TextUtils.isEmpty(userInfo.getClassId())) {
            if (userInfo.getClassJsonList().size() > 0) {
                SharedPreferencesUtil.setString(mActivity, Constants.CLASS_ID, userInfo.getClassJsonList().get(0).getClassId());
                className = userInfo.getClassJsonList().get(0).getClassName();
                SharedPreferencesUtil.setString(mActivity, Constants.CLASS_NAME, className);
                UserApi.setTeacherClass(new NSCallback<String>(this, String.class) {
                    @Override
                    public void onSuccess(String s) {
                    }
                });
            } else {
                // A teacher with no classes is sent out of the screen. finish() does not return,
                // so the view setup below still runs once.
                AppTips.showMyToast(this, "该老师没有班级信息，请联系管理员！");
                finish();
            }
        }
        // The title shows the saved class name, either the one just stored or an earlier choice.
        titleBar.setOnLLClassName(SharedPreferencesUtil.getString(mActivity, Constants.CLASS_NAME, ""));
        ImageLoaderUtil.loadImg(userInfo.getHeadImg(), ivHead);
        main_teachername.setText(userInfo.getName());
        main_teacherschool.setText(userInfo.getSchoolname());

        setNotifyData();
    }


    private void setNotifyData() {
        // Clearing first means each call starts from an empty flipper rather than adding to
        // earlier items.
        viewFlipper.removeAllViews();
        UserApi.todayTeacHdCurr(new NSCallback<todayTeacHdCurrBean>(mActivity, todayTeacHdCurrBean.class) {
            @Override
            public void onSuccess(List<todayTeacHdCurrBean> t, int total) {
                for (int i = 0; i < t.size(); i++) {
                    todayTeacHdCurrBean tthcbean = t.get(i);
                    // Each lesson becomes one flipper item, labelled with its name, a space and
                    // its start time.
                    NotifyItemView tv = new NotifyItemView(mActivity, tthcbean.getCurrName() + " " + tthcbean.getStartTime());
                    viewFlipper.addView(tv);
                }
            }
        });
    }

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show it.
     */
    private long firstTime = 0;

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // getRepeatCount() == 0 ignores auto-repeat from a held key, so only separate presses
        // count.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
                && event.getRepeatCount() == 0) {
            long secondTime = System.currentTimeMillis();
            // A press more than 800 ms after the last hint shows the hint again and is consumed; a
            // closer press finishes the activity. Example: hint at 10000, then a press at 10500
            // gives 500 and exits, while a press at 11000 gives 1000 and shows the hint again.
            if (secondTime - firstTime > 800) {
                AppTips.showToast(mActivity, "再按一次退出程序...");
                firstTime = secondTime;
                return true;
            } else {
                // After finish() the event still continues to super.dispatchKeyEvent below.
                finish();
            }
        }
        return super.dispatchKeyEvent(event);
    }


    @OnClick(R.id.home_1)
    void goFirst() {
        startActivity(new Intent(mActivity, GRKJMainActivity.class));
    }

    @OnClick(R.id.home_2)
    void goSecond() {
        startActivity(new Intent(mActivity, HDKTWeekCalendarActivity.class));
    }

    @OnClick(R.id.home_3)
    void goThird() {
        Intent intent = new Intent(mActivity, PreviewCorrectActivity.class);
        // The type extra is the string "2", not an int, so the receiver must read it as a String.
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.home_4)
    void goFouth() {
        startActivity(new Intent(mActivity, ExamRelActivity.class));
    }

    @OnClick(R.id.home_5)
    void goFifth() {
        startActivity(new Intent(mActivity, PlayVideoCourseActivity.class));
    }

    @OnClick(R.id.home_6)
    void goSix() {
        startActivity(new Intent(mActivity, LiveCourseActivity.class));
    }


    @OnClick(R.id.home_7)
    void goSeven() {
        startActivity(new Intent(mActivity, ResLibActivity.class));
    }

    @OnClick(R.id.home_8)
    void goEight() {
        Intent intent = new Intent(mActivity, WebPlay2Activity.class);
        // The page gets the stored KEY_TK_TOKEN as a query parameter after the hash route; if none
        // is stored, the token is empty.
        intent.putExtra("url", NSHttpClent.BASE_URL2 + "#/xyfx?token=" + SharedPreferencesUtil.getString(mActivity, Constants.KEY_TK_TOKEN, ""));
        startActivity(intent);
    }


    /**
     * Picking a class updates the title, saves the id and name under the same preference keys
     * initView uses, and then tells the server.
     */
    private void selectClass() {
        new SelectDialog(mActivity, getGonggaoItem(),
                new SelectDialog.onValueSelectListener() {

                    @Override
                    public void onValueSelect(SelectItem value) {
                        titleBar.setOnLLClassName(value.getDespName());
                        SharedPreferencesUtil.setString(mActivity, Constants.CLASS_ID, value.getId());
                        className = value.getDespName();
                        SharedPreferencesUtil.setString(mActivity, Constants.CLASS_NAME, className);

                        UserApi.setTeacherClass(new NSCallback<String>(mActivity, String.class) {
                            @Override
                            public void onSuccess(String s) {
                            }
                        });
                    }
                },
                "选择班级").show();
    }

    /**
     * Maps the profile's class list, in order, to dialog items whose id is the class id and whose
     * label is the class name; an empty list gives an empty dialog.
     */
    private List<SelectItem> getGonggaoItem() {
        List<SelectItem> resp = new ArrayList<SelectItem>();
        for (int i = 0; i < userInfo.getClassJsonList().size(); i++) {
            LoginInfoListBean lilbean = userInfo.getClassJsonList().get(i);
            SelectItem item = new SelectItem();
            item.setDespName(lilbean.getClassName());
            item.setId(lilbean.getClassId());
            resp.add(item);
        }
        return resp;
    }

    /**
     * 退出登录事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExitEvent(ExitEvent event) {
        // ThreadMode.MAIN makes finish() run on the UI thread, whatever thread posted the
        // ExitEvent.
        finish();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        super.onPermissionsGranted(requestCode, perms);
        doAfterPermission();
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);

        // The activity stays open after a denial; only this notice is shown.
        AppTips.showMyToast(mActivity, "您拒绝了权限，拍照答题等功能将无法正常使用");
    }

    private void doAfterPermission() {

    }

    /**
     * When the permissions are already held, no request is made. Otherwise the result arrives
     * later through onPermissionsGranted or onPermissionsDenied with the same requestCode.
     */
    private void methodRequiresPermission(int requestCode, String... perms) {
        if (MyEasyPermissions.hasPermissions(this, perms)) {
            doAfterPermission();
        } else {
            MyEasyPermissions.requestPermissions(this, "", requestCode, perms);
        }
    }

}
