/*
 * Connects a question row's content and date text views to the holder's fields by id, casting
 * each. unbind resets both to null so the holder releases them.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class AddInteractQAItemAdapter$MyViewHolder$$ViewBinder<T extends AddInteractQAItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_time, "field 'tvCourseTime'");
    target.tvCourseTime = finder.castView(view, R.id.tv_course_time, "field 'tvCourseTime'");
  }

  @Override public void unbind(T target) {
    target.tvCourseName = null;
    target.tvCourseTime = null;
  }
}
