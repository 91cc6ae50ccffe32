/*
 * Wires the five text views of an exam paper row into the holder's fields, and releases them
 * again. bind finds each required view by id in source and casts it to the field's type. If a view
 * is absent, it fails with the quoted field name.
 */
package com.braviro.wzjy.teacher.adapter.readycourse;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class AddHomeWorkItemAdapter$MyViewHolder$$ViewBinder<T extends AddHomeWorkItemAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.btn_review, "field 'btnReview'");
    target.btnReview = finder.castView(view, R.id.btn_review, "field 'btnReview'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder must be bound again before its views
   * are touched.
   */
  @Override public void unbind(T target) {
    target.tvTestName = null;
    target.tvTestGrade = null;
    target.tvTestType = null;
    target.tvTestTime = null;
    target.btnReview = null;
  }
}
