/*
 * ButterKnife binder for GRKJSearchActivity. It requires the input field and the list in source,
 * then attaches a debounced listener to the search view that calls searchContent, so quick
 * repeated taps start only one search.
 */
package com.braviro.wzjy.teacher.activity.grkj;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class GRKJSearchActivity$$ViewBinder<T extends GRKJSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'searchContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.searchContent();
      }
    });
  }

  /**
   * Only the two field references are cleared; the search button's listener is left in place.
   */
  @Override public void unbind(T target) {
    target.etContent = null;
    target.recyclerView = null;
  }
}
