/*
 * Connects ZZXXActivity's four RecyclerView fields to the views with ids recyclerview through
 * recyclerview4, and clears them again in unbind; bind must run before the activity touches mRecy
 * to mRecy4.
 */
package com.braviro.wzjy.teacher.activity.zzxx;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ZZXXActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.zzxx.ZZXXActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, with the field name in the
    // message, so a layout lacking any of these ids fails at bind time.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'mRecy2'");
    target.mRecy2 = finder.castView(view, R.id.recyclerview2, "field 'mRecy2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'mRecy3'");
    target.mRecy3 = finder.castView(view, R.id.recyclerview3, "field 'mRecy3'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'mRecy4'");
    target.mRecy4 = finder.castView(view, R.id.recyclerview4, "field 'mRecy4'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to its view tree after unbind.
    target.mRecy = null;
    target.mRecy2 = null;
    target.mRecy3 = null;
    target.mRecy4 = null;
  }
}
