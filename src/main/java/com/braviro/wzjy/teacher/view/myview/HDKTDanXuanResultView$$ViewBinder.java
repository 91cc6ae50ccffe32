/*
 * Binds HDKTDanXuanResultView's four view fields by id on its inflated content. It also hooks the
 * complete and answer views to the view's onViewClicked and showAnswer methods; unbind clears the
 * fields again.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class HDKTDanXuanResultView$$ViewBinder<T extends HDKTDanXuanResultView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is missing, so the
        // layout must contain all four ids.
        view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
        target.tvComplete = finder.castView(view, R.id.tv_complete, "field 'tvComplete'");
        // The debouncing listener drops a repeat click that arrives before the previous click has
        // been handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_answer_danxuan, "field 'tvAnswer' and method 'showAnswer'");
        target.tvAnswer = finder.castView(view, R.id.tv_answer_danxuan, "field 'tvAnswer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showAnswer();
            }
        });
    }

    @Override public void unbind(T target) {
        // Only the fields are cleared; the click listeners stay attached to the views.
        target.recyclerView = null;
        target.tv_title = null;
        target.tvComplete = null;
        target.tvAnswer = null;
    }
}
