/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. A
 * player is a renderer and is not rebuilt: buffering is not rebuilt.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl implements LoadControl {

    public static class Builder {
        public Builder setBufferDurationsMs(int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
            // The durations are ignored here, while the library's builder applies them.
            return this;
        }

        public DefaultLoadControl createDefaultLoadControl() {
            return new DefaultLoadControl();
        }
    }
}
