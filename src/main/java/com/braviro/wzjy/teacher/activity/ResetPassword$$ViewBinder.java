/*
 * Connects ResetPassword's three ClearEditText fields and two buttons. Each field is found by a
 * required id lookup, cast and assigned. Debounced clicks route btn_login_commit to onClickLogin
 * and btn_login_close to onGetbackPsw. unbind nulls only the three fields.
 */
package com.braviro.wzjy.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.ClearEditText;

public class ResetPassword$$ViewBinder<T extends ResetPassword> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the target field (etLoginPhone), not the id, because it is used to
    // report which binding failed when the view is missing.
    view = finder.findRequiredView(source, R.id.et_login_phone, "field 'etLoginPhone'");
    target.etLoginPhone = finder.castView(view, R.id.et_login_phone, "field 'etLoginPhone'");
    view = finder.findRequiredView(source, R.id.et_login_xuehao, "field 'edXuehao'");
    target.edXuehao = finder.castView(view, R.id.et_login_xuehao, "field 'edXuehao'");
    view = finder.findRequiredView(source, R.id.et_login_id, "field 'edId'");
    target.edId = finder.castView(view, R.id.et_login_id, "field 'edId'");
    // For method bindings the description names the handler, so a missing button reports
    // onClickLogin.
    view = finder.findRequiredView(source, R.id.btn_login_commit, "method 'onClickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_login_close, "method 'onGetbackPsw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onGetbackPsw();
      }
    });
  }

  @Override public void unbind(T target) {
    target.etLoginPhone = null;
    target.edXuehao = null;
    target.edId = null;
  }
}
