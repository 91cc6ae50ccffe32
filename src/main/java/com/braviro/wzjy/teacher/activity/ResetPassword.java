/*
 * Screen for resetting the password from a name, a login name and an ID card number. It uses the
 * no-padding frame, hides the title bar and clears the three inputs on creation. Commit checks
 * each field in order, calls UserApi.reset_password and finishes on success; the close button just
 * finishes.
 */
package com.braviro.wzjy.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.ClearEditText;

public class ResetPassword extends CommonActivity {
    @Bind(R.id.et_login_phone)
    ClearEditText etLoginPhone;
    @Bind(R.id.et_login_xuehao)
    ClearEditText edXuehao;
    @Bind(R.id.et_login_id)
    ClearEditText edId;


    public static void display(Context context) {
        // The Intent carries no extras. From a non-Activity context, Android requires
        // FLAG_ACTIVITY_NEW_TASK for this start.
        Intent intent = new Intent(context, ResetPassword.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_restp_pwd;
    }

    @Override
    protected int getFrameView() {
        // Swaps in the frame layout; initFrameLayout still looks up ll_content, title_bar and
        // v_line in it.
        return R.layout.activity_common_nopadding;
    }

    @Override
    protected void onCreateViewCompleted() {
        // With the title bar hidden, its back button is unreachable, so btn_login_close is the
        // on-screen way out.
        setTitleBarDisable();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        etLoginPhone.setText("");
        edXuehao.setText("");
        edId.setText("");
    }

    @OnClick({ R.id.btn_login_commit })
    void onClickLogin() {
        String studentname = etLoginPhone.getText().toString();
        String schcool_num = edXuehao.getText().toString();
        String id_num = edId.getText().toString();
        // Order of checks: name, login name, ID number; the first empty one shows its prompt and
        // stops.
        if (TextUtils.isEmpty(studentname)) {
            AppTips.showToast(mActivity, "请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(schcool_num)) {
            AppTips.showToast(mActivity, "请输入登录名");
            return;
        }
        if (TextUtils.isEmpty(id_num)) {
            AppTips.showToast(mActivity, "请输入身份证号");
            return;
        }
        // Finishes only in onSuccess, so on failure the screen stays open with the entered values.
        UserApi.reset_password(studentname, schcool_num, id_num, new NSCallback<String>(this, String.class) {
            @Override
            public void onSuccess(String result) {
                ResetPassword.this.finish();
            }
        });
    }


    @OnClick({ R.id.btn_login_close })
    void onGetbackPsw() {
        finish();
    }
}
