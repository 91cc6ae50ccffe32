/*
 * Connects HomeWorkActivity's recycler view to its mRecy field. It also attaches debounced
 * listeners to the add, next and preview buttons, which call addClick, nextClick and previewClick.
 * Each lookup is required, so a layout missing any of these ids fails during bind. unbind clears
 * only mRecy; the click listeners keep referring to the target.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HomeWorkActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.readycourse.HomeWorkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.btn_add, "method 'addClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.addClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "method 'nextClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.nextClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_preview, "method 'previewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.previewClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mRecy = null;
  }
}
