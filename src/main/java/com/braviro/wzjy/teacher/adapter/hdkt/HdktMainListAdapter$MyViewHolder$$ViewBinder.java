/*
 * Finds the six text views of a class row by id and assigns them to the row holder's fields,
 * failing with the quoted field name when one is absent. Unbind sets the same six fields back to
 * null so the holder no longer references the views.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HdktMainListAdapter$MyViewHolder$$ViewBinder<T extends HdktMainListAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast to the field's declared type, so a view of another type
    // fails here at bind time rather than later when the field is used.
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tvIndex'");
    target.tvIndex = finder.castView(view, R.id.tv_index, "field 'tvIndex'");
    view = finder.findRequiredView(source, R.id.tv_kemu, "field 'tvKeMu'");
    target.tvKeMu = finder.castView(view, R.id.tv_kemu, "field 'tvKeMu'");
    view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
    target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
    view = finder.findRequiredView(source, R.id.tv_teacher, "field 'tvTeacher'");
    target.tvTeacher = finder.castView(view, R.id.tv_teacher, "field 'tvTeacher'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'");
  }

  @Override
  public void unbind(T target) {
    target.tvIndex = null;
    target.tvKeMu = null;
    target.tvClass = null;
    target.tvTeacher = null;
    target.tvTime = null;
    target.tvCommit = null;
  }
}
