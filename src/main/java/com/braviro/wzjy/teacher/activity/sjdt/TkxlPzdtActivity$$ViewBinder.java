/*
 * Wires TkxlPzdtActivity's recyclerView field for ButterKnife, failing if the layout lacks the
 * view, and clears it again in unbind.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class TkxlPzdtActivity$$ViewBinder<T extends TkxlPzdtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  /**
   * Only one field is bound, so unbind has just one to clear.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
