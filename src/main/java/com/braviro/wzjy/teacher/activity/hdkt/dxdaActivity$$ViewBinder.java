/*
 * Connects a dxdaActivity to its layout: bind looks up the title text, the list and the answer
 * text by resource id through findRequiredView, casts each to its field's type and stores it on
 * the target; unbind sets the same three fields back to null so the activity stops referring to
 * those views.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class dxdaActivity$$ViewBinder<T extends dxdaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerview'");
    target.recyclerview = finder.castView(view, R.id.recyclerview, "field 'recyclerview'");
    view = finder.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer'");
    target.tvAnswer = finder.castView(view, R.id.tv_answer, "field 'tvAnswer'");
  }

  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.recyclerview = null;
    target.tvAnswer = null;
  }
}
