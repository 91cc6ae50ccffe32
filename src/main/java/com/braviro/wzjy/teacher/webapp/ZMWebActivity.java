/*
 * Hosts a ZMWebView full screen and takes the page address and title from the url and title extras
 * of the launching Intent. Once the base activity reports its views ready, it builds the web view,
 * installs its root and loads the url. Back presses walk the web history before finishing, every
 * resume after the first asks the page to refresh, and destroy blanks the page and clears web
 * caches.
 */
package com.braviro.wzjy.teacher.webapp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import com.lib.utils.AppLog;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.umeng.socialize.UMShareAPI;

/**
 * 通用Web页面
 */
public class ZMWebActivity extends CommonActivity {
	public static final String URL = "url";
	public static final String TITLE = "title";
	private static final String TAG = ZMWebActivity.class.getSimpleName();
	private String title;
	private String url;

	public ZMWebView webView;

	private boolean onCreated = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		if (Build.VERSION.SDK_INT >= 21) {
			WebView.enableSlowWholeDocumentDraw();// 需在super.onCreate之前调用
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onCreateViewCompleted() {
		title = getIntent().getStringExtra(TITLE);
		url = getIntent().getStringExtra(URL);
		// webView is assigned only here, so onBackPressed, onResume and onDestroy depend on this
		// having run first.
		webView = new ZMWebView(this, titleBar);
		setView(webView.getRoot());
		webView.init(getUrl());
	}

	@Override
	protected void onDestroy() {
		webView.onDestroy();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		if (webView.getWebView().canGoBack()) {
			webView.getWebView().goBack();
		} else
			finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		AppLog.d("TTT", "webOnResume");
		if (!onCreated) {// 首次onResume不刷新页面
			onCreated = true;
			return;
		}
		webView.onResume();
	}

	@Override
	protected void onCLickBack() {
		super.onCLickBack();
	}

	public String getUrl() {
		return url;
	}

	public static void display(Context activity, String url) {
		displayCommon(activity, "", url, false);
	}

	public static void displayCommon(Context activity, String title, String url, boolean needAuth) {
		Intent intent = new Intent(activity, ZMWebActivity.class);
		intent.putExtra(URL, url);
		intent.putExtra(TITLE, title);
		// With needAuth true the Intent is built but nothing is started; display always passes
		// false.
		if (!needAuth) {
			activity.startActivity(intent);
		}
	}

	public ZMWebView getWebView() {
		return webView;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result is also handed to the Umeng share API, so the share SDK receives activity
		// results too.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
