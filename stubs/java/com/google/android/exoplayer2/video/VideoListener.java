/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. A
 * player is a renderer and is not rebuilt: the video size listener.
 */
package com.google.android.exoplayer2.video;

/**
 * Unlike ExoPlayer's, these methods have no default bodies, so every implementer must define both.
 */
public interface VideoListener {
    void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

    void onSurfaceSizeChanged(int width, int height);
}
