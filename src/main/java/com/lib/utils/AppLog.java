/*
 * Wraps android.util.Log at five levels behind one static switch: each method drops the call when
 * the tag or the message is null or logging is off, and otherwise forwards both unchanged.
 */
package com.lib.utils;

import android.util.Log;

public abstract class AppLog {
	/**
	 * Shared by every method here; it starts on, and setLogSwitcher changes it for the whole
	 * process.
	 */
	private static boolean isPrintLog = true;

	public static void d(String tag, String meg) {
		if (tag == null || meg == null || !isPrintLog) {
			return;
		}
		Log.d(tag, meg);
	}

	public static void e(String tag, String meg) {
		if (tag == null || meg == null || !isPrintLog) {
			return;
		}
		Log.e(tag, meg);
	}

	public static void i(String tag, String meg) {
		if (tag == null || meg == null || !isPrintLog) {
			return;
		}
		Log.i(tag, meg);
	}

	public static void v(String tag, String meg) {
		if (tag == null || meg == null || !isPrintLog) {
			return;
		}
		Log.v(tag, meg);
	}

	public static void w(String tag, String meg) {
		if (tag == null || meg == null || !isPrintLog) {
			return;
		}
		Log.w(tag, meg);
	}

	public static boolean getLogStatus() {
		return isPrintLog;
	}

	public static void setLogSwitcher(boolean paramBoolean) {
		isPrintLog = paramBoolean;
	}
}
