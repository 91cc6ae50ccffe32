/*
 * Binds an InteractQAActivity to its layout. bind finds the list view by id and stores it in the
 * target's mRecy, then puts debounced click listeners on the add, next and preview buttons, which
 * call addClick, nextClick and previewClick. unbind clears only mRecy and leaves the listeners on
 * their views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class InteractQAActivity$$ViewBinder<T extends InteractQAActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the member being bound, and the finder puts it in its error when this
    // id is not in the layout.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.btn_add, "method 'addClick'");
    // The target is captured as final so that the listener can still reach it at click time, after
    // bind has returned.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_preview, "method 'previewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mRecy = null;
  }
}
