/*
 * Callbacks fired when a calendar day is tapped and when the displayed calendar position changes.
 */
package com.braviro.wzjy.teacher.calendarutil;

import android.graphics.Point;

/**
 * 日历日期点击监听
 */

public interface OnCalendarDateListener {
    void onDateItemClick(DateEntity dateEntity);
    void onDateChange(Point firstCalendarIdx, int fragmentPosition, int position, boolean isSlidetoLeft, boolean hasRefreashed);
}
