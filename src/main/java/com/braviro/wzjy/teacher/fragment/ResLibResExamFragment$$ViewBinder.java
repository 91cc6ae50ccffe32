/*
 * Connects the @Bind fields of ResLibResExamFragment to its inflated layout. bind finds the
 * recyclerview and ptr_listview_framelayout views in source with the ButterKnife finder, casts
 * each one to the field's type and stores it. The quoted field name is used to report a missing or
 * mistyped view.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ResLibResExamFragment$$ViewBinder<T extends com.braviro.wzjy.teacher.fragment.ResLibResExamFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
  }

  /**
   * Sets both bound fields back to null so no views are kept after unbinding.
   */
  @Override public void unbind(T target) {
    target.mRecy = null;
    target.ptrListviewFramelayout = null;
  }
}
