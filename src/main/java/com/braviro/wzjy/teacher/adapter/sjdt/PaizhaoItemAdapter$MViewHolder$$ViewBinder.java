/*
 * Binds the two views of PaizhaoItemAdapter.MViewHolder. bind finds mImageView and ivClose in the
 * source view, casts them and assigns ivIcon and ivClose, and fails if either id is missing.
 * unbind sets both fields back to null.
 */
package com.braviro.wzjy.teacher.adapter.sjdt;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.MyImageView;

public class PaizhaoItemAdapter$MViewHolder$$ViewBinder<T extends PaizhaoItemAdapter.MViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.mImageView, "field 'ivIcon'");
        target.ivIcon = finder.castView(view, R.id.mImageView, "field 'ivIcon'");
        view = finder.findRequiredView(source, R.id.ivClose, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.ivClose, "field 'ivClose'");
    }

    @Override
    public void unbind(T target) {
        target.ivIcon = null;
        target.ivClose = null;
    }
}
