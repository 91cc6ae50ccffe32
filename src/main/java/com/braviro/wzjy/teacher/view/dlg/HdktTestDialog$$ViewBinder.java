/*
 * Connects HdktTestDialog's four view fields to its inflated layout by id. No click handlers are
 * attached here, and unbind clears all four fields.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HdktTestDialog$$ViewBinder<T extends HdktTestDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lvkejianpop, "field 'lvkejianpop'");
    target.lvkejianpop = finder.castView(view, R.id.lvkejianpop, "field 'lvkejianpop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_timev, "field 'tv_timev'");
    target.tv_timev = finder.castView(view, R.id.tv_timev, "field 'tv_timev'");
    // The field name differs from its id: tvNull holds the view with id tv_null, the placeholder
    // the dialog shows when it has no tests.
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
  }

  @Override public void unbind(T target) {
    target.lvkejianpop = null;
    target.tv_title = null;
    target.tv_timev = null;
    target.tvNull = null;
  }
}
