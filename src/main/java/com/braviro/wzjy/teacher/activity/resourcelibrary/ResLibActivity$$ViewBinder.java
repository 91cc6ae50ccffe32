/*
 * Wires ResLibActivity's tab strip and its two TextViews to the views in the inflated layout, and
 * clears those fields again on unbind.
 */
package com.braviro.wzjy.teacher.activity.resourcelibrary;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ResLibActivity$$ViewBinder<T extends ResLibActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is looked up by id with findRequiredView, which fails with the quoted field name if
   * the layout lacks the view, then cast to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    view = finder.findRequiredView(source, R.id.reslib_tv_grade, "field 'reslib_tv_grade'");
    target.reslib_tv_grade = finder.castView(view, R.id.reslib_tv_grade, "field 'reslib_tv_grade'");
    view = finder.findRequiredView(source, R.id.reslib_tv_xueke, "field 'reslib_tv_xueke'");
    target.reslib_tv_xueke = finder.castView(view, R.id.reslib_tv_xueke, "field 'reslib_tv_xueke'");
  }

  @Override public void unbind(T target) {
    target.table = null;
    target.reslib_tv_grade = null;
    target.reslib_tv_xueke = null;
  }
}
