/*
 * Wires the course name, course time and preview views of a courseware row into the holder's
 * fields by id, with casts. unbind nulls the same three fields so the holder drops the views until
 * bound again.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class AddHomeWorkTaskItemAdapter$MyViewHolder$$ViewBinder<T extends AddHomeWorkTaskItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_time, "field 'tvCourseTime'");
    target.tvCourseTime = finder.castView(view, R.id.tv_course_time, "field 'tvCourseTime'");
    view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview'");
    target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
  }

  @Override public void unbind(T target) {
    target.tvCourseName = null;
    target.tvCourseTime = null;
    target.btnReview = null;
  }
}
