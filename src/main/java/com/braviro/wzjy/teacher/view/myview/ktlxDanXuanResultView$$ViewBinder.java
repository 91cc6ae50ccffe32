/*
 * Binds ktlxDanXuanResultView's list, title, complete button and answer toggle to their ids, and
 * routes taps on the last two to onViewClicked and showAnswer. unbind clears the four fields but
 * leaves the click listeners on the views.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class ktlxDanXuanResultView$$ViewBinder<T extends ktlxDanXuanResultView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
    // view still holds tv_complete here, so the listener lands on that button; reordering the
    // lookups would attach it to the wrong view. The debouncing listener ignores a further click
    // that comes too soon after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_answer_danxuan, "field 'tvAnswer' and method 'showAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer_danxuan, "field 'tvAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAnswer();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tv_title = null;
    target.tvComplete = null;
    target.tvAnswer = null;
  }
}
