/*
 * Binds the views of an AddInteractQAActivity layout to the activity's fields and listeners. bind
 * looks up each id in source and stores four views in target fields. It sends check changes on the
 * status box to checkClick, and taps on the submit, back and clear buttons to addCourseClick,
 * nextClick and clearClick. unbind clears only the four stored fields and leaves the listeners on
 * their views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class AddInteractQAActivity$$ViewBinder<T extends AddInteractQAActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id bound
    // here must exist in the layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    // One lookup serves both the checkBox field and its checked-change listener, which passes the
    // button and its new state straight to checkClick.
    view = finder.findRequiredView(source, R.id.check_status, "field 'checkBox' and method 'checkClick'");
    target.checkBox = finder.castView(view, R.id.check_status, "field 'checkBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.checkClick(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'addCourseClick'");
    // The debouncing listener drops taps that arrive before the previous one is handled, so one
    // press submits and finishes once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addCourseClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'nextClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.nextClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_clear, "method 'clearClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.clearClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
    target.table = null;
    target.checkBox = null;
    target.ptrListviewFramelayout = null;
  }
}
