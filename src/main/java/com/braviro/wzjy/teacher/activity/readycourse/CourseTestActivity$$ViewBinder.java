/*
 * Connects CourseTestActivity's views and click handlers by resource id. bind looks up the
 * recycler view and the pull-to-refresh frame and stores them in the activity's fields. It also
 * attaches listeners to the clear, preview and next buttons, which call clearClick, previewClick
 * and nextClick. Every lookup is required, so a layout missing any of these ids fails during bind,
 * and the quoted description names the member in the error. unbind nulls only the two view fields;
 * the click listeners stay on the views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class CourseTestActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.readycourse.CourseTestActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'clearClick'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.clearClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_preview, "method 'previewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.previewClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.nextClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
    target.ptrListviewFramelayout = null;
  }
}
