/*
 * Wires MainActivity to its layout. bind finds four views and assigns them directly into the
 * activity's package-visible fields, then hooks eight tiles to the activity's click methods;
 * unbind clears the fields again. Every lookup uses findRequiredView, so a layout missing any of
 * these ids fails at bind time, and the quoted description names the field or method in the error.
 */
package com.braviro.wzjy.teacher;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // target is final because the anonymous click listeners below capture it.
    view = finder.findRequiredView(source, R.id.viewFlipper, "field 'viewFlipper'");
    // castView converts the found view to the field's declared type, here ViewFlipper; a view of
    // another type fails with the same description.
    target.viewFlipper = finder.castView(view, R.id.viewFlipper, "field 'viewFlipper'");
    view = finder.findRequiredView(source, R.id.main_teachername, "field 'main_teachername'");
    target.main_teachername = finder.castView(view, R.id.main_teachername, "field 'main_teachername'");
    view = finder.findRequiredView(source, R.id.main_teacherschool, "field 'main_teacherschool'");
    target.main_teacherschool = finder.castView(view, R.id.main_teacherschool, "field 'main_teacherschool'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.home_1, "method 'goFirst'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap starts one screen, not two copies.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goFirst();
      }
    });
    view = finder.findRequiredView(source, R.id.home_2, "method 'goSecond'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goSecond();
      }
    });
    view = finder.findRequiredView(source, R.id.home_3, "method 'goThird'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goThird();
      }
    });
    view = finder.findRequiredView(source, R.id.home_4, "method 'goFouth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goFouth();
      }
    });
    view = finder.findRequiredView(source, R.id.home_5, "method 'goFifth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goFifth();
      }
    });
    view = finder.findRequiredView(source, R.id.home_6, "method 'goSix'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goSix();
      }
    });
    view = finder.findRequiredView(source, R.id.home_7, "method 'goSeven'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goSeven();
      }
    });
    view = finder.findRequiredView(source, R.id.home_8, "method 'goEight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.goEight();
      }
    });
  }

  /**
   * Only the four fields are nulled; the click listeners stay on their views and still reference
   * the target.
   */
  @Override public void unbind(T target) {
    target.viewFlipper = null;
    target.main_teachername = null;
    target.main_teacherschool = null;
    target.ivHead = null;
  }
}
