/*
 * Binds five views of HdktCheckInDialog by resource id and wires its ok and cancel buttons to
 * btnOK_Click and btnCancel_Click. unbind clears the five view fields but leaves the button
 * listeners attached. Every lookup is required, so the layout must contain all seven ids.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HdktCheckInDialog$$ViewBinder<T extends HdktCheckInDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv1'");
    target.tv1 = finder.castView(view, R.id.tv_1, "field 'tv1'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv2'");
    target.tv2 = finder.castView(view, R.id.tv_2, "field 'tv2'");
    view = finder.findRequiredView(source, R.id.recyclerheadview2, "field 'recyclerheadview2'");
    target.recyclerheadview2 = finder.castView(view, R.id.recyclerheadview2, "field 'recyclerheadview2'");
    view = finder.findRequiredView(source, R.id.recyclerheadview, "field 'recyclerheadview'");
    target.recyclerheadview = finder.castView(view, R.id.recyclerheadview, "field 'recyclerheadview'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The button is looked up only to attach a listener and is not stored, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'btnOK_Click'");
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, so a fast double tap calls btnOK_Click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnOK_Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btnCancel_Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.btnCancel_Click();
      }
    });
  }

  /**
   * Only the five view fields are reset; the click listeners keep pointing at the target.
   */
  @Override public void unbind(T target) {
    target.tv1 = null;
    target.tv2 = null;
    target.recyclerheadview2 = null;
    target.recyclerheadview = null;
    target.tv_title = null;
  }
}
