/*
 * Binds the views of the course-publishing layout to the activity's fields and wires up their
 * click handlers, then clears those fields again on unbind. bind looks up each id in source
 * through the finder and casts the view into the matching target field. For five of those views it
 * also attaches a debouncing listener that forwards the tap to a target method. unbind drops the
 * references to the views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class PublishCourseActivity$$ViewBinder<T extends PublishCourseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is whatever the finder searches, the activity here. Each description string names the
   * field, and the method where there is one, so that a missing id can be reported against the
   * right member.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_course_name, "field 'etCourseName'");
    target.etCourseName = finder.castView(view, R.id.et_course_name, "field 'etCourseName'");
    view = finder.findRequiredView(source, R.id.ll_class_name, "field 'llClassName' and method 'courseClick'");
    target.llClassName = finder.castView(view, R.id.ll_class_name, "field 'llClassName'");
    // DebouncingOnClickListener ignores clicks that follow too quickly, so a double tap on the
    // class row reaches courseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.courseClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.ll_subject_name, "field 'llSubjectName' and method 'subjectClick'");
    target.llSubjectName = finder.castView(view, R.id.ll_subject_name, "field 'llSubjectName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.subjectClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_subject_name, "field 'tvSubjectName'");
    target.tvSubjectName = finder.castView(view, R.id.tv_subject_name, "field 'tvSubjectName'");
    // The start time label is itself the click target, so tapping the shown time opens the
    // pickers.
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'startTimeClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_start_time, "field 'tvStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.startTimeClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'endTimeClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_end_time, "field 'tvEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.endTimeClick();
      }
    });
    // btnNext is the only view that triggers the network submission, so debouncing here also keeps
    // one fast double tap from calling nextClick twice.
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'nextClick'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.nextClick();
      }
    });
  }

  /**
   * This nulls only the eight view fields. Listeners stay on the views, and the activity's date
   * fields and selectSubjectId keep their values.
   */
  @Override public void unbind(T target) {
    target.etCourseName = null;
    target.llClassName = null;
    target.tvClassName = null;
    target.llSubjectName = null;
    target.tvSubjectName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnNext = null;
  }
}
