/*
 * Stand-in for the WebRTC Android library (org.webrtc), which no registry here serves. Real-time
 * video is not rebuilt: a frame holds its buffer.
 */
package org.webrtc;

public class VideoFrame {
    private final Buffer buffer;
    private final int rotation;
    private final long timestampNs;

    public interface Buffer {
    }

    public VideoFrame(Buffer buffer, int rotation, long timestampNs) {
        this.buffer = buffer;
        this.rotation = rotation;
        this.timestampNs = timestampNs;
    }

    /**
     * Does nothing; WebRTC's release frees the buffer.
     */
    public void release() {
    }
}
