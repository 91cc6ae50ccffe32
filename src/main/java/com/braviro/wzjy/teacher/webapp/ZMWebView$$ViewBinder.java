/*
 * Wires ZMWebView's annotated members to the inflated layout: webView and error_layout are found
 * by id and cast, and a tap on the reload icon calls reload(). unbind clears both view fields.
 */
package com.braviro.wzjy.teacher.webapp;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class ZMWebView$$ViewBinder<T extends ZMWebView> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.zm_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.zm_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.rl_error, "field 'error_layout'");
    target.error_layout = finder.castView(view, R.id.rl_error, "field 'error_layout'");
    view = finder.findRequiredView(source, R.id.iv_error_reload, "method 'reload'");
    // The debouncing listener drops taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.reload();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.error_layout = null;
  }
}
