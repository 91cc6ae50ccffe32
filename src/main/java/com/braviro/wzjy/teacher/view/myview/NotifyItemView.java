/*
 * Single-line TextView, centred vertically, that shows the text passed to its constructor; it is
 * made only from code, since there is no XML constructor.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * 首页滚动提醒中的一条
 */
public class NotifyItemView extends TextView {

    public NotifyItemView(Context context, String text) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setSingleLine(true);
        setText(text);
    }
}
