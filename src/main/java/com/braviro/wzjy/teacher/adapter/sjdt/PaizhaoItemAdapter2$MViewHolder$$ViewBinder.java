/*
 * Wires a PaizhaoItemAdapter2 row holder to its layout: bind finds the mImageView and ivClose
 * views under source and casts them into the ivIcon and ivClose fields, and unbind clears both
 * fields again.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class PaizhaoItemAdapter2$MViewHolder$$ViewBinder<T extends PaizhaoItemAdapter2.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name only shows up in the error raised when the id is missing from the
        // row.
        view = (View) finder.findRequiredView(source, R.id.mImageView, "field 'ivIcon'");
        target.ivIcon = (MyImageView) finder.castView(view, R.id.mImageView, "field 'ivIcon'");
        view = (View) finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = (ImageView) finder.castView(view, R.id.ivClose, "field 'ivClose'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.ivClose = null;

    }
}
