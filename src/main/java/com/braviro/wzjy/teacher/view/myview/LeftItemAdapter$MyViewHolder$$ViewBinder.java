/*
 * Stores the row container and title views, found by id in the given source, in a LeftItemAdapter
 * row holder, failing if either is missing. unbind nulls both fields.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class LeftItemAdapter$MyViewHolder$$ViewBinder<T extends LeftItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_parent, "field 'llParent'");
    // The view with id tv_title goes into the field named tvName.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_title, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.llParent = null;
    target.tvName = null;
  }
}
