/*
 * Wires the views of WorkCorrectActivity's layout into its fields and routes five buttons to its
 * handler methods through ButterKnife. bind runs with a finder and a source object. Every lookup
 * goes through findRequiredView, so a missing id stops binding with an error message built from
 * the description string. unbind clears the same seventeen fields that bind assigns, and the two
 * lists have to stay matched when a bound view is added or removed. btn_next_stu is bound to a
 * method only, which is why unbind never mentions it.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class WorkCorrectActivity$$ViewBinder<T extends WorkCorrectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single view variable is reused for every lookup. Each pair of lines finds the view by id
   * in source, then castView converts it to the field's declared type; for example, tv_score
   * becomes the EditText tvScore and head_view becomes the WorkHeadView headView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.childRecycleView, "field 'mChildRecycle'");
    target.mChildRecycle = finder.castView(view, R.id.childRecycleView, "field 'mChildRecycle'");
    view = finder.findRequiredView(source, R.id.ll_answer, "field 'answerView'");
    target.answerView = finder.castView(view, R.id.ll_answer, "field 'answerView'");
    // When a view carries both a field and a click handler, the view that was just found is stored
    // first and then given the listener. The field and the handler therefore always refer to the
    // same widget.
    view = finder.findRequiredView(source, R.id.btn_work_subject, "field 'workSubject' and method 'subject'");
    target.workSubject = finder.castView(view, R.id.btn_work_subject, "field 'workSubject'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.subject();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tvTotalNum'");
    target.tvTotalNum = finder.castView(view, R.id.tv_total_num, "field 'tvTotalNum'");
    view = finder.findRequiredView(source, R.id.tv_subject_name, "field 'tvSubName'");
    target.tvSubName = finder.castView(view, R.id.tv_subject_name, "field 'tvSubName'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_full_score, "field 'tvFullScore'");
    target.tvFullScore = finder.castView(view, R.id.tv_full_score, "field 'tvFullScore'");
    view = finder.findRequiredView(source, R.id.tv_score, "field 'tvScore'");
    target.tvScore = finder.castView(view, R.id.tv_score, "field 'tvScore'");
    view = finder.findRequiredView(source, R.id.btn_preview, "field 'btnPreview' and method 'preview'");
    target.btnPreview = finder.castView(view, R.id.btn_preview, "field 'btnPreview'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.preview();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'next'");
    target.btnNext = finder.castView(view, R.id.btn_next, "field 'btnNext'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.next();
      }
    });
    view = finder.findRequiredView(source, R.id.head_view, "field 'headView'");
    target.headView = finder.castView(view, R.id.head_view, "field 'headView'");
    view = finder.findRequiredView(source, R.id.icon_teacher, "field 'imgTeacher'");
    target.imgTeacher = finder.castView(view, R.id.icon_teacher, "field 'imgTeacher'");
    view = finder.findRequiredView(source, R.id.tv_no_answer, "field 'tvNoAnswer'");
    target.tvNoAnswer = finder.castView(view, R.id.tv_no_answer, "field 'tvNoAnswer'");
    view = finder.findRequiredView(source, R.id.rl_answer, "field 'rlAnswer'");
    target.rlAnswer = finder.castView(view, R.id.rl_answer, "field 'rlAnswer'");
    view = finder.findRequiredView(source, R.id.btn_child_commit, "field 'btnChildCommit' and method 'childcommit'");
    target.btnChildCommit = finder.castView(view, R.id.btn_child_commit, "field 'btnChildCommit'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.childcommit();
      }
    });
    // Only a listener is attached here. The activity has no field for btn_next_stu, so nothing
    // about this button is stored and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.btn_next_stu, "method 'nextStu'");
    ((View)view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.nextStu();
      }
    });
  }

  /**
   * Nulling the fields drops the activity's references to its views. The click listeners attached
   * in bind stay on the views, because unbind does not remove them.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.mRecy = null;
    target.mChildRecycle = null;
    target.answerView = null;
    target.workSubject = null;
    target.tvTotalNum = null;
    target.tvSubName = null;
    target.tvCourseName = null;
    target.tvFullScore = null;
    target.tvScore = null;
    target.btnPreview = null;
    target.btnNext = null;
    target.headView = null;
    target.imgTeacher = null;
    target.tvNoAnswer = null;
    target.rlAnswer = null;
    target.btnChildCommit = null;
  }
}
