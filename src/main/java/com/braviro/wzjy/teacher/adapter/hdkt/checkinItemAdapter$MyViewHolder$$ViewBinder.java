/*
 * Wires the three views of a check-in row into a checkinItemAdapter.MyViewHolder: bind finds each
 * required id in the source view, casts it to the declared type and stores it in the matching
 * field, and unbind sets all three fields back to null. A missing id or wrong view type fails at
 * bind time, and the message names the field.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class checkinItemAdapter$MyViewHolder$$ViewBinder<T extends checkinItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.checkin_status, "field 'checkin_status'");
    target.checkin_status = (TextView) finder.castView(view, R.id.checkin_status, "field 'checkin_status'");

    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = (TextView) finder.castView(view, R.id.tv_title, "field 'tv_title'");

    view = finder.findRequiredView(source, R.id.checkin_head, "field 'checkin_head'");
    target.checkin_head = (RoundedImageView) finder.castView(view, R.id.checkin_head, "field 'checkin_head'");
  }

  @Override
  public void unbind(T target) {

    target.checkin_status = null;
    target.tv_title = null;
    target.checkin_head = null;
  }
}
