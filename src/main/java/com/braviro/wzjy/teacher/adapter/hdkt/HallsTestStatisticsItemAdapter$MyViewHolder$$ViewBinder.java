/*
 * Copies the three text views of a score row into the matching fields of its view holder, and
 * clears them again on unbind. Each view is looked up as required by id and then cast to the
 * field's type, with the quoted field name used in the error when the view is absent.
 */
package com.braviro.wzjy.teacher.adapter.hdkt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class HallsTestStatisticsItemAdapter$MyViewHolder$$ViewBinder<T extends HallsTestStatisticsItemAdapter.MyViewHolder> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_stu_name, "field 'tvStuName'");
    target.tvStuName = finder.castView(view, R.id.tv_stu_name, "field 'tvStuName'");
    view = finder.findRequiredView(source, R.id.tv_course_score, "field 'tvCourseScore'");
    target.tvCourseScore = finder.castView(view, R.id.tv_course_score, "field 'tvCourseScore'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
  }

  @Override
  public void unbind(T target) {
    // Drops the holder's references to the row's views so they are not kept after unbinding.
    target.tvStuName = null;
    target.tvCourseScore = null;
    target.tvTime = null;
  }
}
