/*
 * Looks up each view the activity uses by its id, stores it in the matching field of the target
 * activity, and routes clicks on four views to the activity's handler methods. `bind` must run
 * before any of those fields is read, and `unbind` later clears the fields again.
 * `PlayVideoCourseActivity` triggers `bind` from `onCreate` through `ButterKnife.bind(this)`.
 */
package com.braviro.wzjy.teacher.activity.live;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The type parameter lets the same binder fill any subclass of `PlayVideoCourseActivity`, because
 * every field and method it touches is declared there.
 */
public class PlayVideoCourseActivity$$ViewBinder<T extends PlayVideoCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // `findRequiredView` stops binding with an error naming the description string when the layout
    // lacks the id, and `castView` fails the same way when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.recyclerview_play_live, "field 'mRecyNow'");
    target.mRecyNow = finder.castView(view, R.id.recyclerview_play_live, "field 'mRecyNow'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'llAll'");
    target.llAll = finder.castView(view, R.id.ll_all, "field 'llAll'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'");
    // The debouncing listener drops further clicks until the next frame, so a quick double tap
    // calls the handler once. Both `tv_all` and `tv_my` go to the same `onViewClicked`, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = finder.castView(view, R.id.tv_my, "field 'tvMy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // `nowClick` takes no argument, so the clicked view is not passed on.
    view = finder.findRequiredView(source, R.id.btn_play_more, "field 'btnPlayMore' and method 'nowClick'");
    target.btnPlayMore = finder.castView(view, R.id.btn_play_more, "field 'btnPlayMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nowClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'etContent'");
    target.etContent = finder.castView(view, R.id.et_content, "field 'etContent'");
    view = finder.findRequiredView(source, R.id.recyclerview_left, "field 'mRecyLeft'");
    target.mRecyLeft = finder.castView(view, R.id.recyclerview_left, "field 'mRecyLeft'");
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecyRight'");
    target.mRecyRight = finder.castView(view, R.id.recyclerview, "field 'mRecyRight'");
    view = finder.findRequiredView(source, R.id.ll_linearlayout, "field 'llParent'");
    target.llParent = finder.castView(view, R.id.ll_linearlayout, "field 'llParent'");
    view = finder.findRequiredView(source, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    target.ptrListviewFramelayout = finder.castView(view, R.id.ptr_listview_framelayout, "field 'ptrListviewFramelayout'");
    // `tv_search` gets only a click listener and no field, which is why `unbind` has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'search'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are nulled. The click listeners stay attached to the views
    // themselves.
    target.mRecyNow = null;
    target.llAll = null;
    target.tvAll = null;
    target.tvMy = null;
    target.btnPlayMore = null;
    target.llSearch = null;
    target.etContent = null;
    target.mRecyLeft = null;
    target.mRecyRight = null;
    target.llParent = null;
    target.ptrListviewFramelayout = null;
  }
}
