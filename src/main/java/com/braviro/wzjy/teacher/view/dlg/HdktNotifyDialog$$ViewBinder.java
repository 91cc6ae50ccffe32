/*
 * Connects HdktNotifyDialog's fields and click methods to its inflated layout. bind looks up each
 * view by id in source, stores the two text views on the target, and routes taps on the OK and
 * cancel buttons to the matching handler methods. unbind clears the stored text views.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HdktNotifyDialog$$ViewBinder<T extends HdktNotifyDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
    target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
    // DebouncingOnClickListener drops a tap that follows another too quickly, so a double tap
    // cannot report twice.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'btnOK_Click'");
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

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_content = null;
  }
}
