/*
 * Wires the single tvName text view of a dxdaAdapter.MViewHolder. bind finds the required tv_name
 * view, casts it into the field and fails with the field name if it is missing. unbind sets the
 * field back to null.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class dxdaAdapter$MViewHolder$$ViewBinder<T extends dxdaAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
  }

  @Override
  public void unbind(T target) {

    target.tvName = null;
  }
}
