/*
 * Connects HDKTWeekCalendarActivity to its layout. It fills fipweekCalender and recyclerView from
 * their ids, sends clicks on the search view to goSearch and sends clicks on the create view to
 * onClick. unbind nulls the two fields only.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HDKTWeekCalendarActivity$$ViewBinder<T extends HDKTWeekCalendarActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field's type is FipperWeekCalenderHDKTView, so castView fails with an error naming
    // 'fipweekCalender' if the view at this id is a different class.
    view = finder.findRequiredView(source, R.id.fipweekCalender, "field 'fipweekCalender'");
    target.fipweekCalender = finder.castView(view, R.id.fipweekCalender, "field 'fipweekCalender'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.tv_search, "method 'goSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.goSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_creat, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.fipweekCalender = null;
    target.recyclerView = null;
  }
}
