/*
 * ViewPager subclass that catches IllegalArgumentException from touch handling and returns false
 * instead of letting the exception crash the app. Both touch entry points are wrapped the same
 * way; all other behaviour comes unchanged from ViewPager.
 */
package com.braviro.wzjy.teacher.pic;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 多指缩放图片时ViewPager会抛出IllegalArgumentException，这里忽略它
 */
public class FixedViewPager extends ViewPager {

    public FixedViewPager(Context context) {
        super(context);
    }

    public FixedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false treats the event as unhandled, so that one gesture step is dropped
            // while paging continues.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false means the pager does not intercept this event, so the child view
            // keeps receiving the touch stream.
            return false;
        }
    }
}
