/*
 * Fills the view fields of a ResLibListAdapter row holder. For each of eight ids, bind finds the
 * view in the source and casts it to the field's type. unbind clears the same eight fields to
 * null.
 */
package com.braviro.wzjy.teacher.adapter.reslibaty;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ResLibListAdapter$MyViewHolder$$ViewBinder<T extends ResLibListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required: if the layout lacks one of these ids, findRequiredView fails,
        // and the field name quoted in the message shows which one.
        view = finder.findRequiredView(source, R.id.tv_check, "field 'tv_check'");
        target.tv_check = finder.castView(view, R.id.tv_check, "field 'tv_check'");
        view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
        target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
        // ll_bkitem is stored in llContainer, the container whose background the adapter stripes
        // by position.
        view = finder.findRequiredView(source, R.id.ll_bkitem, "field 'llContainer'");
        target.llContainer = finder.castView(view, R.id.ll_bkitem, "field 'llContainer'");
        view = finder.findRequiredView(source, R.id.tv_xuhao, "field 'tv_xuhao'");
        target.tv_xuhao = finder.castView(view, R.id.tv_xuhao, "field 'tv_xuhao'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
        target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
        view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
        target.tv_grade = finder.castView(view, R.id.tv_grade, "field 'tv_grade'");
        view = finder.findRequiredView(source, R.id.tv_class, "field 'tv_class'");
        target.tv_class = finder.castView(view, R.id.tv_class, "field 'tv_class'");
        view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
        target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    }

    @Override
    public void unbind(T target) {
        // After unbind the holder keeps no view references until bind runs again.
        target.tv_check = null;
        target.tv_delete = null;
        target.llContainer = null;
        target.tv_xuhao = null;
        target.tv_name = null;
        target.tv_grade = null;
        target.tv_class = null;
        target.tv_time = null;
    }
}
