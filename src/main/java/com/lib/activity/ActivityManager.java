/*
 * Keeps a process-wide stack of open activities that callers push and pop themselves, so that all
 * of them can be finished at once. getScreenManager creates the single instance lazily under the
 * class lock.
 */
package com.lib.activity;

import android.app.Activity;

import java.util.Stack;

/**
 * 打开的页面栈
 */
public class ActivityManager {
	private static ActivityManager instance;
	private final Stack<Activity> activityStack = new Stack<>();

	public static synchronized ActivityManager getScreenManager() {
		if (instance == null) {
			instance = new ActivityManager();
		}
		return instance;
	}

	public void pushActivity(Activity activity) {
		activityStack.add(activity);
	}

	public void popActivity(Activity activity) {
		activityStack.remove(activity);
	}

	/**
	 * 关闭所有页面
	 */
	public void popAllActivity() {
		// Iterating over a copy lets the live stack change while the loop runs without breaking
		// it.
		for (Activity activity : new Stack<Activity>() {{ addAll(activityStack); }}) {
			if (!activity.isFinishing()) {
				activity.finish();
			}
		}
		activityStack.clear();
	}
}
