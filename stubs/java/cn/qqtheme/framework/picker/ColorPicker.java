/*
 * Stand-in for the qqtheme AndroidPicker ColorPicker (cn.qqtheme.framework.picker), which no
 * registry here serves: a plain dialog of a few colours that hands the pick to its listener.
 */
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;

public class ColorPicker {
    private static final String[] NAMES = {"黑色", "红色", "蓝色", "绿色", "黄色", "白色"};
    private static final int[] COLORS = {Color.BLACK, Color.RED, Color.BLUE, Color.GREEN, Color.YELLOW, Color.WHITE};

    private final Activity activity;
    private int initColor = Color.BLACK;
    private OnColorPickListener listener;

    public interface OnColorPickListener {
        void onColorPicked(int pickedColor);
    }

    public ColorPicker(Activity activity) {
        this.activity = activity;
    }

    public void setInitColor(int initColor) {
        this.initColor = initColor;
    }

    public void setOnColorPickListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        int checked = -1;
        for (int i = 0; i < COLORS.length; i++) {
            if (COLORS[i] == initColor) {
                checked = i;
            }
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择颜色")
                .setSingleChoiceItems(NAMES, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // A choice fires the listener and closes the dialog at once, with no
                            // confirm step as in the AndroidPicker colour picker.
                            listener.onColorPicked(COLORS[which]);
                        }
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
