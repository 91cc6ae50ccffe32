/*
 * Connects GrkjZyFragment's date text view, week calendar and list fields to views in its layout,
 * and sends clicks on the date view to selectDate. bind requires each id to be present. unbind
 * nulls the three fields so the views can be released along with the fragment's view.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

public class  GrkjZyFragment$$ViewBinder<T extends GrkjZyFragment> implements ButterKnife.ViewBinder<T> {


  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If this id is missing, the lookup fails with an error naming both the field and the method
    // in the description string.
    view = finder.findRequiredView(source, R.id.fra_grkj_kqyx_date, "field 'dateEt' and method 'selectDate'");
    target.dateEt = finder.castView(view, R.id.fra_grkj_kqyx_date, "field 'dateEt'");
    // A debounced click is ignored while an earlier one is still pending, so repeated taps do not
    // stack several date dialogs.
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
