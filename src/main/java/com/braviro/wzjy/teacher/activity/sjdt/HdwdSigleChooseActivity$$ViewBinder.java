/*
 * Binds HdwdSigleChooseActivity's option view and three TextViews to the layout, and forwards taps
 * on the showAnalysis view to the activity's showAnalysis method.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HdwdSigleChooseActivity$$ViewBinder<T extends HdwdSigleChooseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field name if the id is absent,
   * then casts to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.act_ctj_singlechoose_operation, "field 'danxuanView'");
    target.danxuanView = finder.castView(view, R.id.act_ctj_singlechoose_operation, "field 'danxuanView'");
    view = finder.findRequiredView(source, R.id.showAnswer, "field 'tvShowAnswer'");
    target.tvShowAnswer = finder.castView(view, R.id.showAnswer, "field 'tvShowAnswer'");
    view = finder.findRequiredView(source, R.id.act_ctj_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.act_ctj_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.showAnalysis, "method 'showAnalysis'");
    // The debouncing listener filters out rapid repeat taps, so one burst of taps opens the
    // analysis screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.showAnalysis();
      }
    });
  }

  /**
   * The showAnalysis listener stays in place, and only the four view fields are reset.
   */
  @Override public void unbind(T target) {
    target.danxuanView = null;
    target.tvShowAnswer = null;
    target.tvTitle = null;
    target.tvType = null;
  }
}
