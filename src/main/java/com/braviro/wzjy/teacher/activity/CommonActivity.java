/*
 * Frame for content screens. doOnCreate inflates the frame layout and finds the content container,
 * title bar and divider. It builds a ZMTitleBar whose back button finishes the activity and whose
 * right button opens SettingActivity, and titles it with the stored user name. It then inflates
 * the subclass's content layout into the container, binds ButterKnife and calls
 * onCreateViewCompleted. The order matters: binding must follow inflation so @Bind views exist,
 * and the callback must follow binding so those fields are non-null.
 */
package com.braviro.wzjy.teacher.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;
import com.braviro.wzjy.teacher.view.ZMTitleBar;

public abstract class CommonActivity extends AbstractActivity {
	private static final String TAG = CommonActivity.class.getSimpleName();

	public LinearLayout contentLayout;
	public ZMTitleBar titleBar;
	private View titleBarRootView;
	private View lineView;

	/**
	 * 内容布局加载完成后的回调（需要在子类中实现）
	 */
	protected abstract void onCreateViewCompleted();

	@Override
	protected void doOnCreate(Bundle savedInstanceState) {
		// Runs the validity flag and stack registration first; mActivity is already set by
		// onCreate.
		super.doOnCreate(savedInstanceState);
		setContentView(getFrameView());
		initFrameLayout();

		/** 加载初始化内容布局 */
		int viewId = getContentView();
		// 0, the default, means there is no content layout and the container keeps whatever the
		// frame layout holds.
		if (viewId != 0) {
			View contentView = View.inflate(mActivity, viewId, null);
			setView(contentView);
		}
		// Must come after setView; otherwise the required views are missing and the binder throws.
		ButterKnife.bind(this);
		/** 调用子类实现的回调 */
		onCreateViewCompleted();
	}

	@Override
	protected void onDestroy() {
		ButterKnife.unbind(this);
		super.onDestroy();
	}

	/**
	 * An override must still contain ll_content as a LinearLayout, plus title_bar and v_line,
	 * because initFrameLayout looks these up and casts the first.
	 */
	protected int getFrameView() {
		return R.layout.activity_common;
	}

	protected int getContentView() {
		return 0;
	}

	private void initFrameLayout() {
		contentLayout = (LinearLayout) findViewById(R.id.ll_content);
		titleBarRootView = findViewById(R.id.title_bar);
		lineView = findViewById(R.id.v_line);
		titleBar = new ZMTitleBar(this);
		// The back button is visible by default; subclasses hide it with hideLeft.
		titleBar.setLeftBtnVisable(true);
		titleBar.setOnLeftClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onCLickBack();
			}
		});

		titleBar.setOnRightClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				onClickRight();
			}
		});
		String user_info = SharedPreferencesUtil.getString(mActivity, "user_info", "");
		LoginInfoBean loginBean = SharedPreferencesUtil.StringToJson(user_info, LoginInfoBean.class);
		// If there is no stored user, or parsing yields null, the title keeps its default.
		if (loginBean != null) {
			titleBar.setTitleName(loginBean.getName());
		}
	}

	/**
	 * 用于禁用标题
	 */
	public void setTitleBarDisable() {
		// Hides the bar and the divider line only; the titleBar object still exists, so its
		// setters still work.
		titleBarRootView.setVisibility(View.GONE);
		lineView.setVisibility(View.GONE);
	}

	/**
	 * 用于设置标题栏左按钮不可见
	 */
	public void hideLeft() {
		titleBar.setLeftBtnVisable(false);
	}

	/**
	 * 用于设置标题栏右按钮不可见
	 */
	public void hideRight() {
		titleBar.setRightBtnVisable(false);
	}

	protected void setView(View view) {
		// MATCH_PARENT in both directions. Because removeAllViews runs first, a second setView
		// replaces the content instead of adding to it.
		ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
		contentLayout.removeAllViews();
		contentLayout.addView(view, LAYOUT_PARAMS);
	}

	public boolean hideKeyboard(View v) {
		// Returns true when the input method reports itself active and a hide is requested for v's
		// application window token; otherwise it returns false.
		InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm.isActive()) {
			imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
			return true;
		}
		return false;
	}

	protected void onCLickBack() {
		// Default back action; override to intercept it.
		finish();
	}

	protected void onClickRight() {
		// Default right-button action; override to change it.
		startActivity(new Intent(mActivity, SettingActivity.class));
	}

	protected boolean isNotEmpty(String etVal, String txt) {
		// Null or "" shows txt as a toast and returns false; whitespace such as "  " counts as not
		// empty.
		if (etVal == null || etVal.equals("")) {
			AppTips.showToast(this, txt);
			return false;
		} else {
			return true;
		}
	}
}
