/*
 * Wires a GrkjTkxlFragment to its layout. bind finds the date text view, the week calendar and the
 * list by id, failing if any is absent, and makes a click on the date text call selectDate. unbind
 * clears the three fields but leaves the click listener on the view.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

public class GrkjTkxlFragment$$ViewBinder<T extends GrkjTkxlFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the click method, so its message names both.
    view = finder.findRequiredView(source, R.id.fra_grkj_kqyx_date, "field 'dateEt' and method 'selectDate'");
    target.dateEt = finder.castView(view, R.id.fra_grkj_kqyx_date, "field 'dateEt'");
    // DebouncingOnClickListener drops a click that comes right after another, so one quick double
    // tap does not run selectDate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = finder.findRequiredView(source, R.id.fipweekCalender, "field 'fipweekCalender'");
    target.fipweekCalender = finder.castView(view, R.id.fipweekCalender, "field 'fipweekCalender'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
  }

  @Override
  public void unbind(T target) {
    target.dateEt = null;
    target.fipweekCalender = null;
    target.recyclerView = null;
  }
}
