/*
 * Links the holder's icon, title and count fields to live_icon, tv_title and tv_persons_num; the
 * holder's constructor triggers bind through ButterKnife.bind, and unbind clears the fields.
 */
package com.braviro.wzjy.teacher.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class LiveItemAllAdapter$MyViewHolder$$ViewBinder<T extends com.braviro.wzjy.teacher.adapter.LiveItemAllAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view of the wrong type in castView, throws here with the field name in
    // the message.
    view = finder.findRequiredView(source, R.id.live_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.live_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_persons_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_persons_num, "field 'tvNum'");
  }

  @Override
  public void unbind(T target) {
    target.ivIcon = null;
    target.tvTitle = null;
    target.tvNum = null;
  }
}
