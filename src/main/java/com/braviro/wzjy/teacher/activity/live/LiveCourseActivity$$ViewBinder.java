/*
 * Connects LiveCourseActivity's annotated fields and click methods to views found in the given
 * source. bind looks up six views by id, casts them and stores them on the target, then gives
 * three buttons debounced listeners that call nowClick, lastClick and livingMore; unbind clears
 * the six fields.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class LiveCourseActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.live.LiveCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent, so
    // layout ids and these fields must change together.
    view = (View) finder.findRequiredView(source, R.id.recyclerview_now_live, "field 'mRecyMycurr'");
    target.mRecyMycurr = (RecyclerView) finder.castView(view, R.id.recyclerview_now_live, "field 'mRecyMycurr'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview_living_live, "field 'mRecyLiving'");
    target.mRecyLiving = (RecyclerView) finder.castView(view, R.id.recyclerview_living_live, "field 'mRecyLiving'");
    view = (View) finder.findRequiredView(source, R.id.recyclerview_last_live, "field 'mRecyForeCast'");
    target.mRecyForeCast = (RecyclerView) finder.castView(view, R.id.recyclerview_last_live, "field 'mRecyForeCast'");
    view = (View) finder.findRequiredView(source, R.id.tv_nodate1, "field 'tvNodate1'");
    target.tvNodate1 = (TextView) finder.castView(view, R.id.tv_nodate1, "field 'tvNodate1'");
    view = (View) finder.findRequiredView(source, R.id.tv_nodate2, "field 'tvNodate2'");
    target.tvNodate2 = (TextView) finder.castView(view, R.id.tv_nodate2, "field 'tvNodate2'");
    view = (View) finder.findRequiredView(source, R.id.tv_nodate3, "field 'tvNodate3'");
    target.tvNodate3 = (TextView) finder.castView(view, R.id.tv_nodate3, "field 'tvNodate3'");
    view = (View) finder.findRequiredView(source, R.id.btn_now_more, "method 'nowClick'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one, so a
    // quick double tap runs the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nowClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_last_more, "method 'lastClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lastClick();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_living_more, "method 'livingMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.livingMore();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared; the click listeners set in bind stay on their
    // buttons.
    target.mRecyMycurr = null;
    target.mRecyLiving = null;
    target.mRecyForeCast = null;
    target.tvNodate1 = null;
    target.tvNodate2 = null;
    target.tvNodate3 = null;
  }
}
