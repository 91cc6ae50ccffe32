package com.braviro.wzjy.teacher.adapter.preview;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

/**
 * Binds the three TextView fields of a homework-statistics row holder by resource id.
 * ButterKnife's findRequiredView fails, quoting the given field description, if a view is missing,
 * and castView casts the found view to the field's type. unbind sets the same three fields back to
 * null so the holder stops referencing the row's views.
 */
public class HomeworkStatisticsItemAdapter$MyViewHolder$$ViewBinder<T extends HomeworkStatisticsItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view=finder.findRequiredView(source,R.id.tv_stu_name,"field 'tvStuName'");
      target.tvStuName =finder.castView(view,R.id.tv_stu_name,"field 'tvStuName'");
      view=finder.findRequiredView(source,R.id.tv_course_score,"field 'tvCourseScore'");
      target.tvCourseScore = finder.castView(view,R.id.tv_course_score,"field 'tvCourseScore'");
      view=finder.findRequiredView(source,R.id.tv_time,"field 'tvTime'");
      target.tvTime = finder.castView(view,R.id.tv_time,"field 'tvTime'");
  }

  @Override public void unbind(T target){
          target.tvStuName = null;
          target.tvCourseScore = null;
          target.tvTime = null;
  }
}
