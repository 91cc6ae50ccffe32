/*
 * Exposes methods that page JavaScript can call through the WebView. Each bridge method first
 * checks that the activity is a WebSiteActivity and returns a failure JSON string if it is not. If
 * it is, the method starts a new thread that calls the activity's method of the same name with the
 * same arguments, and it returns a success JSON string at once, before that call has run.
 * getMapFromAndString turns an &-separated key=value string into a map.
 */
package com.braviro.wzjy.teacher.webview;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public class JSInterface {

	/**
	 * Instantiates a new JS interface.
	 *
	 * @param activity the activity
	 */
	public JSInterface(Activity activity) {
		this.context = activity;
	}

	/** The context. */
	private Activity context;


	/**
	 * 退出
	 * @return 当前状态
	 */
	@JavascriptInterface
	public String exit(){
		if(context == null || !(context instanceof WebSiteActivity)){
			// The failure reply also carries loginstatus 0, which the success reply lacks.
			return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
		}
		// Running the activity call on a new thread lets the bridge return immediately, so success
		// means only that the call was dispatched, and the activity methods run off the main
		// thread.
		new Thread(){
			@Override
			public void run() {
				WebSiteActivity sitesWapPageActivity = (WebSiteActivity) context;
				sitesWapPageActivity.exit();
			}
		}.start();
		return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
	}

	// 历史记录
	@JavascriptInterface
	public String historyList(final String qId, final String childId) {
		if (context == null || !(context instanceof WebSiteActivity)) {
			return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
		}
		new Thread() {
			@Override
			public void run() {
				WebSiteActivity sitesWapPageActivity = (WebSiteActivity) context;
				sitesWapPageActivity.historyList(qId, childId);
			}
		}.start();
		return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
	}

	// 图片作答
	@JavascriptInterface
	public String picAnswer(final String pid, final String qId,  final String childId, final String currid, final String picListstr,final String type) {
		if (context == null || !(context instanceof WebSiteActivity)) {
			return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
		}
		new Thread() {
			@Override
			public void run() {
				WebSiteActivity sitesWapPageActivity = (WebSiteActivity) context;
				sitesWapPageActivity.picAnswer(pid, qId,childId, currid,picListstr, type);
			}
		}.start();
		return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
	}

	// 播放音频
	@JavascriptInterface
	public String playAudio(final String url) {
		if (context == null || !(context instanceof WebSiteActivity)) {
			return new String("{\"status\":\"0\",\"message\":\"接口调用失败\",\"loginstatus\":0}");
		}
		 new Thread() { 
			@Override public void run() {
			 WebSiteActivity sitesWapPageActivity = (WebSiteActivity) context;
			 sitesWapPageActivity.playAudio(url); } }.start();

		return new String("{\"status\":\"1\",\"message\":\"接口调用成功\"}");
	}


	/**
	 * 解析以&分隔的key=value参数串
	 */
	public static Map<String, String> getMapFromAndString(String jsdata) {
		// The HTML tokens are removed before splitting because &nbsp; itself contains &. Example:
		// "a=1&b=x=y&=v&c" gives {a=1, b=x=y}, and "=v" and "c" are dropped. A null jsdata throws.
		String parameters = jsdata.replaceAll("&nbsp;", "").replaceAll("</p>", "").replaceAll("<p>", "");
			Map<String, String> result = new HashMap<String, String>();
			String[] parametersGroup = parameters.split("&");
			for (String parameter : parametersGroup) {
				if (!TextUtils.isEmpty(parameter)) {
					// The first = splits the key from the value, and the key must be non-empty; a
					// repeated key keeps its last value.
					int andindex = parameter.indexOf("=");
					if (andindex > 0) {
						String startKey = parameter.substring(0, andindex);
						String vaule = parameter.substring(andindex + 1);
						result.put(startKey, vaule);
					}
				}
			}
			return result;
		}
}
