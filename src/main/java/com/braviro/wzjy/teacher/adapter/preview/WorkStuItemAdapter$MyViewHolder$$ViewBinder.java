/*
 * Binds a WorkStuItemAdapter row's title text, rounded head image and status text to the holder's
 * fields. bind finds each one by id in source, casts it to the field's type and stores it. unbind
 * sets all three to null.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class WorkStuItemAdapter$MyViewHolder$$ViewBinder<T extends WorkStuItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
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
