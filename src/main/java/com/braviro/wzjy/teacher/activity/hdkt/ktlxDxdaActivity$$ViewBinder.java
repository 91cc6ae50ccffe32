/*
 * Connects ktlxDxdaActivity's title text, recycler view and answer text to their layout ids
 * through ButterKnife. Each is found as a required view, which throws if it is absent, and is cast
 * to the field's type. unbind nulls the same three fields.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ktlxDxdaActivity$$ViewBinder<T extends ktlxDxdaActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
        target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
        view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
    }

    /**
     * After unbind, any access to these three fields gets null.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.recyclerview = null;
        target.tvAnswer = null;
    }
}
