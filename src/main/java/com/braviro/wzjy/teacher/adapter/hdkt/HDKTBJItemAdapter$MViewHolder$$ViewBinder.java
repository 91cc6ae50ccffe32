/*
 * Finds the iv_answer view of a note item by resource id, casts it to the holder's field type and
 * stores it; unbind sets the field back to null, and findRequiredView throws if the id is missing.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class HDKTBJItemAdapter$MViewHolder$$ViewBinder<T extends HDKTBJItemAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'");
    target.iv_answer = finder.castView(view, R.id.iv_answer, "field 'iv_answer'");
  }

  @Override
  public void unbind(T target) {
    target.iv_answer = null;
  }
}
