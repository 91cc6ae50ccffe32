/*
 * Abstract FragmentActivity base that declares NSCallback's progress-dialog and not-logged-in
 * listener interfaces, which AbstractActivity implements.
 */
package com.braviro.wzjy.teacher.activity;

import android.support.v4.app.FragmentActivity;

import com.braviro.wzjy.teacher.net.NSCallback;

public abstract class BaseActivity extends FragmentActivity implements NSCallback.OnShowProgressDialogListener,
		NSCallback.OnNotLoginListener {

}
