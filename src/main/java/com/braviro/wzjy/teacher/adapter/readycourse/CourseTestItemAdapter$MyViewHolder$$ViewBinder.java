/*
 * Attaches the five row views of a CourseTestItemAdapter holder. bind finds each required view by
 * id in the row and assigns it to the matching holder field, and unbind clears all five fields to
 * null. A missing id makes findRequiredView fail with the quoted field name, so the row layout
 * must contain every one of these ids.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class CourseTestItemAdapter$MyViewHolder$$ViewBinder<T extends CourseTestItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_test_name, "field 'tvTestName'");
    target.tvTestName = finder.castView(view, R.id.tv_test_name, "field 'tvTestName'");
    view = finder.findRequiredView(source, R.id.tv_test_grade, "field 'tvTestGrade'");
    target.tvTestGrade = finder.castView(view, R.id.tv_test_grade, "field 'tvTestGrade'");
    view = finder.findRequiredView(source, R.id.tv_test_type, "field 'tvTestType'");
    target.tvTestType = finder.castView(view, R.id.tv_test_type, "field 'tvTestType'");
    view = finder.findRequiredView(source, R.id.tv_test_time, "field 'tvTestTime'");
    target.tvTestTime = finder.castView(view, R.id.tv_test_time, "field 'tvTestTime'");
    // btnReview is declared as a TextView on the holder, so the cast accepts any TextView subclass
    // placed in the layout.
    view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview'");
    target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
  }

  @Override public void unbind(T target) {
    target.tvTestName = null;
    target.tvTestGrade = null;
    target.tvTestType = null;
    target.tvTestTime = null;
    target.btnReview = null;
  }
}
