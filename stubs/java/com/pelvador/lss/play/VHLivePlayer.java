/*
 * Stand-in for the live SDK's live player (com.pelvador.lss.play.VHLivePlayer), which is not in
 * the first commit and no registry serves. A player is a renderer and is not rebuilt: starting
 * buffers, then reports that the stream cannot be decoded here.
 */
package com.pelvador.lss.play;

import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.vod.VodPlayerView;

public class VHLivePlayer {
    private final VHPlayerListener listener;
    private final int bufferSeconds;
    private Constants.State state = Constants.State.IDLE;
    private String dpi = "same", originalUrl;

    private VHLivePlayer(Builder builder) {
        listener = builder.listener;
        bufferSeconds = builder.bufferSeconds;
    }

    public String getDpi() {
        return dpi;
    }

    public void setDPI(String dpi) {
        this.dpi = dpi;
    }

    public boolean isPlaying() {
        return state == Constants.State.START;
    }

    /** Tells the platform the viewer's definition; there is no platform here. */
    public void pushMsgInfo() {
    }

    public void start(String roomId, String accessToken) {
        startPlay("房间 " + roomId);
    }

    public void startPlay(String url) {
        originalUrl = url;
        state = Constants.State.BUFFER;
        listener.onStateChanged(state);
        listener.onError(-1, 0, "无法播放直播 " + url + "：本机没有视频解码器");
    }

    /** A watermark is drawn by the renderer, which is not rebuilt. */
    public void setWaterMark(String url, int gravity, float alpha) {
    }

    public void stop() {
        state = Constants.State.STOP;
        listener.onStateChanged(state);
    }

    public void release() {
        state = Constants.State.NONE;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public long getRealityBufferTime() {
        return bufferSeconds * 1000L;
    }

    public static class Builder {
        VodPlayerView videoPlayer;
        int bufferSeconds, connectTimeout;
        VHPlayerListener listener;

        public Builder videoPlayer(VodPlayerView videoPlayer) {
            this.videoPlayer = videoPlayer;
            return this;
        }

        public Builder bufferSeconds(int bufferSeconds) {
            this.bufferSeconds = bufferSeconds;
            return this;
        }

        public Builder connectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Builder listener(VHPlayerListener listener) {
            this.listener = listener;
            return this;
        }

        public VHLivePlayer build() {
            return new VHLivePlayer(this);
        }
    }
}
