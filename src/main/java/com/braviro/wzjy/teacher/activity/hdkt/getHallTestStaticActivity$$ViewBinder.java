/*
 * Connects a getHallTestStaticActivity to its layout: bind finds nine views by resource id, casts
 * each to its field's type and stores it on the target, then attaches a click handler to the retry
 * text view. unbind nulls the nine fields and leaves the click listener in place on the view.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

public class getHallTestStaticActivity$$ViewBinder<T extends getHallTestStaticActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    // The field names in the description strings appear only in the error that is reported when a
    // view is missing.
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
    target.tvContent = finder.castView(view, R.id.tv_content, "field 'tvContent'");
    view = finder.findRequiredView(source, R.id.ktlx_tv_xuhao, "field 'ktlxTvXuhao'");
    target.ktlxTvXuhao = finder.castView(view, R.id.ktlx_tv_xuhao, "field 'ktlxTvXuhao'");
    view = finder.findRequiredView(source, R.id.ktlx_tv_xingming, "field 'ktlxTvXingming'");
    target.ktlxTvXingming = finder.castView(view, R.id.ktlx_tv_xingming, "field 'ktlxTvXingming'");
    view = finder.findRequiredView(source, R.id.ktlx_tv_score, "field 'ktlxTvScore'");
    target.ktlxTvScore = finder.castView(view, R.id.ktlx_tv_score, "field 'ktlxTvScore'");
    view = finder.findRequiredView(source, R.id.ktlx_tv_shijian, "field 'ktlxTvShijian'");
    target.ktlxTvShijian = finder.castView(view, R.id.ktlx_tv_shijian, "field 'ktlxTvShijian'");
    view = finder.findRequiredView(source, R.id.tv_answer_num, "field 'tvAnswerNum'");
    target.tvAnswerNum = finder.castView(view, R.id.tv_answer_num, "field 'tvAnswerNum'");
    view = finder.findRequiredView(source, R.id.fragment_container, "field 'fragmentContainer'");
    target.fragmentContainer = finder.castView(view, R.id.fragment_container, "field 'fragmentContainer'");
    // This view is looked up only to attach a listener and is never stored on the target, which is
    // why unbind has no field to clear for it.
    view = finder.findRequiredView(source, R.id.tv_chongxinfaqi, "method 'onViewClicked'");
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has posted back to re-enable them, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.table = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ktlxTvXuhao = null;
    target.ktlxTvXingming = null;
    target.ktlxTvScore = null;
    target.ktlxTvShijian = null;
    target.tvAnswerNum = null;
    target.fragmentContainer = null;
  }
}
