/*
 * Connects GrkjZzxxFragment to its layout. It looks up the list view and stores it in the
 * recyclerView field, and it makes the two tab views call selectNofinish or selectFinished when
 * clicked. unbind only nulls the field.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class GrkjZzxxFragment$$ViewBinder<T extends GrkjZzxxFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the layout lacks this id, findRequiredView fails with an error that names the quoted
    // field or method, so every id used here must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.fra_grkj_zzxx_nofinish, "method 'selectNofinish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.selectNofinish();
      }
    });
    view = finder.findRequiredView(source, R.id.fra_grkj_zzxx_finished, "method 'selectFinished'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.selectFinished();
      }
    });
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
  }
}
