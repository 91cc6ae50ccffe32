/*
 * Stand-in for the WebRTC Android library (org.webrtc), which no registry here serves. Real-time
 * video is not rebuilt: an NV21 frame buffer.
 */
package org.webrtc;

public class NV21Buffer implements VideoFrame.Buffer {
    private final byte[] data;
    private final int width;
    private final int height;

    /**
     * releaseCallback is dropped and never run, unlike WebRTC.
     */
    public NV21Buffer(byte[] data, int width, int height, Runnable releaseCallback) {
        this.data = data;
        this.width = width;
        this.height = height;
    }
}
