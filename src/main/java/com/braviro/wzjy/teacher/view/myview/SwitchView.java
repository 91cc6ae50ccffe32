/*
 * Switch subclass whose toggleSwitch just sets the checked state. It also declares an on/off
 * listener interface that it does not call itself.
 */
package com.braviro.wzjy.teacher.view.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * 开关
 */
public class SwitchView extends Switch {

    public interface OnStateChangedListener {
        void toggleToOn();

        void toggleToOff();
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggleSwitch(boolean on) {
        // setChecked fires any OnCheckedChangeListener the same way a user tap would.
        setChecked(on);
    }
}
