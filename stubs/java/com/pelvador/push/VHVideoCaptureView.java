/*
 * Stand-in for the live SDK's camera view (com.pelvador.push.VHVideoCaptureView), which is not in
 * the first commit and no registry serves. The camera is a device and is not rebuilt: the view
 * shows nothing and reports that it cannot switch or light.
 */
package com.pelvador.push;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VHVideoCaptureView extends View {
    private int drawMode;

    public VHVideoCaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Activity getActivity() {
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    public int switchCamera() {
        return -1;
    }

    public void setCameraDrawMode(int mode) {
        drawMode = mode;
    }

    public boolean changeFlash(boolean open) {
        return false;
    }
}
