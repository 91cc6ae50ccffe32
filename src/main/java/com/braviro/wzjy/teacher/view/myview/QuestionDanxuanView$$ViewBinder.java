/*
 * Fills QuestionDanxuanView's recycler view and two title text views with views found by id in the
 * given source, failing if any is missing. unbind clears the three fields.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class QuestionDanxuanView$$ViewBinder<T extends QuestionDanxuanView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The recycler view has to be bound before initView can give it a layout manager and an
    // adapter.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_title0, "field 'tvTitle0'");
    target.tvTitle0 = finder.castView(view, R.id.tv_title0, "field 'tvTitle0'");
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvTitle0 = null;
  }
}
