/*
 * Looks up the three views of HdktAskDialog by resource id and assigns them to its fields. unbind
 * clears the same fields. Each lookup is required, so every listed id must exist in the inflated
 * layout or binding fails with the quoted field description.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HdktAskDialog$$ViewBinder<T extends HdktAskDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
    view = finder.findRequiredView(source, R.id.lvkejianpop, "field 'lvkejianpop'");
    target.lvkejianpop = finder.castView(view, R.id.lvkejianpop, "field 'lvkejianpop'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  /**
   * Nulling the fields drops the dialog's references to the views.
   */
  @Override public void unbind(T target) {
    target.tvNull = null;
    target.lvkejianpop = null;
    target.tv_title = null;
  }
}
