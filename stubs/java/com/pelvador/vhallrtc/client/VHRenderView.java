/*
 * Stand-in for the live SDK's RTC video view (com.pelvador.vhallrtc.client.VHRenderView), which
 * is not in the first commit and no registry serves. Rendering is not rebuilt: the view is blank.
 */
package com.pelvador.vhallrtc.client;

import android.content.Context;
import android.view.View;

import org.webrtc.EglBase;

public class VHRenderView extends View {

    public VHRenderView(Context context) {
        super(context);
    }

    public void init(EglBase.Context eglContext, Object events) {
    }

    public void release() {
    }
}
