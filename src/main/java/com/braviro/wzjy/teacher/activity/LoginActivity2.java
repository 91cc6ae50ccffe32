/*
 * Login screen that uses two requests in sequence. When the user taps login, both inputs are
 * checked and the phone login request is sent. On success, saveLoginInfo writes the user profile,
 * token, school code and current class to SharedPreferences. The question-bank login then runs
 * with the same credentials. Every outcome of that second call ends in goMain, so a failure there
 * never keeps the user on this screen.
 */
package com.braviro.wzjy.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.Constants;
import com.braviro.wzjy.teacher.MainActivity;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.model.LoginInfoListBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.ClearEditText;

/**
 * 登录页：保存登录信息、token和当前班级后进入首页
 */
public class LoginActivity2 extends CommonActivity {
    @Bind(R.id.et_login_name)
    ClearEditText etLoginName;
    @Bind(R.id.et_login_pwd)
    ClearEditText etLoginPwd;

    public static void display(Context context) {
        Intent intent = new Intent(context, LoginActivity2.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    protected int getFrameView() {
        return R.layout.activity_common_nopadding;
    }

    @Override
    protected void onCreateViewCompleted() {
        setTitleBarDisable();
    }

    @OnClick(R.id.btn_login)
    void onClickLogin() {
        // Both values are read before any check, and the callbacks below use them again for the
        // second login.
        final String loginName = etLoginName.getText().toString();
        final String password = etLoginPwd.getText().toString();
        // Empty name is checked first, so with both fields blank only the name prompt is shown.
        if (TextUtils.isEmpty(loginName)) {
            AppTips.showToast(mActivity, "请输入登录名");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            AppTips.showToast(mActivity, "请输入密码");
            return;
        }
        // The final flag and text are passed to NSCallback for this first request only; the nested
        // request uses the two-argument constructor.
        UserApi.login_phone(loginName, password, new NSCallback<LoginInfoBean>(this, LoginInfoBean.class, true, "登录中...") {
            @Override
            public void onSuccess(LoginInfoBean bean) {
                // A null body ends the flow here: nothing is saved and the screen stays open.
                if (bean == null) {
                    return;
                }
                // Saving runs before the second request, so the profile and class are stored even
                // if that request fails.
                saveLoginInfo(bean);
                UserApi.login_tk(loginName, password, new NSCallback<String>(mActivity, String.class) {
                    @Override
                    public void onSuccess(String token, String msg) {
                        // Only this two-argument success stores the question-bank token. The other
                        // success and onFail both leave the empty value written by saveLoginInfo.
                        SharedPreferencesUtil.setString(mActivity, Constants.KEY_TK_TOKEN, token);
                        goMain();
                    }

                    @Override
                    public void onSuccess(String token) {
                        goMain();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // 题库登录失败不影响进入首页
                        goMain();
                    }
                });
            }
        });
    }

    /**
     * Overwrites every per-account key on each login. USER_INFO holds the whole bean as JSON,
     * KEY_TOKEN holds the bean's id, and SCHOOL_CODE holds the school code.
     */
    private void saveLoginInfo(LoginInfoBean bean) {
        SharedPreferencesUtil.setString(mActivity, Constants.USER_INFO, SharedPreferencesUtil.JsonToString(bean));
        SharedPreferencesUtil.setString(mActivity, Constants.KEY_TOKEN, bean.getId());
        SharedPreferencesUtil.setString(mActivity, Constants.SCHOOL_CODE, bean.getSchoolcode());
        // Clearing the question-bank token here means a value from an earlier account can't
        // survive if this account's second login does not store a new one.
        SharedPreferencesUtil.setString(mActivity, Constants.KEY_TK_TOKEN, "");
        String className = "";
        // Looks up the display name for the bean's current classId. The last matching entry wins.
        // If the list is null or nothing matches, className stays "". For example, with classId
        // "c2" and list [c1/A, c2/B], CLASS_NAME becomes "B".
        if (bean.getClassJsonList() != null) {
            for (LoginInfoListBean item : bean.getClassJsonList()) {
                if (TextUtils.equals(item.getClassId(), bean.getClassId())) {
                    className = item.getClassName();
                }
            }
        }
        // 上一个账号的班级不能带到这个账号
        SharedPreferencesUtil.setString(mActivity, Constants.CLASS_ID, TextUtils.isEmpty(bean.getClassId()) ? "" : bean.getClassId());
        SharedPreferencesUtil.setString(mActivity, Constants.CLASS_NAME, className);
    }

    /**
     * finish removes the login screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private void goMain() {
        startActivity(new Intent(mActivity, MainActivity.class));
        finish();
    }

    @OnClick(R.id.tv_forget)
    void onForget() {
        ResetPassword.display(mActivity);
    }
}
