/*
 * Binds the two views of a ResLibResFragment from its layout: R.id.recyclerview into mRecy and
 * R.id.ptr_listview_framelayout into ptrListviewFramelayout. bind must run before the fragment
 * uses either field. unbind clears both, so the fragment keeps no view references afterwards.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ResLibResFragment$$ViewBinder<T extends com.braviro.wzjy.teacher.fragment.ResLibResFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
    target.ptrListviewFramelayout = null;
  }
}
