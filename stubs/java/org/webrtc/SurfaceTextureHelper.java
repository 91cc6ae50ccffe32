/*
 * Stand-in for the WebRTC Android library (org.webrtc), which no registry here serves. Real-time
 * video is not rebuilt: only its capture thread.
 */
package org.webrtc;

import android.os.Handler;
import android.os.HandlerThread;

public class SurfaceTextureHelper {
    private final Handler handler;

    /**
     * Only a started HandlerThread; no SurfaceTexture or GL context.
     */
    public SurfaceTextureHelper(String threadName) {
        HandlerThread thread = new HandlerThread(threadName);
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public Handler getHandler() {
        return handler;
    }
}
