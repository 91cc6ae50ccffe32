/*
 * Binds the four views that MoreLiveActivity marks with @Bind, including the empty-state text.
 * bind finds each one by resource id in the source, casts it to the field's type and assigns it to
 * the target. unbind nulls the same four fields, so the activity no longer holds them after
 * unbinding.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MoreLiveActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.live.MoreLiveActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
		target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
		target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
		// tv_nodate is required like the others, so a layout without it fails at bind time even
		// though the view is only shown for an empty result.
		view = finder.findRequiredView(source, R.id.tv_nodate, "field 'tvNodate'");
		target.tvNodate = finder.castView(view, R.id.tv_nodate, "field 'tvNodate'");
		view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
		target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
	}

	@Override public void unbind(T target) {
		target.mRecy = null;
		target.titleView = null;
		target.tvNodate = null;
		target.ptrListviewFramelayout = null;
	}
}
