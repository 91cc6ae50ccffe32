/*
 * Binds the four text views of a KeChengXiangQingAdapter row holder to their views by id, and
 * clears them again. The holder's constructor uses it through ButterKnife.bind.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class KeChengXiangQingAdapter$MyViewHolder$$ViewBinder<T extends KeChengXiangQingAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair finds the view in source by id and then casts it to the field's type. The quoted
    // text names the field in any failure message.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
  }

  @Override
  public void unbind(T target) {
    // unbind sets to null every field that bind filled, so the holder no longer refers to the row
    // views.
    target.tvName = null;
    target.tvContent = null;
    target.tvLeft = null;
    target.tvCommit = null;
  }
}
