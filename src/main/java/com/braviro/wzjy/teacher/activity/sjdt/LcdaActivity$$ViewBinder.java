/*
 * Binds LcdaActivity's RecyclerView to the recyclerview id with findRequiredView, which fails if
 * the layout lacks it, and clears the field on unbind.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class LcdaActivity$$ViewBinder<T extends LcdaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
  }

  @Override public void unbind(T target) {
    target.mRecy = null;
  }
}
