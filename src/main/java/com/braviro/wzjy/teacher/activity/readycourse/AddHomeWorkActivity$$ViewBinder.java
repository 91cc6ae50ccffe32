/*
 * Connects AddHomeWorkActivity to its layout: bind looks up four required views by id, casts each
 * into the matching field of the target, then gives the submit, back and clear buttons click
 * listeners that call the target's addCourseClick, nextClick and clearClick. unbind sets the four
 * view fields back to null and leaves the click listeners on their views.
 */
package com.braviro.wzjy.teacher.activity.readycourse;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.CourseWareTopTablet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class AddHomeWorkActivity$$ViewBinder<T extends AddHomeWorkActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if no view with this id exists, and the quoted text names the
        // field in that error, so a layout missing any of these ids fails at bind time.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
        target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
        view = finder.findRequiredView(source, R.id.recyclerview_task, "field 'mRecyTask'");
        target.mRecyTask = finder.castView(view, R.id.recyclerview_task, "field 'mRecyTask'");
        view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
        target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
        view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
        target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
        view = finder.findRequiredView(source, R.id.btn_submit, "method 'addCourseClick'");
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double
        // tap on submit does not set the result and finish twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addCourseClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_back, "method 'nextClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.nextClick();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_clear, "method 'clearClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are released. The three click listeners still hold the target
        // until the views themselves are gone.
        target.mRecy = null;
        target.mRecyTask = null;
        target.table = null;
        target.ptrListviewFramelayout = null;
    }
}
