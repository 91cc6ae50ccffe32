/*
 * Binds HdktBJDialog's two required views, the empty-state text and the grid, into its fields; a
 * missing or wrongly typed view fails binding, and unbind clears both fields.
 */
package com.braviro.wzjy.teacher.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HdktBJDialog$$ViewBinder<T extends HdktBJDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_null, "field 'tvNull'");
    target.tvNull = finder.castView(view, R.id.tv_null, "field 'tvNull'");
    view = finder.findRequiredView(source, R.id.recv_container, "field 'recv_container'");
    target.recv_container = finder.castView(view, R.id.recv_container, "field 'recv_container'");
  }

  @Override public void unbind(T target) {
    target.tvNull = null;
    target.recv_container = null;
  }
}
