/*
 * Looks up the title text, the round head image and the status text by id in WorkHeadView's
 * inflated layout and assigns them to its fields, failing with an exception if any is missing.
 * unbind nulls the same three fields so the views are not held after release.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class WorkHeadView$$ViewBinder<T extends WorkHeadView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.checkin_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.checkin_head, "field 'imgHead'");
    view = finder.findRequiredView(source, R.id.checkin_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.checkin_status, "field 'tvStatus'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.imgHead = null;
    target.tvStatus = null;
  }
}
