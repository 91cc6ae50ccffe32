/*
 * Wires RwdPzdtActivity's views for ButterKnife: bind finds the grid and the commit button in
 * source, stores them in the target's fields and sends debounced button clicks to uploadImg.
 * unbind clears both fields.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class RwdPzdtActivity$$ViewBinder<T extends RwdPzdtActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, so the layout must contain both views.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'uploadImg'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.uploadImg();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to the views.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.tvCommit = null;
  }
}
