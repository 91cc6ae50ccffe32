/*
 * Binds a WorkCorrectItemAdapter row's image view. bind finds R.id.work_icon in source, casts it
 * and stores it in workIcon, and unbind sets workIcon back to null.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class WorkCorrectItemAdapter$MyViewHolder$$ViewBinder<T extends WorkCorrectItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.work_icon, "field 'workIcon'");
    target.workIcon = finder.castView(view, R.id.work_icon, "field 'workIcon'");
  }

  @Override public void unbind(T target) {
    target.workIcon = null;
  }
}
