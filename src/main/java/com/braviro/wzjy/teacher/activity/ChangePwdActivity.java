/*
 * Screen for changing the password and the head image. On build it parses the stored user_info
 * JSON into a LoginInfoBean and loads that user's head image into ivHead. Tapping either photo
 * area opens ImageSelectorActivity. A successful result with the checked request code shows the
 * chosen file, uploads it through UserApi.uploadHead, and on success writes the returned path back
 * into the stored user_info. Save checks the three fields in order and then calls
 * UserApi.updateTPass with the stored token.
 */
package com.braviro.wzjy.teacher.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.model.imageBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.yongchun.library.view.ImageSelectorActivity;

import java.io.File;
import java.util.ArrayList;

public class ChangePwdActivity extends CommonActivity {
	@Bind(R.id.et_olderpwd)
	EditText et_olderpwd;
	@Bind(R.id.et_newpwd)
	EditText et_newpwd;
	@Bind(R.id.et_newpwdagain)
	EditText et_newpwdagain;
	@Bind(R.id.ivHead)
	RoundedImageView ivHead;

	@Override
	protected int getContentView() {
		return R.layout.activity_change_pwd;
	}

	@Override
	protected void onCreateViewCompleted() {
		hideRight();
		initView();
	}

	private void initView() {
		String user_info = SharedPreferencesUtil.getString(mActivity, "user_info", "");
		// Expects user_info to hold the LoginInfoBean saved at login.
		LoginInfoBean loginBean = SharedPreferencesUtil.StringToJson(user_info, LoginInfoBean.class);
		ImageLoaderUtil.loadImg(loginBean.getHeadImg(), ivHead);
	}

	/**
	 * Paths from the most recent selection; onActivityResult replaces the whole list.
	 */
	private ArrayList<String> images = new ArrayList<>();

	@OnClick({ R.id.ll_camera, R.id.ll_upload })
	void getPhoto() {
		int mode = 2;
		// 展示选择照片的界面
		ImageSelectorActivity.start(this, 1, mode, true, false, true);
	}

	@OnClick({ R.id.tv_save })
	void savePwd() {
		String et_olderpwdstr = et_olderpwd.getText().toString();
		String et_newpwdstr = et_newpwd.getText().toString();
		String et_newpwdagainstr = et_newpwdagain.getText().toString();
		// Checks run in order and stop at the first problem: with the old password filled and the
		// new one empty, only the new-password prompt is shown.
		if (TextUtils.isEmpty(et_olderpwdstr)) {
			AppTips.showToast(mActivity, "请输入旧密码");
			return;
		}
		if (TextUtils.isEmpty(et_newpwdstr)) {
			AppTips.showToast(mActivity, "请输入新密码");
			return;
		}
		if (TextUtils.isEmpty(et_newpwdagainstr)) {
			AppTips.showToast(mActivity, "请再次输入新密码");
			return;
		}
		// Matching entries continue to the request; a mismatch such as abc1 versus abc2 shows a
		// toast and returns.
		if (et_newpwdstr.equals(et_newpwdagainstr)) {

		} else {
			AppTips.showToast(mActivity, "两次输入的密码请保持一致");
			return;
		}
		String token = SharedPreferencesUtil.getToken(mActivity);
		// The callback receives the activity, which implements NSCallback's progress-dialog and
		// not-logged-in listeners.
		UserApi.updateTPass(token, et_olderpwdstr, et_newpwdstr, new NSCallback<String>(mActivity, String.class) {

			@Override
			public void onSuccess(String s) {
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or unrelated result leaves both images and the shown head image unchanged.
		if (resultCode == RESULT_OK && requestCode == 66) { // 选择图片的请求码
			// Only element 0 is used below, which is the first selected path.
			images = (ArrayList<String>) data.getSerializableExtra("outputList");
			ImageLoaderUtil.loadImg("file:///" + images.get(0), ivHead);
			UserApi.uploadHead(new File(images.get(0)), new NSCallback<imageBean>(mActivity, imageBean.class) {

				@Override
				public void onSuccess(imageBean imagebean) {
					// Re-reads the stored user_info at success time and changes only headImg
					// before writing it back, so the other stored fields are kept.
					String user_info = SharedPreferencesUtil.getString(mActivity, "user_info", "");
					LoginInfoBean loginBean = SharedPreferencesUtil.StringToJson(user_info, LoginInfoBean.class);
					loginBean.setHeadImg(imagebean.getImagepath());
					SharedPreferencesUtil.setString(mActivity, "user_info",
							SharedPreferencesUtil.JsonToString(loginBean));
				}
			});
		}
	}
}
