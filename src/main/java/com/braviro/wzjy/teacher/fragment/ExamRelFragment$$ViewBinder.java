/*
 * Binds the RecyclerView and the pull-to-refresh layout of ExamRelFragment by id, casting each
 * found view to its field type. bind fails if either id is missing. unbind nulls both fields so
 * the fragment keeps no views.
 */
package com.braviro.wzjy.teacher.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class ExamRelFragment$$ViewBinder<T extends ExamRelFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = (RecyclerView) finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = (PtrClassicFrameLayout) finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
  }

  @Override public void unbind(T target) {
    target.mRecy = null;
    target.ptrListviewFramelayout = null;
  }
}
