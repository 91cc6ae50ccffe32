/*
 * Connects DatiXiaotiDialog to its layout. bind looks up each required view in source, casts it
 * into the dialog's matching field and, for the buttons, installs a debouncing click listener that
 * calls the dialog's handler method; unbind later clears the fields. Every lookup is required, so
 * the layout must contain all the listed ids or binding fails before the dialog can use any view.
 * The quoted strings only label the field or method in the error raised when a view is missing or
 * has the wrong type.
 */
package com.braviro.wzjy.teacher.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

/**
 * The type parameter lets one binder serve DatiXiaotiDialog and any subclass, since it only
 * touches fields and methods declared on DatiXiaotiDialog.
 */
public class DatiXiaotiDialog$$ViewBinder<T extends DatiXiaotiDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so when bind
    // returns normally no bound field is left null.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    // castView converts the view to the field's declared type, here RecyclerView; a view of
    // another class fails with the given description.
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_showAnswer, "field 'tvShowAnswer' and method 'showAnswer'");
    target.tvShowAnswer = finder.castView(view, R.id.tv_showAnswer, "field 'tvShowAnswer'");
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap runs showAnswer once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showMyAnswer, "field 'tvShowMyAnswer' and method 'showMyAnswer'");
    target.tvShowMyAnswer = finder.castView(view, R.id.tv_showMyAnswer, "field 'tvShowMyAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMyAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'clickLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submitAnswer, "field 'tvSubmit' and method 'submitAnswer'");
    target.tvSubmit = finder.castView(view, R.id.tv_submitAnswer, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_borderAnswer, "field 'tvBorderAnswer' and method 'borderAnswer'");
    target.tvBorderAnswer = finder.castView(view, R.id.tv_borderAnswer, "field 'tvBorderAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.borderAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pictureAnswer, "field 'tvPictureAnswer' and method 'pictureAnswer'");
    target.tvPictureAnswer = finder.castView(view, R.id.tv_pictureAnswer, "field 'tvPictureAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pictureAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.sv_big_title, "field 'svTitle'");
    target.svTitle = finder.castView(view, R.id.sv_big_title, "field 'svTitle'");
    view = finder.findRequiredView(source, R.id.tv_big_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_big_title, "field 'tvTitle'");
    // tv_tigan has no field in the dialog; the view is looked up only to attach the showTigan
    // handler.
    view = finder.findRequiredView(source, R.id.tv_tigan, "method 'showTigan'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTigan();
      }
    });
  }

  /**
   * Nulls only the fields set in bind; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.mRecy = null;
    target.llContainer = null;
    target.tvShowAnswer = null;
    target.tvShowMyAnswer = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvSubmit = null;
    target.tvBorderAnswer = null;
    target.tvPictureAnswer = null;
    target.svTitle = null;
    target.tvTitle = null;
  }
}
