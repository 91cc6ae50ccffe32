/*
 * Connects GrkjDatiActivity to its views. bind looks up each view it needs by resource id in
 * source and casts it into the matching field of the target. For eight of those views it also sets
 * a click listener that calls one of the target's handler methods. unbind clears the same sixteen
 * fields. The quoted strings describe the field and method, and ButterKnife uses them in the error
 * it raises when a view is missing or has the wrong type.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class GrkjDatiActivity$$ViewBinder<T extends GrkjDatiActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The target's views must already exist in source, because findRequiredView throws instead of
   * returning null. Once bind returns, every field is therefore non-null. target is final because
   * the anonymous listeners below capture it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_container, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_type, "field 'tvType'");
    // Each clickable view is stored in its field first and then given its listener. doClick
    // ignores the clicked view and only forwards the call, so the handler methods take no
    // arguments.
    view = finder.findRequiredView(source, R.id.tv_showAnswer, "field 'tvShowAnswer' and method 'showAnswer'");
    target.tvShowAnswer = finder.castView(view, R.id.tv_showAnswer, "field 'tvShowAnswer'");
    // DebouncingOnClickListener drops a click that comes in while an earlier debounced click is
    // still pending on the main thread. A quick double tap therefore runs showAnswer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_showMyAnswer, "field 'tvShowMyAnswer' and method 'showMyAnswer'");
    target.tvShowMyAnswer = finder.castView(view, R.id.tv_showMyAnswer, "field 'tvShowMyAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.showMyAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'clickLeft'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickLeft();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'clickRight'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clickRight();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submitAnswer, "field 'tvSubmit' and method 'submitAnswer'");
    target.tvSubmit = finder.castView(view, R.id.tv_submitAnswer, "field 'tvSubmit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_borderAnswer, "field 'tvBorderAnswer' and method 'borderAnswer'");
    target.tvBorderAnswer = finder.castView(view, R.id.tv_borderAnswer, "field 'tvBorderAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.borderAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pictureAnswer, "field 'tvPictureAnswer' and method 'pictureAnswer'");
    target.tvPictureAnswer = finder.castView(view, R.id.tv_pictureAnswer, "field 'tvPictureAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.pictureAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_submitTest, "field 'tvSubmitTest' and method 'submitTest'");
    target.tvSubmitTest = finder.castView(view, R.id.tv_submitTest, "field 'tvSubmitTest'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.submitTest();
      }
    });
    view = finder.findRequiredView(source, R.id.act_dati_title, "field 'actDatiTitle'");
    target.actDatiTitle = finder.castView(view, R.id.act_dati_title, "field 'actDatiTitle'");
    view = finder.findRequiredView(source, R.id.act_dati_time, "field 'actDatiTime'");
    target.actDatiTime = finder.castView(view, R.id.act_dati_time, "field 'actDatiTime'");
    view = finder.findRequiredView(source, R.id.act_dati_head, "field 'actDatiHead'");
    target.actDatiHead = finder.castView(view, R.id.act_dati_head, "field 'actDatiHead'");
    view = finder.findRequiredView(source, R.id.tv_stuname, "field 'tvStuname'");
    target.tvStuname = finder.castView(view, R.id.tv_stuname, "field 'tvStuname'");
    view = finder.findRequiredView(source, R.id.tv_stuscore, "field 'tvStuscore'");
    target.tvStuscore = finder.castView(view, R.id.tv_stuscore, "field 'tvStuscore'");
  }

  /**
   * Clears exactly the sixteen fields that bind assigns, in the same order. Any field added to
   * bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mRecy = null;
    target.llContainer = null;
    target.tvType = null;
    target.tvShowAnswer = null;
    target.tvShowMyAnswer = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvSubmit = null;
    target.tvBorderAnswer = null;
    target.tvPictureAnswer = null;
    target.tvSubmitTest = null;
    target.actDatiTitle = null;
    target.actDatiTime = null;
    target.actDatiHead = null;
    target.tvStuname = null;
    target.tvStuscore = null;
  }
}
