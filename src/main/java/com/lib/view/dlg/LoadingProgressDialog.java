/*
 * A dialog whose whole content is a spinning ProgressBar. Touching outside it does not close it,
 * but the back key still cancels it by default.
 */
package com.lib.view.dlg;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

/**
 * 加载中
 */
public class LoadingProgressDialog extends Dialog {

	public LoadingProgressDialog(Activity activity) {
		super(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new ProgressBar(getContext()));
		setCanceledOnTouchOutside(false);
	}
}
