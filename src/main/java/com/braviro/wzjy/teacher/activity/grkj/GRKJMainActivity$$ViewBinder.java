/*
 * ButterKnife binder that requires the view with id dtt_table in source and assigns it to
 * GRKJMainActivity.table; unbind clears that reference again.
 */
package com.braviro.wzjy.teacher.activity.grkj;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class GRKJMainActivity$$ViewBinder<T extends GRKJMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
  }

  @Override public void unbind(T target) {
    target.table = null;
  }
}
