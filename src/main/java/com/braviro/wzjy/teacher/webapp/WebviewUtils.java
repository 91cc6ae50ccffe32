/*
 * Static helpers for a WebView wrapper. loadUrl ignores a null URL. shouldOverrideUrlLoading keeps
 * http, https and file links inside the WebView and hands any other scheme to the system through
 * an ACTION_VIEW intent.
 */
package com.braviro.wzjy.teacher.webapp;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

/**
 * WebView加载与链接处理
 */
public class WebviewUtils {

	public static void loadUrl(WebView webView, String url) {
		if (url != null) {
			webView.loadUrl(url);
		}
	}

	/**
	 * 网页链接在当前WebView中打开，其他协议（tel:、mailto:等）交给系统
	 */
	public static boolean shouldOverrideUrlLoading(ZMWebView zmWebView, String url) {
		if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")) {
			// false tells the WebView to load the page itself.
			return false;
		}
		try {
			zmWebView.getWebView().getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		} catch (Exception e) {
			// no app handles this link
		}
		// Returns true even when no app could open the link, so the WebView never tries to load an
		// unknown scheme.
		return true;
	}
}
