/*
 * Connects GrkjZbFragment's three annotated view fields to views in its layout and routes clicks
 * on the date text view to selectDate. bind needs the layout to be inflated first, because every
 * lookup is required. unbind sets the same three fields back to null, so the fragment no longer
 * holds the views.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

public class  GrkjZbFragment$$ViewBinder<T extends GrkjZbFragment> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field and method from the description string
    // if the id is absent, so the layout must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.fra_grkj_kqyx_date, "field 'dateEt' and method 'selectDate'");
    target.dateEt = finder.castView(view, R.id.fra_grkj_kqyx_date, "field 'dateEt'");
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending, so a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
