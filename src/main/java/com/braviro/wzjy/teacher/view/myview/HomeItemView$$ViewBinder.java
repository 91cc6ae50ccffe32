/*
 * Looks up the container, icon and title views of a HomeItemView by id in the given source and
 * stores them in its fields. unbind sets the same three fields back to null.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HomeItemView$$ViewBinder<T extends HomeItemView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent, and castView casts to the field's type, so a
    // layout that lacks or changes one of these views breaks binding at once rather than later.
    view = finder.findRequiredView(source, R.id.home_parent, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.home_parent, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.home_iv, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.home_iv, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.home_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.home_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.llContainer = null;
    target.ivIcon = null;
    target.tvTitle = null;
  }
}
