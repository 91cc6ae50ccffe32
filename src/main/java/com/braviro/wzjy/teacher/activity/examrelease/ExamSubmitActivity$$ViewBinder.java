/*
 * Binds the six views of ExamSubmitActivity by layout id into its fields. It also wires four of
 * them to the activity's click handlers: the class row to courseClick, the two time fields to
 * startTimeClick and endTimeClick, and the button to nextClick. unbind nulls every field but
 * leaves the listeners on their views.
 */
package com.braviro.wzjy.teacher.activity.examrelease;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class ExamSubmitActivity$$ViewBinder<T extends ExamSubmitActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_course_name, "field 'etCourseName'");
    target.etCourseName = finder.castView(view, R.id.et_course_name, "field 'etCourseName'");
    // The same view both fills the field and gets the listener, which is why the lookup message
    // names both the field and the method.
    view = finder.findRequiredView(source, R.id.ll_class_name, "field 'llClassName' and method 'courseClick'");
    target.llClassName = finder.castView(view, R.id.ll_class_name, "field 'llClassName'");
    // DebouncingOnClickListener drops further taps that arrive within the same frame as an
    // accepted one, so a quick double tap opens one dialog or sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.courseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'startTimeClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.startTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'endTimeClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.endTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.nextClick();
      }
    });
  }

  /**
   * Clears only the six view references; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.etCourseName = null;
    target.llClassName = null;
    target.tvClassName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnNext = null;
  }
}
