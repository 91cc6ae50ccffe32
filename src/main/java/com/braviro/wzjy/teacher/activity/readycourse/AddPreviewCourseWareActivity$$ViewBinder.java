/*
 * Binds an AddPreviewCourseWareActivity's views. bind looks up each id in source and stores the
 * list, the tab strip and the check box in target fields. It sends the box's check changes to
 * checkClick and taps on submit, back and clear to addCourseClick, nextClick and clearClick.
 * unbind nulls the three stored fields but leaves the listeners on their views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class AddPreviewCourseWareActivity$$ViewBinder<T extends AddPreviewCourseWareActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if its id is absent, so the layout must
    // contain all six ids used here.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    view = finder.findRequiredView(source, R.id.check_status, "field 'checkBox' and method 'checkClick'");
    target.checkBox = finder.castView(view, R.id.check_status, "field 'checkBox'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.checkClick(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'addCourseClick'");
    // The debouncing listener drops taps that come before the previous one is handled, so submit
    // sets one result and finishes once.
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
  }
}
