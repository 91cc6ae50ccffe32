/*
 * Binds the two TextView fields of ClassDetailKCGKFragment by id in bind, and each lookup fails if
 * its view is missing. unbind nulls both fields so the fragment holds no views after release.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ClassDetailKCGKFragment$$ViewBinder<T extends ClassDetailKCGKFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_class_kcgk_content1, "field 'tvContent1'");
    target.tvContent1 = finder.castView(view, R.id.tv_class_kcgk_content1, "field 'tvContent1'");
    view = finder.findRequiredView(source, R.id.tv_class_kcgk_content2, "field 'tvContent2'");
    target.tvContent2 = finder.castView(view, R.id.tv_class_kcgk_content2, "field 'tvContent2'");
  }

  @Override public void unbind(T target) {
    target.tvContent1 = null;
    target.tvContent2 = null;
  }
}
