/*
 * Attaches click handlers to two buttons in QuestionZhuguanView, found by id in the given source,
 * which call goBaiban and goPaizhao. unbind does nothing, because no view fields are kept.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class QuestionZhuguanView$$ViewBinder<T extends QuestionZhuguanView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_commit1, "method 'goBaiban'");
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so rapid repeated
    // taps run the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goBaiban();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_commit2, "method 'goPaizhao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goPaizhao();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
