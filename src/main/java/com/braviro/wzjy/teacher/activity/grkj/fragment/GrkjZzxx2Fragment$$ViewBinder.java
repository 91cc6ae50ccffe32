/*
 * Binds GrkjZzxx2Fragment's list field to recyclerview_play_live and makes the more button call
 * nowClick. unbind clears only the list field, since the button is not kept in a field.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class  GrkjZzxx2Fragment$$ViewBinder<T extends GrkjZzxx2Fragment> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview_play_live, "field 'mRecyNow'");
    target.mRecyNow = finder.castView(view, R.id.recyclerview_play_live, "field 'mRecyNow'");
    // Both lookups are required, so a layout lacking either id fails when bind runs.
    view = finder.findRequiredView(source, R.id.btn_play_more, "method 'nowClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.nowClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecyNow = null;
  }
}
