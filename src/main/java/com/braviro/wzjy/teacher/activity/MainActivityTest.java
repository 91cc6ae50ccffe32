/*
 * Content screen shown inside the common frame. Once views are bound it hides the title bar's back
 * button, calls setLLVisable(true) on the title bar and sets tv_main to HTML-parsed empty text.
 */
package com.braviro.wzjy.teacher.activity;

import android.text.Html;
import android.widget.TextView;

import butterknife.Bind;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.model.LoginInfoBean;

public class MainActivityTest extends CommonActivity {
	@Bind(R.id.tv_main)
	TextView tv_main;
	private LoginInfoBean userInfo;
	private String className;

	@Override
	protected int getContentView() {
		return R.layout.activity_main_test;
	}

	@Override
	protected void onCreateViewCompleted() {
		initView();
	}

	@Override
	protected void onResume() {
		// Only calls super, so AbstractActivity's page statistics still run.
		super.onResume();
	}

	private void initView() {
		titleBar.setLeftBtnVisable(false);
		titleBar.setLLVisable(true);
		tv_main.setText(Html.fromHtml(""));
	}
}
