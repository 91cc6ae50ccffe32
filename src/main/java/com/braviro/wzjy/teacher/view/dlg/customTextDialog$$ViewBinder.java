/*
 * Connects a customTextDialog to its layout. bind looks up the title and content TextViews by id
 * and stores them in the dialog's fields, then wires the OK and cancel buttons to btnOK_Click and
 * btnCancel_Click. findRequiredView fails, naming the given description, when a view with that id
 * is absent.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class customTextDialog$$ViewBinder<T extends customTextDialog> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
        view = finder.findRequiredView(source, R.id.tv_content, "field 'tv_content'");
        target.tv_content = finder.castView(view, R.id.tv_content, "field 'tv_content'");
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'btnOK_Click'");
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so one tap
        // cannot call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btnOK_Click();
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'btnCancel_Click'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.btnCancel_Click();
            }
        });
    }

    /**
     * Only the two fields are cleared; the button click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.tv_title = null;
        target.tv_content = null;
    }
}
