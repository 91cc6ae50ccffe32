/*
 * Attaches a SelectNJDialog to its inflated layout for ButterKnife. bind looks up each required
 * view by id in the source and casts it into the matching field of the dialog. It also gives the
 * two textbook labels debounced click listeners that call clickShangce and clickXiace. unbind
 * clears the same six fields, so the dialog no longer references its views.
 */
package com.braviro.wzjy.teacher.view.dlg;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class SelectNJDialog$$ViewBinder<T extends SelectNJDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted text names the
    // field in that error, so a renamed layout id breaks binding at bind time rather than later.
    view = finder.findRequiredView(source, R.id.recyclerview, "field 'mRecy'");
    target.mRecy = finder.castView(view, R.id.recyclerview, "field 'mRecy'");
    view = finder.findRequiredView(source, R.id.recyclerview2, "field 'mRecy2'");
    target.mRecy2 = finder.castView(view, R.id.recyclerview2, "field 'mRecy2'");
    view = finder.findRequiredView(source, R.id.llRight, "field 'llRight'");
    target.llRight = finder.castView(view, R.id.llRight, "field 'llRight'");
    view = finder.findRequiredView(source, R.id.ll_jiaocai, "field 'llJiaocai'");
    target.llJiaocai = finder.castView(view, R.id.ll_jiaocai, "field 'llJiaocai'");
    view = finder.findRequiredView(source, R.id.tv_jiaocai1, "field 'tvJiaocai1' and method 'clickShangce'");
    target.tvJiaocai1 = finder.castView(view, R.id.tv_jiaocai1, "field 'tvJiaocai1'");
    // The debounced listener keeps a quick double tap from running clickShangce twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickShangce();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jiaocai2, "field 'tvJiaocai2' and method 'clickXiace'");
    target.tvJiaocai2 = finder.castView(view, R.id.tv_jiaocai2, "field 'tvJiaocai2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.clickXiace();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.mRecy = null;
    target.mRecy2 = null;
    target.llRight = null;
    target.llJiaocai = null;
    target.tvJiaocai1 = null;
    target.tvJiaocai2 = null;
  }
}
