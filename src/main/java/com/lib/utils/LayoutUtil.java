/*
 * Returns the width from DensityUtil.screenWidthInPx and a height at a 480:640 ratio; 1080 wide
 * gives 1080*640/480 = 1440, multiplied before dividing.
 */
package com.lib.utils;

import android.content.Context;

public class LayoutUtil {
	
	public static int[] getDisplaySize(Context context) {
		int mDisplayWidth = 0;
		int mDisplayHeight = 0;
		float f = (float)DensityUtil.screenHeightInPx(context)/DensityUtil.screenWidthInPx(context);
		f = (float)Math.round(f*1000)/1000;
		int pwidth=480;
		int pheight=640;
		mDisplayWidth = DensityUtil.screenWidthInPx(context);
		mDisplayHeight = (mDisplayWidth * pheight / pwidth);
	
		int[] result = new int[2];
		result[0] = mDisplayWidth;
		result[1] = mDisplayHeight;
		return result;
	}
	
}
