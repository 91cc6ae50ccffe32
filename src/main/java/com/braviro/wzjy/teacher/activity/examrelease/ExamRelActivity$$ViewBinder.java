/*
 * Looks up the three views that ExamRelActivity marks with @Bind by their layout ids, casts each
 * to its field's type and stores it on the activity; unbind clears the same three fields.
 */
package com.braviro.wzjy.teacher.activity.examrelease;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

public class ExamRelActivity$$ViewBinder<T extends ExamRelActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is absent from the layout,
   * so a renamed id shows up as soon as binding runs.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    view = finder.findRequiredView(source, R.id.tv_caiyong, "field 'tvCaiyong'");
    target.tvCaiyong = finder.castView(view, R.id.tv_caiyong, "field 'tvCaiyong'");
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
  }

  @Override public void unbind(T target) {
    target.table = null;
    target.tvCaiyong = null;
    target.tvZhuangtai = null;
  }
}
