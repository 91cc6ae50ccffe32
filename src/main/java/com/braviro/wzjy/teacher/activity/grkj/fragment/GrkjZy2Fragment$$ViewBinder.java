/*
 * Connects GrkjZy2Fragment's five annotated view fields to its layout and wires two clicks. The
 * select-calendar row calls selectCalClick, and the search button calls jumpSearch. All six
 * lookups are required, so the layout must contain every id. unbind clears only the five fields,
 * because the search button is never stored.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

public class  GrkjZy2Fragment$$ViewBinder<T extends GrkjZy2Fragment> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    // One lookup serves both a field and a click method, so the same view is cast, stored in
    // llSelectCal and then given the listener.
    view = finder.findRequiredView(source, R.id.ll_select_cal, "field 'llSelectCal' and method 'selectCalClick'");
    target.llSelectCal = finder.castView(view, R.id.ll_select_cal, "field 'llSelectCal'");
    // Debouncing drops a click that arrives while an earlier debounced click is pending, so a
    // double tap opens a single date dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCalClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fipweekCalender, "field 'fipweekCalender'");
    target.fipweekCalender = finder.castView(view, R.id.fipweekCalender, "field 'fipweekCalender'");
    view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
    target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    // The search button is looked up only to attach its listener. With no field holding it, unbind
    // has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_search, "method 'jumpSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.jumpSearch();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
    target.llSelectCal = null;
    target.fipweekCalender = null;
    target.tvCal = null;
    target.table = null;
  }
}
