/*
 * Binds the five text views of a PreviewCorrectItemAdapter row to the holder's fields, and later
 * releases them. bind finds each view by its id in source, casts it to the field's type and stores
 * it. unbind sets the same five fields back to null so the holder no longer keeps its views.
 */
package com.braviro.wzjy.teacher.adapter.preview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class PreviewCorrectItemAdapter$MyViewHolder$$ViewBinder<T extends PreviewCorrectItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is the required form of the lookup. The quoted field name is the label ButterKnife puts
    // in its error when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_course_type, "field 'tvCourseType'");
    target.tvCourseType = finder.castView(view, R.id.tv_course_type, "field 'tvCourseType'");
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = finder.castView(view, R.id.tv_teacher_name, "field 'tvTeacherName'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_task_num, "field 'tvTaskNum'");
    target.tvTaskNum = finder.castView(view, R.id.tv_task_num, "field 'tvTaskNum'");
  }

  @Override public void unbind(T target) {
    target.tvCourseType = null;
    target.tvTeacherName = null;
    target.tvCourseName = null;
    target.tvClassName = null;
    target.tvTaskNum = null;
  }
}
