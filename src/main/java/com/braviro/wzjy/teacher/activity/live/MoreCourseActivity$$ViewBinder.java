/*
 * Binds the three views that MoreCourseActivity marks with @Bind. bind looks each one up by
 * resource id in the given source, casts it to the field's type and stores it on the target.
 * unbind nulls the same three fields so the activity no longer holds the views.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class MoreCourseActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.live.MoreCourseActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup is required, so the layout given to the activity must contain all three ids;
		// the quoted field name only labels the lookup and its error message.
		view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
		target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
		view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
		target.titleView = finder.castView(view, R.id.tv_title, "field 'titleView'");
		view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
		target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
	}

	@Override public void unbind(T target) {
		target.mRecy = null;
		target.titleView = null;
		target.ptrListviewFramelayout = null;
	}
}
