/*
 * Converts dp to pixels using the display density and gives the screen size in pixels.
 */
package com.lib.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DensityUtil {

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, which becomes 5.
		return (int) (dpValue * scale + 0.5f);
	}

	public static int screenWidthInPx(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int screenHeightInPx(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}
}
