/*
 * Binds HdktZhuGuanHeadView's status text, round avatar and title to their ids in the inflated
 * content, and unbind sets the three fields back to null.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class HdktZhuGuanHeadView$$ViewBinder<T extends HdktZhuGuanHeadView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails with an error naming the field if the id is missing, so the inflated
        // layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.checkin_status, "field 'checkin_status'");
        target.checkin_status = finder.castView(view, R.id.checkin_status, "field 'checkin_status'");
        view = finder.findRequiredView(source, R.id.checkin_head, "field 'checkin_head'");
        target.checkin_head = finder.castView(view, R.id.checkin_head, "field 'checkin_head'");
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
        target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    }

    @Override public void unbind(T target) {
        target.checkin_status = null;
        target.checkin_head = null;
        target.tv_title = null;
    }
}
