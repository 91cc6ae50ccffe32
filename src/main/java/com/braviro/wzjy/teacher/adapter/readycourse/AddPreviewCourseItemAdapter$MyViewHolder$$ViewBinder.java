/*
 * Wires the three text views of an AddPreviewCourseItemAdapter row holder to the row view. bind
 * looks up each required view by resource id, casts it to the field's type and stores it on the
 * holder, and unbind sets the same three fields back to null. If an id is missing from the row
 * layout, findRequiredView reports the quoted field description in its error.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class AddPreviewCourseItemAdapter$MyViewHolder$$ViewBinder<T extends AddPreviewCourseItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_type, "field 'tvCourseType'");
    target.tvCourseType = finder.castView(view, R.id.tv_course_type, "field 'tvCourseType'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_time, "field 'tvCourseTime'");
    target.tvCourseTime = finder.castView(view, R.id.tv_course_time, "field 'tvCourseTime'");
  }

  @Override public void unbind(T target) {
    target.tvCourseType = null;
    target.tvCourseName = null;
    target.tvCourseTime = null;
  }
}
