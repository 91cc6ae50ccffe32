/*
 * A call counts as a fast click when it comes within 2000 ms of the last accepted call; fast calls
 * leave that time unchanged.
 */
package com.lib.utils;

public class DoubleClickUtil {
	private static long lastClickTime;
	
	static long lastClick = 0;
	public synchronized static boolean isFastClick() {
	    long time = System.currentTimeMillis();   
	    if (time - lastClickTime < 2000) {   
	        return true;   
	    }   
	    lastClickTime = time;   
	    return false;   
	}
}
