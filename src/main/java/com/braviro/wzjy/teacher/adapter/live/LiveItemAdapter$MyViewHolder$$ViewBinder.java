/*
 * Implements ButterKnife's ViewBinder for LiveItemAdapter.MyViewHolder. bind looks up the
 * live_icon, tv_title and tv_persons_num views under the source view and casts each to its field's
 * declared type before assigning it. unbind nulls the same three fields. findRequiredView fails
 * when an id is missing from the inflated layout, so the item layout must contain all three views.
 */
package com.braviro.wzjy.teacher.adapter.live;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class LiveItemAdapter$MyViewHolder$$ViewBinder<T extends LiveItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.live_icon, "field 'liveIcon'");
    target.liveIcon = finder.castView(view, R.id.live_icon, "field 'liveIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_persons_num, "field 'tv_persons_num'");
    target.tv_persons_num = finder.castView(view, R.id.tv_persons_num, "field 'tv_persons_num'");
  }

  /**
   * Clears exactly the fields bind set, dropping the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.liveIcon = null;
    target.tvTitle = null;
    target.tv_persons_num = null;
  }
}
