/*
 * Connects the hdktActivity layout to that activity's fields and click methods. bind looks up each
 * view by resource id through the Finder and casts the views the activity keeps as fields. It also
 * gives the clickable ones a DebouncingOnClickListener that calls the matching activity method.
 * unbind clears only the stored fields, and the listeners stay on the views. bind needs the layout
 * to be in place already, because findRequiredView fails for any id it cannot find.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.view.myview.PaletteView;

public class hdktActivity$$ViewBinder<T extends com.braviro.wzjy.teacher.activity.hdkt.hdktActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. After each findRequiredView call it holds the view
    // whose field and listener are set next.
    View view;
    // The description string names both the field and the method, so a missing id gives an error
    // that says which binding failed.
    view = finder.findRequiredView(source, R.id.ll_lock, "field 'll_lock' and method 'doLlLock'");
    target.ll_lock = finder.castView(view, R.id.ll_lock, "field 'll_lock'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks on any bound view until the
    // main thread re-enables them after the current click. A quick double tap on lock therefore
    // calls doLlLock once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLlLock();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_unlock, "field 'll_unlock' and method 'doLlUnLock'");
    target.ll_unlock = finder.castView(view, R.id.ll_unlock, "field 'll_unlock'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLlUnLock();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_scroll, "field 'll_scroll' and method 'doScroll'");
    target.ll_scroll = finder.castView(view, R.id.ll_scroll, "field 'll_scroll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doScroll();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_brush, "field 'll_brush' and method 'doBrush'");
    target.ll_brush = finder.castView(view, R.id.ll_brush, "field 'll_brush'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBrush();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_palette, "field 'll_palette' and method 'doPalette'");
    target.ll_palette = finder.castView(view, R.id.ll_palette, "field 'll_palette'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doPalette();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rubber, "field 'll_rubber' and method 'doRubber'");
    target.ll_rubber = finder.castView(view, R.id.ll_rubber, "field 'll_rubber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRubber();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear, "field 'll_clear' and method 'doClear'");
    target.ll_clear = finder.castView(view, R.id.ll_clear, "field 'll_clear'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClear();
      }
    });
    // From here several views are only stored and get no listener: the web view, the drawing
    // surface, the title, the container and the lock-state icon and label that doLlLock rewrites.
    view = finder.findRequiredView(source, R.id.wb_webview, "field 'webView'");
    target.webView = finder.castView(view, R.id.wb_webview, "field 'webView'");
    view = finder.findRequiredView(source, R.id.palette, "field 'mPaletteView'");
    target.mPaletteView = finder.castView(view, R.id.palette, "field 'mPaletteView'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.rl_contain, "field 'rlContain'");
    target.rlContain = finder.castView(view, R.id.rl_contain, "field 'rlContain'");
    view = finder.findRequiredView(source, R.id.lliv_lock, "field 'llivLock'");
    target.llivLock = finder.castView(view, R.id.lliv_lock, "field 'llivLock'");
    view = finder.findRequiredView(source, R.id.lltv_lock, "field 'lltvLock'");
    target.lltvLock = finder.castView(view, R.id.lltv_lock, "field 'lltvLock'");
    // ll_connect is both stored and clickable. The activity keeps it so the connection handler can
    // disable it while connected, and its click goes to onClick, which asks the socket to
    // reconnect.
    view = finder.findRequiredView(source, R.id.ll_connect, "field 'llConnect' and method 'onClick'");
    target.llConnect = finder.castView(view, R.id.ll_connect, "field 'llConnect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The text and icon inside the connect button are kept so the handler can show the connected
    // or disconnected state.
    view = finder.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'");
    target.tvConnect = finder.castView(view, R.id.tv_connect, "field 'tvConnect'");
    view = finder.findRequiredView(source, R.id.iv_connect, "field 'ivConnect'");
    target.ivConnect = finder.castView(view, R.id.iv_connect, "field 'ivConnect'");
    // From here each view only gets a listener. The activity keeps no field for these ids, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_screenshot, "method 'doScreenshot'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doScreenshot();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wdbj, "method 'wdbj'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wdbj();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_courseware, "method 'doCourseware'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCourseware();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_class, "method 'doClass'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doClass();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_question, "method 'doQuestion'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doQuestion();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_answer, "method 'doAnswer'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAnswer();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_checkin, "method 'doCheckin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCheckin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear, "method 'clearPlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearPlay();
      }
    });
    // goback is the last binding. Adding a new view means adding both a lookup here and, if it is
    // stored, a null assignment in unbind.
    view = finder.findRequiredView(source, R.id.goback, "method 'goback'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goback();
      }
    });
  }

  /**
   * Nulls exactly the sixteen fields that bind assigned. Views bound only for clicks have no
   * field, so they do not appear here.
   */
  @Override
  public void unbind(T target) {
    target.ll_lock = null;
    target.ll_unlock = null;
    target.ll_scroll = null;
    target.ll_brush = null;
    target.ll_palette = null;
    target.ll_rubber = null;
    target.ll_clear = null;
    target.webView = null;
    target.mPaletteView = null;
    target.tv_title = null;
    target.rlContain = null;
    target.llivLock = null;
    target.lltvLock = null;
    target.llConnect = null;
    target.tvConnect = null;
    target.ivConnect = null;
  }
}
