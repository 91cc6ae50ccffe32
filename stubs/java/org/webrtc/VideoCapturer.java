/*
 * Stand-in for the WebRTC Android library (org.webrtc), which no registry here serves. Real-time
 * video is not rebuilt: the capturer interface.
 */
package org.webrtc;

import android.content.Context;

/**
 * Lacks WebRTC's startCapture, stopCapture and dispose.
 */
public interface VideoCapturer {

    interface CapturerObserver {
        void onCapturerStarted(boolean success);

        void onFrameCaptured(VideoFrame frame);
    }

    void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver);
}
