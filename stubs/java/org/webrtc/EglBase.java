/*
 * Stand-in for the WebRTC Android library (org.webrtc), which no registry here serves. Real-time
 * video is not rebuilt: there is no GL context.
 */
package org.webrtc;

public class EglBase {

    public interface Context {
    }

    public static EglBase create() {
        return new EglBase();
    }

    /**
     * Null here; WebRTC's EglBase returns its live context.
     */
    public Context getEglBaseContext() {
        return null;
    }

    public void release() {
    }
}
