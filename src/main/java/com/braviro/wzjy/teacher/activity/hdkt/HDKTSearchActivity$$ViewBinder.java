/*
 * Connects HDKTSearchActivity to its layout. It fills etContent and recyclerView from their ids
 * and makes the search view call searchContent on click. unbind nulls both fields but leaves the
 * click listener on the view.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HDKTSearchActivity$$ViewBinder<T extends HDKTSearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread posts its
    // reset, so a quick double tap triggers one search.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'searchContent'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.searchContent();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etContent = null;
    target.recyclerView = null;
  }
}
