/*
 * Finds the tvName and iv_answer views by resource id, each looked up as required so a missing id
 * throws, casts them to the holder's field types and stores them. unbind clears both fields back
 * to null.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class HDKTBJItemAdapter2$MViewHolder$$ViewBinder<T extends HDKTBJItemAdapter2.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'");
    target.iv_answer = finder.castView(view, R.id.iv_answer, "field 'iv_answer'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.iv_answer = null;
  }
}
