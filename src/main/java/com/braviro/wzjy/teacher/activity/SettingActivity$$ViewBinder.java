/*
 * Connects a SettingActivity to its inflated layout. bind looks up each view by id, stores four of
 * them in the activity's fields and gives three others debounced click listeners that call the
 * activity's handlers. unbind later clears those four fields.
 */
package com.braviro.wzjy.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class SettingActivity$$ViewBinder<T extends SettingActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView reports a missing id using the quoted description, so each listed id
        // must be present in the layout.
        view = finder.findRequiredView(source, R.id.tv_size, "field 'tvSize'");
        target.tvSize = finder.castView(view, R.id.tv_size, "field 'tvSize'");
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_class, "field 'tvClass'");
        target.tvClass = finder.castView(view, R.id.tv_class, "field 'tvClass'");
        // These views are not stored; target is final so the anonymous listeners below can call
        // back into it.
        view = finder.findRequiredView(source, R.id.tvClean, "method 'clearCatch'");
        // DebouncingOnClickListener drops taps that arrive before the previous click has been
        // dispatched, so a fast double tap calls clearCatch once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clearCatch();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_logout, "method 'logOut'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.logOut();
            }
        });
        view = finder.findRequiredView(source, R.id.tv_modify, "method 'goModify'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goModify();
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Nulls the fields that bind filled so the activity stops holding its views after
        // unbinding.
        target.tvSize = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvClass = null;
    }
}
