/*
 * Binds HdktBJDialog2's empty-state text view and RecyclerView by resource id, and unbind clears
 * both fields. Both lookups are required, so the layout must contain both ids.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HdktBJDialog2$$ViewBinder<T extends HdktBJDialog2> implements ButterKnife.ViewBinder<T> {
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
