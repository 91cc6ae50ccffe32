/*
 * Connects the type and name text views of an InteractQAItemAdapter row holder. bind finds each by
 * id in the row, which must contain both ids or findRequiredView fails, and unbind sets both
 * fields back to null.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class InteractQAItemAdapter$MyViewHolder$$ViewBinder<T extends InteractQAItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_type, "field 'tvCourseType'");
    target.tvCourseType = finder.castView(view, R.id.tv_course_type, "field 'tvCourseType'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
  }

  @Override public void unbind(T target) {
    target.tvCourseType = null;
    target.tvCourseName = null;
  }
}
