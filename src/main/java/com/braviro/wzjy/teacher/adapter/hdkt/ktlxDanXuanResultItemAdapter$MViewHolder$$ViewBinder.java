/*
 * Binds the five views of a single-choice result row into the holder's fields and clears them
 * again. bind looks up each id in the source, fails if any is absent, and casts the view to the
 * field's type. The bar view tv_processview is stored as a plain View without a cast. unbind nulls
 * the same five fields so the holder drops its references to the row's views.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ktlxDanXuanResultItemAdapter$MViewHolder$$ViewBinder<T extends ktlxDanXuanResultItemAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");

    view = finder.findRequiredView(source, R.id.tv_renshu, "field 'tv_renshu'");
    target.tv_renshu = finder.castView(view, R.id.tv_renshu, "field 'tv_renshu'");

    view = finder.findRequiredView(source, R.id.tv_process, "field 'tv_process'");
    target.tv_process = finder.castView(view, R.id.tv_process, "field 'tv_process'");

    view = finder.findRequiredView(source, R.id.tv_processview, "field 'tv_processview'");
    target.tv_processview = view;

    view = finder.findRequiredView(source, R.id.check_status, "field 'check_status'");
    target.check_status = finder.castView(view, R.id.check_status, "field 'check_status'");
  }

  @Override
  public void unbind(T target) {
    target.tvName = null;
    target.tv_renshu = null;
    target.tv_process = null;
    target.tv_processview = null;
    target.check_status = null;
  }
}
