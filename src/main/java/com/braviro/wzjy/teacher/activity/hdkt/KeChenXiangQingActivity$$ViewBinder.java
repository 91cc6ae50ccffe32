/*
 * Binds the thirteen view fields of KeChenXiangQingActivity to its layout and wires up the four
 * expand arrows. bind finds each required view by id, casts it and stores it on the target. For
 * the iv_more_1 to iv_more_4 images it also sets a click listener that forwards each click to the
 * matching moreNClick method. unbind nulls every field that bind set, in the same order.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class KeChenXiangQingActivity$$ViewBinder<T extends KeChenXiangQingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout, so the
    // layout must contain all four lists, all four headers, all four arrows and the title.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'mRecy2'");
    target.mRecy2 = finder.castView(view, R.id.recyclerview2, "field 'mRecy2'");
    view = finder.findRequiredView(source, R.id.recyclerview3, "field 'mRecy3'");
    target.mRecy3 = finder.castView(view, R.id.recyclerview3, "field 'mRecy3'");
    view = finder.findRequiredView(source, R.id.recyclerview4, "field 'mRecy4'");
    target.mRecy4 = finder.castView(view, R.id.recyclerview4, "field 'mRecy4'");
    view = finder.findRequiredView(source, R.id.ll1, "field 'll1'");
    target.ll1 = finder.castView(view, R.id.ll1, "field 'll1'");
    view = finder.findRequiredView(source, R.id.ll2, "field 'll2'");
    target.ll2 = finder.castView(view, R.id.ll2, "field 'll2'");
    view = finder.findRequiredView(source, R.id.ll3, "field 'll3'");
    target.ll3 = finder.castView(view, R.id.ll3, "field 'll3'");
    view = finder.findRequiredView(source, R.id.ll4, "field 'll4'");
    target.ll4 = finder.castView(view, R.id.ll4, "field 'll4'");
    // The description names both the field and the method, so a missing id reports which binding
    // needed it. The same view reference is then reused to attach the listener.
    view = finder.findRequiredView(source, R.id.iv_more_1, "field 'ivMore1' and method 'more1Click'");
    target.ivMore1 = finder.castView(view, R.id.iv_more_1, "field 'ivMore1'");
    // DebouncingOnClickListener ignores a second click that arrives before its posted re-enable
    // has run, so a quick double tap calls more1Click only once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        // target is declared final so the anonymous listener can capture it; the click goes
        // straight into the activity's method.
        target.more1Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_2, "field 'ivMore2' and method 'more2Click'");
    target.ivMore2 = finder.castView(view, R.id.iv_more_2, "field 'ivMore2'");
    // Same forwarding as above, for the second section's arrow.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.more2Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_3, "field 'ivMore3' and method 'more3Click'");
    target.ivMore3 = finder.castView(view, R.id.iv_more_3, "field 'ivMore3'");
    // Same forwarding, for the third section's arrow.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.more3Click();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_more_4, "field 'ivMore4' and method 'more4Click'");
    target.ivMore4 = finder.castView(view, R.id.iv_more_4, "field 'ivMore4'");
    // Same forwarding, for the fourth section's arrow.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.more4Click();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; unbind does not touch the listeners attached in bind.
    target.mRecy = null;
    target.mRecy2 = null;
    target.mRecy3 = null;
    target.mRecy4 = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.ll4 = null;
    target.ivMore1 = null;
    target.ivMore2 = null;
    target.ivMore3 = null;
    target.ivMore4 = null;
    target.tvTitle = null;
  }
}
