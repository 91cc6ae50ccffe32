/*
 * Binds the ListView of a VideoDetailTaolunquFragment by R.id.mListview into its mListview field,
 * and sets that field back to null on unbind.
 */
package com.braviro.wzjy.teacher.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;

public class VideoDetailTaolunquFragment$$ViewBinder<T extends com.braviro.wzjy.teacher.fragment.VideoDetailTaolunquFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListview, "field 'mListview'");
    target.mListview = finder.castView(view, R.id.mListview, "field 'mListview'");
  }

  @Override
  public void unbind(T target) {
    target.mListview = null;
  }
}
