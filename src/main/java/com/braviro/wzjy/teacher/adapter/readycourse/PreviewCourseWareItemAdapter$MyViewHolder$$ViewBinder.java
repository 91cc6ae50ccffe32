/*
 * Connects a PreviewCourseWareItemAdapter row holder to its layout: bind finds the course type and
 * course name views by id in the source and stores them in the holder's fields, and unbind sets
 * them back to null.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class PreviewCourseWareItemAdapter$MyViewHolder$$ViewBinder<T extends PreviewCourseWareItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the layout lacks this id.
        view = finder.findRequiredView(source, R.id.tv_course_type, "field 'tvCourseType'");
        target.tvCourseType = finder.castView(view, R.id.tv_course_type, "field 'tvCourseType'");
        view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
        target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    }

    @Override
    public void unbind(T target) {
        target.tvCourseType = null;
        target.tvCourseName = null;
    }
}
