/*
 * Gives the screen width in pixels, and a dp conversion that widens the int and delegates to
 * DensityUtil.
 */
package com.lib.utils;

import android.content.Context;

public class UIUtil {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int dip2px(Context context, int dpValue) {
		return DensityUtil.dip2px(context, dpValue);
	}
}
