/*
 * ButterKnife binder for LoginActivity2. bind looks up the name and password fields, the login
 * button and the forget view in source, and fails if any is missing. It then attaches debounced
 * click listeners that call the activity's handlers. unbind clears only the two field references.
 */
package com.braviro.wzjy.teacher.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class LoginActivity2$$ViewBinder<T extends LoginActivity2> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_login_name, "field 'etLoginName'");
    target.etLoginName = finder.castView(view, R.id.et_login_name, "field 'etLoginName'");
    view = finder.findRequiredView(source, R.id.et_login_pwd, "field 'etLoginPwd'");
    target.etLoginPwd = finder.castView(view, R.id.et_login_pwd, "field 'etLoginPwd'");
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClickLogin'");
    // A DebouncingOnClickListener ignores repeated clicks that come in quick succession, so a fast
    // double tap on login sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget, "method 'onForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onForget();
      }
    });
  }

  /**
   * The click listeners stay attached to their views; only the field references are nulled here.
   */
  @Override public void unbind(T target) {
    target.etLoginName = null;
    target.etLoginPwd = null;
  }
}
