/*
 * Stand-in for the yorhp recordlibrary's ScreenRecordUtil, which no registry here serves. The
 * device's screen capture (MediaProjection) is not rebuilt: it draws the activity's own window
 * into a bitmap and hands it to the listener.
 */
package com.yorhp.recordlibrary;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenRecordUtil {
    private static ScreenRecordUtil instance;
    private Bitmap screenShot;

    public static synchronized ScreenRecordUtil getInstance() {
        if (instance == null) {
            instance = new ScreenRecordUtil();
        }
        return instance;
    }

    public void screenShot(Activity activity, OnScreenShotListener listener) {
        View window = activity.getWindow().getDecorView();
        int width = Math.max(1, window.getWidth());
        int height = Math.max(1, window.getHeight());
        screenShot = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenShot));
        listener.screenShot();
    }

    public Bitmap getScreenShot() {
        return screenShot;
    }

    public void destroy() {
        screenShot = null;
    }
}
