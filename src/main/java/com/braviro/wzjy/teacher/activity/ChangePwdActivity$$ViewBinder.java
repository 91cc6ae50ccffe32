/*
 * Connects ChangePwdActivity's layout to its fields and click handlers. bind looks up each id in
 * source and requires it to exist, then casts the view and assigns it to the target's field. It
 * wires debounced clicks: both ll_camera and ll_upload call getPhoto, and tv_save calls savePwd.
 * ButterKnife.bind, called in CommonActivity.doOnCreate, finds this class by its $$ViewBinder
 * name, and ButterKnife.unbind, called in onDestroy, clears the four fields. The click listeners
 * stay on the views.
 */
package com.braviro.wzjy.teacher.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.makeramen.roundedimageview.RoundedImageView;
import com.braviro.wzjy.teacher.R;

public class ChangePwdActivity$$ViewBinder<T extends ChangePwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable, reused for each lookup.
    View view;
    // findRequiredView throws when the id is absent from the layout; the description string
    // becomes part of that error message.
    view = finder.findRequiredView(source, R.id.ivHead, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.ivHead, "field 'ivHead'");
    view = finder.findRequiredView(source, R.id.et_olderpwd, "field 'et_olderpwd'");
    target.et_olderpwd = finder.castView(view, R.id.et_olderpwd, "field 'et_olderpwd'");
    view = finder.findRequiredView(source, R.id.et_newpwd, "field 'et_newpwd'");
    target.et_newpwd = finder.castView(view, R.id.et_newpwd, "field 'et_newpwd'");
    view = finder.findRequiredView(source, R.id.et_newpwdagain, "field 'et_newpwdagain'");
    target.et_newpwdagain = finder.castView(view, R.id.et_newpwdagain, "field 'et_newpwdagain'");
    view = finder.findRequiredView(source, R.id.ll_camera, "method 'getPhoto'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap opens the
    // selector once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_upload, "method 'getPhoto'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.getPhoto();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "method 'savePwd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.savePwd();
      }
    });
  }

  /**
   * Only the fields are cleared, so the activity no longer holds the views; the listeners set in
   * bind are not removed.
   */
  @Override public void unbind(T target) {
    target.ivHead = null;
    target.et_olderpwd = null;
    target.et_newpwd = null;
    target.et_newpwdagain = null;
  }
}
