/*
 * ButterKnife view binder that finds the required btn_next view in the target activity and makes
 * its debounced clicks call stopAnswer.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class hdktDanXuanResultActivity$$ViewBinder<T extends hdktDanXuanResultActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.btn_next, "method 'stopAnswer'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(View p0) {
				target.stopAnswer();
			}
		});
	}

	/**
	 * Nothing to release here, because no view references are stored on the target.
	 */
	@Override public void unbind(T target) {
	}
}
