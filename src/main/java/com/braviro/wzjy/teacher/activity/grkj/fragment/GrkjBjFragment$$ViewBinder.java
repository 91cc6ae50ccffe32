/*
 * Binds GrkjBjFragment's views once its layout exists. bind looks up each required view by id,
 * stores it in the fragment's package-visible fields and attaches the click handlers. unbind
 * clears the stored references. The date text is found and stored before its click listener is
 * set.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class GrkjBjFragment$$ViewBinder<T extends GrkjBjFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, naming this description, if the id is absent, so a layout without
    // this view cannot be bound.
    view = finder.findRequiredView(source, R.id.fra_grkj_kqyx_date, "field 'dateEt' and method 'selectDate'");
    target.dateEt = finder.castView(view, R.id.fra_grkj_kqyx_date, "field 'dateEt'");
    // The debouncing listener drops clicks that arrive before the previous one has been processed,
    // so a quick double tap opens a single picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectDate();
      }
    });
    view = finder.findRequiredView(source, R.id.fipweekCalender, "field 'fipweekCalender'");
    target.fipweekCalender = finder.castView(view, R.id.fipweekCalender, "field 'fipweekCalender'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.btn_search, "method 'jumpSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jumpSearch();
      }
    });
  }

  @Override public void unbind(T target) {
    target.dateEt = null;
    target.fipweekCalender = null;
    target.recyclerView = null;
  }
}
