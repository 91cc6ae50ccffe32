/*
 * Attaches the twelve views of one paper row in ExamRelListAdapter's holder, namely the check and
 * delete views, the row container and nine text columns, and detaches them again. ButterKnife.bind
 * in the holder's constructor runs bind, so every field is set before setPostion reads any of
 * them.
 */
package com.braviro.wzjy.teacher.adapter.examrelease;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class ExamRelListAdapter$MyViewHolder$$ViewBinder<T extends com.braviro.wzjy.teacher.adapter.examrelease.ExamRelListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the item layout, and castView throws if the
    // view cannot be cast to the field's type, naming the field either way.
    view = finder.findRequiredView(source, R.id.tv_check, "field 'tv_check'");
    target.tv_check = finder.castView(view, R.id.tv_check, "field 'tv_check'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    // Field and id names differ here: ll_bkitem binds to llContainer, the view whose background
    // alternates per row.
    view = finder.findRequiredView(source, R.id.ll_bkitem, "field 'llContainer'");
    target.llContainer = finder.castView(view, R.id.ll_bkitem, "field 'llContainer'");
    view = finder.findRequiredView(source, R.id.tv_xuhao, "field 'tv_xuhao'");
    target.tv_xuhao = finder.castView(view, R.id.tv_xuhao, "field 'tv_xuhao'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tv_name'");
    target.tv_name = finder.castView(view, R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, R.id.tv_grade, "field 'tv_grade'");
    target.tv_grade = finder.castView(view, R.id.tv_grade, "field 'tv_grade'");
    view = finder.findRequiredView(source, R.id.tv_kemu, "field 'tv_kemu'");
    target.tv_kemu = finder.castView(view, R.id.tv_kemu, "field 'tv_kemu'");
    view = finder.findRequiredView(source, R.id.tv_zdyjz, "field 'tv_zdyjz'");
    target.tv_zdyjz = finder.castView(view, R.id.tv_zdyjz, "field 'tv_zdyjz'");
    view = finder.findRequiredView(source, R.id.tv_cjsj, "field 'tv_cjsj'");
    target.tv_cjsj = finder.castView(view, R.id.tv_cjsj, "field 'tv_cjsj'");
    view = finder.findRequiredView(source, R.id.tv_cjls, "field 'tv_cjls'");
    target.tv_cjls = finder.castView(view, R.id.tv_cjls, "field 'tv_cjls'");
    view = finder.findRequiredView(source, R.id.tv_cy, "field 'tv_cy'");
    target.tv_cy = finder.castView(view, R.id.tv_cy, "field 'tv_cy'");
    view = finder.findRequiredView(source, R.id.tv_zt, "field 'tv_zt'");
    target.tv_zt = finder.castView(view, R.id.tv_zt, "field 'tv_zt'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field keeps a detached holder from holding on to its views.
    target.tv_check = null;
    target.tv_delete = null;
    target.llContainer = null;
    target.tv_xuhao = null;
    target.tv_name = null;
    target.tv_grade = null;
    target.tv_kemu = null;
    target.tv_zdyjz = null;
    target.tv_cjsj = null;
    target.tv_cjls = null;
    target.tv_cy = null;
    target.tv_zt = null;
  }
}
