/*
 * Wires a QuestionAnswersItemAdapter row holder to its layout: bind finds the tv_name view under
 * source and casts it into tvName, failing with the quoted field name if it is absent, and unbind
 * sets tvName back to null.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class QuestionAnswersItemAdapter$MViewHolder$$ViewBinder<T extends QuestionAnswersItemAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = (TextView) finder.castView(view, R.id.tv_name, "field 'tvName'");
    }
    @Override public void unbind(T target) {
        target.tvName = null;
    }
}
