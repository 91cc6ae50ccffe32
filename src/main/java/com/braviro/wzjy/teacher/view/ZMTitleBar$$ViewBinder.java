/*
 * Connects ZMTitleBar's six view fields to views found in a source by id: bind looks up each view
 * and casts it to the field's type, and unbind clears the same six fields.
 */
package com.braviro.wzjy.teacher.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ZMTitleBar$$ViewBinder<T extends ZMTitleBar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from source, naming the field in its
        // message, so a layout lacking any of these ids fails during binding.
        view = finder.findRequiredView(source, R.id.title_left, "field 'rlLeft'");
        // castView converts the found view to the field's declared type, so a view of the wrong
        // class fails here.
        target.rlLeft = finder.castView(view, R.id.title_left, "field 'rlLeft'");
        view = finder.findRequiredView(source, R.id.title_logo, "field 'ivLogo'");
        target.ivLogo = finder.castView(view, R.id.title_logo, "field 'ivLogo'");
        view = finder.findRequiredView(source, R.id.title_settings, "field 'ivSettings'");
        target.ivSettings = finder.castView(view, R.id.title_settings, "field 'ivSettings'");
        view = finder.findRequiredView(source, R.id.lltitle_class_name, "field 'lltitle_class_name'");
        target.lltitle_class_name = finder.castView(view, R.id.lltitle_class_name, "field 'lltitle_class_name'");
        view = finder.findRequiredView(source, R.id.tvtitle_class_name, "field 'tvtitle_class_name'");
        target.tvtitle_class_name = finder.castView(view, R.id.tvtitle_class_name, "field 'tvtitle_class_name'");
        view = finder.findRequiredView(source, R.id.tv_titlebar_name, "field 'tvTitleBarName'");
        target.tvTitleBarName = finder.castView(view, R.id.tv_titlebar_name, "field 'tvTitleBarName'");
    }

    @Override
    public void unbind(T target) {
        // After this every ZMTitleBar setter would hit a null field.
        target.rlLeft = null;
        target.ivLogo = null;
        target.ivSettings = null;
        target.lltitle_class_name = null;
        target.tvtitle_class_name = null;
        target.tvTitleBarName = null;
    }
}
