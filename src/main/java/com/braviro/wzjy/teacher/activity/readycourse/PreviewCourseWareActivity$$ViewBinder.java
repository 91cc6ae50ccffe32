/*
 * Binds a PreviewCourseWareActivity to its layout. bind finds the list view by id and stores it in
 * mRecy, then puts debounced click listeners on the add-courseware and next buttons, which call
 * addCourseClick and nextClick. unbind clears only mRecy.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class PreviewCourseWareActivity$$ViewBinder<T extends PreviewCourseWareActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    // castView turns the found view into the field's RecyclerView type and uses the same text in
    // its error.
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.btn_add_courseware, "method 'addCourseClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCourseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecy = null;
  }
}
