/*
 * Wires a GrkjZb2Fragment to its layout. bind finds the three lists by id and stores them in the
 * fragment. It also hooks three "more" buttons to nowClick, lastClick and livingMore through
 * debouncing click listeners. Each lookup fails with the quoted name when its view is absent.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class GrkjZb2Fragment$$ViewBinder<T extends GrkjZb2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field names do not follow the ids: recyclerview_living_live goes to mRecyLiving, but
    // recyclerview_last_live goes to mRecyForeCast.
    view = finder.findRequiredView(source, R.id.recyclerview_now_live, "field 'mRecyMycurr'");
    target.mRecyMycurr = finder.castView(view, R.id.recyclerview_now_live, "field 'mRecyMycurr'");
    view = finder.findRequiredView(source, R.id.recyclerview_living_live, "field 'mRecyLiving'");
    target.mRecyLiving = finder.castView(view, R.id.recyclerview_living_live, "field 'mRecyLiving'");
    view = finder.findRequiredView(source, R.id.recyclerview_last_live, "field 'mRecyForeCast'");
    target.mRecyForeCast = finder.castView(view, R.id.recyclerview_last_live, "field 'mRecyForeCast'");
    // The buttons are looked up only to attach listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.btn_now_more, "method 'nowClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_last_more, "method 'lastClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_living_more, "method 'livingMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livingMore();
      }
    });
  }

  /**
   * Clears only the three list fields; the button listeners stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.mRecyMycurr = null;
    target.mRecyLiving = null;
    target.mRecyForeCast = null;
  }
}
