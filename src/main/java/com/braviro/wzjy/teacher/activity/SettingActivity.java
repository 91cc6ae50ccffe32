/*
 * Settings screen for a teacher account that shows the cache size, avatar, name and school, and
 * offers cache clearing, logout and password change. Views and tap handlers are attached through
 * the @Bind and @OnClick annotations. initView fills the cache label once, and every onResume
 * reloads the teacher profile.
 */
package com.braviro.wzjy.teacher.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.activity.ActivityManager;
import com.lib.utils.AppTips;
import com.lib.utils.DataCleanManager;
import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.ExitEvent;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.myview.SwitchView;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置页
 */
public class SettingActivity extends CommonActivity implements SwitchView.OnStateChangedListener {

    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.iv_head)
    RoundedImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_class)
    TextView tvClass;
    SwitchView svPush;

    @Override
    protected int getContentView() {
        return R.layout.activity_setting;
    }

    @Override
    protected void onCreateViewCompleted() {
        hideRight();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the header is refreshed after returning
        // from another screen such as ChangePwdActivity.
        getUserinfo();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // getCache supplies the size text placed between the two literal parts of the label.
        tvSize.setText("清空当前" + DataCleanManager.getCache(mActivity) + "缓存");
    }

    /**
     * 清除缓存
     */
    @OnClick(R.id.tvClean)
    void clearCatch() {
        DataCleanManager.cleanCacheAll(this);
        AppTips.showToast(mActivity, "缓存清除成功！");
        // Sets a fixed zero size rather than measuring the cache again.
        tvSize.setText("清空当前0M缓存");
    }

    /**
     * 退出当前账号
     */
    @OnClick(R.id.tv_logout)
    void logOut() {
        // Blanking the stored token logs out locally without a server call; the ExitEvent is
        // posted, the login screen is started, and only then are the managed activities popped.
        SharedPreferencesUtil.setString(mActivity, "key_token", "");
        AppTips.showToast(this,"已退出！");
        EventBus.getDefault().post(new ExitEvent());
        LoginActivity2.display(mActivity);
        ActivityManager.getScreenManager().popAllActivity();
    }

    /**
     * 修改登录密码
     */
    @OnClick(R.id.tv_modify)
    void goModify() {
        startActivity(new Intent(mActivity, ChangePwdActivity.class));
    }

    @Override
    public void toggleToOn() {
        // Switch callbacks that simply move svPush to the requested state.
        svPush.toggleSwitch(true);
    }

    @Override
    public void toggleToOff() {
        svPush.toggleSwitch(false);
    }

    private void getUserinfo() {
        UserApi.teacherInfo(new NSCallback<LoginInfoBean>(this, LoginInfoBean.class) {
            @Override
            public void onSuccess(LoginInfoBean loginInfoBean) {
                // Only onSuccess is overridden, so the header views change only when the profile
                // request succeeds.
                ImageLoaderUtil.loadImg(loginInfoBean.getHeadImg(), ivHead);
                tvName.setText(loginInfoBean.getName());
                tvClass.setText(loginInfoBean.getSchoolName());
            }
        });
    }
}
