/*
 * Connects DajxActivity's recycler and three answer TextViews to the layout, and routes taps on
 * the goback view to the activity's goback method.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class DajxActivity$$ViewBinder<T extends DajxActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Views are found with findRequiredView, which fails naming the quoted field if the id is
   * missing, then cast to each field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.act_ctj_dajx_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.act_ctj_dajx_answer, "field 'tvAnswer'");
    view = finder.findRequiredView(source, R.id.act_ctj_dajx_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.act_ctj_dajx_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.act_ctj_dajx_wkjx, "field 'tvWkjx'");
    target.tvWkjx = finder.castView(view, R.id.act_ctj_dajx_wkjx, "field 'tvWkjx'");
    view = finder.findRequiredView(source, R.id.goback, "method 'goback'");
    // The debouncing listener filters out rapid repeat taps, so a burst of taps runs goback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.goback();
      }
    });
  }

  /**
   * Only the four fields are cleared, and the click listener stays on the goback view.
   */
  @Override public void unbind(T target) {
    target.mRecy = null;
    target.tvAnswer = null;
    target.tvDesc = null;
    target.tvWkjx = null;
  }
}
