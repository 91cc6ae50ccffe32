/*
 * Shows toasts and does nothing for a null context or null or empty text. showToast uses the short
 * duration at the default position; showMyToast uses the long duration in the centre of the
 * screen.
 */
package com.lib.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 提示
 */
public class AppTips {

	public static void showToast(Context context, String msg) {
		// Replies without a message pass an empty text, which shows nothing.
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 居中显示的长提示
	 */
	public static void showMyToast(Context context, String msg) {
		if (context == null || TextUtils.isEmpty(msg)) {
			return;
		}
		Toast toast = Toast.makeText(context, msg, Toast.LENGTH_LONG);
		// Zero offsets keep the toast exactly centred.
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.show();
	}
}
