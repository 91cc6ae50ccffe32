/*
 * Binds and releases the mListview field of ClassDetailBijiFragment. bind looks up R.id.mListview
 * in the source and assigns it, and findRequiredView fails if that view is absent. unbind clears
 * the reference.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ClassDetailBijiFragment$$ViewBinder<T extends ClassDetailBijiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.mListview, "field 'mListview'");
  }

  @Override public void unbind(T target) {
    target.mListview = null;
  }
}
