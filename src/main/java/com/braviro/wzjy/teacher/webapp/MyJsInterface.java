package com.braviro.wzjy.teacher.webapp;

import android.app.Activity;

/**
 * Holds the activity it was built with and exposes no methods, so the "zmkm" bridge gives page
 * scripts nothing to call.
 */
public class MyJsInterface {

	/**
	 * Instantiates a new my js interface.
	 *
	 * @param activity the activity
	 */
	public MyJsInterface(Activity activity) {
		this.context = activity;
	}

	/** The context. */
	private Activity context;
}
