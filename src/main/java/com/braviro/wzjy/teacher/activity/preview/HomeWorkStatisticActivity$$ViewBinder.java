/*
 * ButterKnife binder for HomeWorkStatisticActivity. It requires the list, the pull-to-refresh
 * frame and the title view in source and assigns each to its field, failing if any id is missing.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HomeWorkStatisticActivity$$ViewBinder<T extends HomeWorkStatisticActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  /**
   * Clears all three references; nothing else is attached in bind.
   */
  @Override public void unbind(T target) {
    target.mRecy = null;
    target.ptrListviewFramelayout = null;
    target.tvTitle = null;
  }
}
