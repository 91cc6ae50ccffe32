/*
 * Connects HallsTestStatisticActivity's view fields to its inflated layout and releases them
 * again. bind looks up each required view by resource id, casts it to the field's type and stores
 * it on the target. unbind nulls the same three fields so the activity stops holding those views.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class HallsTestStatisticActivity$$ViewBinder<T extends HallsTestStatisticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks this id, so every id
    // bound here must exist in the layout the target inflates.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
    target.tvTitle = null;
    target.ptrListviewFramelayout = null;
  }
}
