/*
 * Wraps an inflated web layout with an error panel and drives one WebView through it. The
 * constructor inflates view_web and binds its views; init must then configure settings, install
 * the Chrome and navigation clients, expose a MyJsInterface as zmkm and load the url. Each load
 * shows the host activity's progress dialog and hides the page until it finishes, while a load
 * error shows the error panel, whose reload icon reloads the saved url. The host calls onResume
 * and onDestroy: the first invokes the page's onRefresh script, and the second blanks the page and
 * clears cookies, web databases and the cache directory.
 */
package com.braviro.wzjy.teacher.webapp;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.AbstractActivity;
import com.braviro.wzjy.teacher.view.ZMTitleBar;

import java.io.File;

/**
 * 通用WebApp控件
 */
public class ZMWebView {
	private static final String TAG = ZMWebView.class.getSimpleName();
	private String url;

	/**
	 * Package-private so the generated binder can assign it during ButterKnife.bind.
	 */
	@Bind(R.id.zm_webview) WebView webView;
	private View root;
	@Bind(R.id.rl_error) LinearLayout error_layout;
	/**
	 * Set on load errors and cleared by reload(); the error layout is shown on load errors and
	 * hidden on reload or when a new load starts.
	 */
	private boolean isError = false;
	private AbstractActivity context;

	@OnClick(R.id.iv_error_reload)
	void reload() {
		isError = false;
		this.error_layout.setVisibility(View.GONE);
		// Loads the url saved by init, not the page last shown, so a retry returns to the first
		// address.
		WebviewUtils.loadUrl(webView, url);

	}
	public ZMWebView(AbstractActivity context) {
		this.context = context;
		root = LayoutInflater.from(context).inflate(R.layout.view_web, null);
		// Binding fills webView and error_layout, which init and every callback dereference, so
		// construction must come before init.
		ButterKnife.bind(this, root);
	}

	public ZMWebView(AbstractActivity context, ZMTitleBar titleBar) {
		this.context = context;
		root = LayoutInflater.from(context).inflate(R.layout.view_web, null);
		ButterKnife.bind(this, root);
	}

	/**
	 * The annotation silences the lint warning raised by addJavascriptInterface below.
	 */
	@SuppressLint("JavascriptInterface")
	public void init(String url) {
		this.url = url;
		// 加载web资源
		WebSettings webSettings = webView.getSettings();
		// 设置支持javascript(js能与android交互)
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(false); // 设置是否支持缩放
		webSettings.setBuiltInZoomControls(false); // 设置是否使用内置的缩放机制
		webSettings.setUseWideViewPort(true); // 将图片调整到适合webview的大小
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); // 支持内容重新布局

		webSettings.setDomStorageEnabled(true);
		webSettings.setAppCacheEnabled(false);
		// 设置缓存模式
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		// 设置初始加载的时候使web内容和当前页面一致
		webSettings.setLoadWithOverviewMode(true);

		if (Build.VERSION.SDK_INT >= 21) {
			// setMixedContentMode exists only from API 21; this mode lets http resources load
			// inside https pages.
			webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}

		webView.setWebChromeClient(new MyChromeClient());

		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Every navigation is handed to WebviewUtils along with this wrapper, and its
				// boolean decides whether the WebView skips loading the url itself.
				return WebviewUtils.shouldOverrideUrlLoading(ZMWebView.this, url);
			}

			@Override
			public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
				// 证书错误时不继续加载
				handler.cancel();
			}

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				// Loading runs on a software layer; onPageFinished switches back to a hardware
				// layer.
				webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
				// The host activity's progress dialog is closed again by onPageFinished or
				// onReceivedError.
				context.showProgressDialog("");
				error_layout.setVisibility(View.GONE);
				// The page stays invisible from the start of each load until onPageFinished makes
				// it visible again.
				view.setVisibility(View.INVISIBLE);
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
				view.setVisibility(View.VISIBLE);
				context.closeProgressDialog();
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				super.onReceivedError(view, errorCode, description, failingUrl);
				context.closeProgressDialog();
				isError = true;
				error_layout.setVisibility(View.VISIBLE);
			}

		});
		// Registered before the first load, so page scripts can reach the object as window.zmkm.
		webView.addJavascriptInterface(new MyJsInterface(context), "zmkm");
		WebviewUtils.loadUrl(webView, url);
	}



	public View getRoot() {
		return root;
	}

	public void onResume() {
		onRefresh();

	}

	public void onDestroy() {
		// Loading a blank page stops the current page before the caches are wiped.
		webView.loadUrl("about:blank");
		// cleanCache works app-wide, so the cookies of every WebView in the app are removed too.
		cleanCache(context);
	}


	public void onRefresh() {
		String userinfo = "{}";
		// Calls the page's global onRefresh with the text {} in single quotes; a userinfo that
		// contains a quote would break the call.
		webView.loadUrl("javascript:onRefresh('" + userinfo + "')");
	}

	public void showWebKeyBoard(){
		webView.loadUrl("javascript:showKeyBoard()");
	}


	/**
	 * Turns page alerts into toasts and page confirms into a native two-button dialog.
	 */
	public class MyChromeClient extends WebChromeClient {
		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
			AppTips.showToast(context, message);
			result.cancel();// 关闭js对话框
			// Returning true tells the WebView the alert was handled, so it shows no dialog of its
			// own.
			return true;// 返回值要是true
		}

		@Override
		public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

			// The page's confirm() returns true only when the user presses 确定.
			DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						result.confirm();
					} else {
						result.cancel();// 关闭js对话框
					}
				}
			};
			// The dialog can't be cancelled, so the page's confirm() is always resolved by one of
			// the two buttons.
			new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
					.setPositiveButton("确定", answer).setNegativeButton("取消", answer).show();
			// Returning true makes the WebView wait for confirm or cancel on result.
			return true;
		}

		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);

		}
	}

	public WebView getWebView() {
		return webView;
	}

	public AbstractActivity getContext() {
		return context;
	}

	/**
	 * 清除缓存
	 */
	public static void cleanCache(Context context) {
		// Deletes these named databases from the app's database directory; deleteDatabase just
		// returns false when one is absent.
		context.deleteDatabase("webview.db");
		context.deleteDatabase("webviewCache.db");
		// On API levels below 21, createInstance must have been called before CookieManager is
		// used.
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.removeAllCookie();
		File appCacheDir = context.getCacheDir();
		if (appCacheDir.exists()) {
			appCacheDir.delete();
		}
	}

	/**
	 * Created while ZMWebView is constructed, so posted work runs on that thread's looper.
	 */
	protected Handler handler = new Handler();
	ProgressDialog _progressDialog;
	private void showLoadingLoc() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				_progressDialog = ProgressDialog.show(context, null, "正在截取图片，请稍后……", true);
				_progressDialog.setCancelable(false);
				_progressDialog.show();
			}
		});
	}
	/**
	 * Posted to the same handler as showLoadingLoc, so a pending show runs before this hide.
	 */
	private void hideLoadingLoc() {

		handler.post(new Runnable() {
			@Override
			public void run() {
				_progressDialog.hide();
			}
		});
	}

}
