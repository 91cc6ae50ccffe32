/*
 * Connects PreviewCorrectActivity's annotated fields to views in its layout through ButterKnife.
 * bind looks up each required view by id, casts it into the matching field, and wires the
 * calendar-selector row to selectCalClick. unbind sets every bound field back to null.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;
import com.braviro.wzjy.teacher.view.myview.FipperWeekCalenderView;

public class PreviewCorrectActivity$$ViewBinder<T extends PreviewCorrectActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when no view has this id, and the quoted text names the field in
        // that error.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
        target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
        view = finder.findRequiredView(source, R.id.ll_select_cal, "field 'llSelectCal' and method 'selectCalClick'");
        target.llSelectCal = finder.castView(view, R.id.ll_select_cal, "field 'llSelectCal'");
        // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is
        // still being handled, so quick double taps open only one date picker.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.selectCalClick();
            }
        });
        view = finder.findRequiredView(source, R.id.fipweekCalender, "field 'fipweekCalender'");
        target.fipweekCalender = finder.castView(view, R.id.fipweekCalender, "field 'fipweekCalender'");
        view = finder.findRequiredView(source, R.id.tv_cal, "field 'tvCal'");
        target.tvCal = finder.castView(view, R.id.tv_cal, "field 'tvCal'");
        view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
        target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    }

    @Override
    public void unbind(T target) {
        // Clears each reference set in bind so the target stops holding the views.
        target.mRecy = null;
        target.llSelectCal = null;
        target.fipweekCalender = null;
        target.tvCal = null;
        target.table = null;
    }
}
