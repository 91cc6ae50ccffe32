/*
 * Implements ButterKnife's ViewBinder for LiveZhiboItemAdapter.MyViewHolder. bind finds the
 * live_icon, tv_title, tv_time and tv_state views under the source, casts each to its field type
 * and assigns it to the holder, and unbind nulls those four fields again. Because findRequiredView
 * is used, the item layout must contain all four ids or binding fails when a holder is created.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class LiveZhiboItemAdapter$MyViewHolder$$ViewBinder<T extends LiveZhiboItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.live_icon, "field 'liveIcon'");
    target.liveIcon = finder.castView(view, R.id.live_icon, "field 'liveIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_state, "field 'tvState'");
    target.tvState = finder.castView(view, R.id.tv_state, "field 'tvState'");
  }

  /**
   * Resets the same four fields that bind assigned, so the holder no longer refers to the row
   * views.
   */
  @Override public void unbind(T target) {
    target.liveIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvState = null;
  }
}
