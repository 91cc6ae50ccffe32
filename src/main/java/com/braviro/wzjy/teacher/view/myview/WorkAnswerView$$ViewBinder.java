/*
 * Connects WorkAnswerView's tvTitle field to the tv_work_answer view in its inflated layout, and
 * clears that field again on unbind. The lookup fails with an exception when the view is missing.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class WorkAnswerView$$ViewBinder<T extends WorkAnswerView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_work_answer, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_work_answer, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
  }
}
