/*
 * Base for the app's screens. On creation it stores itself in mActivity, marks itself valid and
 * pushes itself onto ActivityManager's screen stack, and it undoes both on destroy. It answers the
 * network callback's progress-dialog and not-logged-in hooks by posting dialog work to its
 * handler. In onResume and onPause it reports page start and end to MobclickAgent unless a
 * fragment has taken over the statistics. Permission results pass through the superclass and then
 * to MyEasyPermissions, which calls back the granted and denied methods. Subclasses extend it
 * through doOnCreate, dealwithMessage and getDisplayTitle.
 */
package com.braviro.wzjy.teacher.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.lib.activity.ActivityManager;
import com.lib.utils.AppTips;
import com.lib.utils.MyEasyPermissions;
import com.lib.view.dlg.LoadingProgressDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AbstractActivity extends BaseActivity implements MyEasyPermissions.PermissionCallbacks {

    /**
     * Set in onCreate before doOnCreate runs, so subclass setup code can use it as the Context; it
     * is null until onCreate.
     */
    public AbstractActivity mActivity;

    /**
     * True from doOnCreate until onDestroy, so code finishing asynchronous work can check it
     * before touching the UI.
     */
    public boolean isActivityValid;

    /**
     * Created on the first showProgressDialog and reused afterwards; it is only touched inside
     * runnables posted to the handler.
     */
    private LoadingProgressDialog _progressDialog;

    /**
     * Kept across notLogin calls so repeated notices reuse one dialog instead of stacking new
     * ones.
     */
    AlertDialog dialog;

    /**
     * When true, onResume and onPause skip page start and end, but the session-level onResume and
     * onPause are still reported.
     */
    public boolean userFragement = false;

    /**
     * A Handler built without a Looper binds to the thread creating the activity, which is the
     * main thread here, so posted runnables run on the UI thread; every message is forwarded to
     * dealwithMessage.
     */
    protected Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            dealwithMessage(msg);
        }
    };

    /**
     * 处理发送的消息
     */
    protected void dealwithMessage(Message msg) {

    }

    /**
     * 返回需要在友盟中展示的名称（页面名称）
     * 如果不用重写，友盟默认的统计页面名称为不带包的类名
     */
    protected String getDisplayTitle() {
        // An empty result makes onResume and onPause fall back to the simple class name.
        return "";
    }

    /**
     * 由fragment统计页面时调用，本页面不再做友盟页面统计
     */
    protected void setUserFragement() {
        // The flag is read on every resume and pause, so call this before the first onResume (for
        // example in doOnCreate); otherwise a started page can be left without a matching end.
        userFragement = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        // Subclasses that override doOnCreate must call super to keep the validity flag and the
        // stack registration.
        doOnCreate(savedInstanceState);
    }

    protected void doOnCreate(Bundle savedInstanceState) {
        isActivityValid = true;
        // Paired with popActivity in onDestroy.
        ActivityManager.getScreenManager().pushActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isActivityValid = false;
        ActivityManager.getScreenManager().popActivity(this);
    }

    /**
     * 登录失效时弹出提醒
     */
    @Override
    public void notLogin() {
        try {
            // The first call builds the dialog and shows it; isShowing is then true, so the second
            // show is skipped. A later call after the user dismissed it finds dialog non-null but
            // hidden and shows the same instance again.
            if (dialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity).setTitle("提醒")
                        .setMessage("登录已失效，请重新登录！！").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog = builder.show();
            }
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void closeProgressDialog() {
        // Posting lets network callbacks call this from any thread. It also keeps a close queued
        // after an earlier show in order.
        handler.post(new Runnable() {

            @Override
            public void run() {

                try {
                    if (_progressDialog != null) {
                        _progressDialog.dismiss();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void showProgressDialog(final String showMsg) {
        handler.post(new Runnable() {

            @Override
            public void run() {

                try {
                    // Lazy creation plus the isShowing check means repeated calls show at most one
                    // dialog.
                    if (_progressDialog == null) {
                        _progressDialog = new LoadingProgressDialog(mActivity);
                    }
                    if (!_progressDialog.isShowing()) {
                        _progressDialog.show();
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name is getDisplayTitle when it is non-empty, otherwise the simple class name
        // (e.g. ChangePwdActivity); onPause uses the same rule so start and end names match.
        if (!userFragement) {
            String displayTitle = getDisplayTitle();
            if (!TextUtils.isEmpty(displayTitle)) {
                MobclickAgent.onPageStart(displayTitle);
            } else {
                MobclickAgent.onPageStart(getClass().getSimpleName());
            }
        }
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // 1600 ms after the activity restarts, any progress dialog still on screen is closed
        // through closeProgressDialog, which posts the dismissal once more.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                try {
                    if (_progressDialog != null && _progressDialog.isShowing()) {
                        closeProgressDialog();
                    }
                } catch (Exception e) {
                }

            }
        }, 1600);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Same naming rule as onResume so the end pairs with the start.
        if (!userFragement) {
            String displayTitle = getDisplayTitle();
            if (!TextUtils.isEmpty(displayTitle)) {
                MobclickAgent.onPageEnd(displayTitle);
            } else {
                MobclickAgent.onPageEnd(getClass().getSimpleName());
            }
        }
        MobclickAgent.onPause(this);
    }

    public void alert(String message) {
        // Shows a toast through AppTips with the activity as context.
        AppTips.showToast(mActivity, message);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Shown for any denial; subclasses override this to handle specific permissions.
        AppTips.showToast(mActivity, "获取权限失败");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // An exception from the superclass is swallowed so that MyEasyPermissions below still
        // receives the result.
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Exception e) {

        }
        // Passes this activity as the callback receiver, which is how onPermissionsGranted and
        // onPermissionsDenied get called.
        MyEasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

}
