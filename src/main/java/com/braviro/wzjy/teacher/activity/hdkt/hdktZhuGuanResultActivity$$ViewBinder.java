/*
 * Connects the two buttons of the subjective-answer result screen to the activity. bind looks up
 * each required view in the source and gives it a debouncing click listener that calls stopAnswer
 * or showTG on the target.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.braviro.wzjy.teacher.R;

public class hdktZhuGuanResultActivity$$ViewBinder<T extends hdktZhuGuanResultActivity> implements ButterKnife.ViewBinder<T> {
       @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
              View view;
              // The string names the bound method, and findRequiredView uses it in the error it
              // raises when the layout lacks this id.
              view = (View) finder.findRequiredView(source, R.id.btn_next, "method 'stopAnswer'");
              view.setOnClickListener(new DebouncingOnClickListener() {
                     @Override public void doClick(View p0) {
                            target.stopAnswer();
                     }
                });
              view = (View) finder.findRequiredView(source, R.id.btn_show, "method 'showTG'");
              view.setOnClickListener(new DebouncingOnClickListener() {
                     @Override public void doClick(View p0) {
                            target.showTG();
                     }
                });
      }

      /**
       * Nothing to clear here because bind stores no view fields on the target, only click
       * listeners.
       */
      @Override public void unbind(T target) {
      }
}
