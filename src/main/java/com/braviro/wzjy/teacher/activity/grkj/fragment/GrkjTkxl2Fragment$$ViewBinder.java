/*
 * Wires a GrkjTkxl2Fragment to its layout. bind looks up the tab bar and the two header text views
 * by id in source, and each lookup fails with the quoted field name when its view is absent.
 * unbind nulls the same three fields so the fragment stops holding the views.
 */
package com.braviro.wzjy.teacher.activity.grkj.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.DetailTopTablet;

public class GrkjTkxl2Fragment$$ViewBinder<T extends GrkjTkxl2Fragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.dtt_table, "field 'table'");
    target.table = finder.castView(view, R.id.dtt_table, "field 'table'");
    view = finder.findRequiredView(source, R.id.tv_caiyong, "field 'tvCaiyong'");
    target.tvCaiyong = finder.castView(view, R.id.tv_caiyong, "field 'tvCaiyong'");
    view = finder.findRequiredView(source, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
    target.tvZhuangtai = finder.castView(view, R.id.tv_zhuangtai, "field 'tvZhuangtai'");
  }

  @Override
  public void unbind(T target) {
    target.table = null;
    target.tvCaiyong = null;
    target.tvZhuangtai = null;
  }
}
