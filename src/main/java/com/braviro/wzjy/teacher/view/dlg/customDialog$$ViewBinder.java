/*
 * Binds a customDialog's title and content views by id. It gives the OK and cancel buttons
 * debounced click listeners that call btnOK_Click and btnCancel_Click. The buttons are not stored
 * in fields, so unbind clears only the two text views.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class customDialog$$ViewBinder<T extends customDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    // The button is required in the layout even though no field keeps it, because it must exist
    // for the handler to be attached.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'btnOK_Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnOK_Click();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btnCancel_Click'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.btnCancel_Click();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
  }
}
