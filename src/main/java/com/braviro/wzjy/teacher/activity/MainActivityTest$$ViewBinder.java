/*
 * Binds MainActivityTest's single tv_main TextView: bind requires the id in the source and assigns
 * the cast view, and unbind clears the field.
 */
package com.braviro.wzjy.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class MainActivityTest$$ViewBinder<T extends MainActivityTest> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_main, "field 'tv_main'");
    target.tv_main = finder.castView(view, R.id.tv_main, "field 'tv_main'");
  }

  @Override public void unbind(T target) {
    target.tv_main = null;
  }
}
