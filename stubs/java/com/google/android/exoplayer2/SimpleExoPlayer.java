/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. A
 * player is a renderer and is not rebuilt: it keeps its listeners and reports that it cannot decode.
 */
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player {
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private final List<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final Handler handler;
    private boolean playWhenReady;
    private long position;

    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl,
                              DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, BandwidthMeter bandwidthMeter,
                              AnalyticsCollector.Factory analyticsCollectorFactory, Looper looper) {
        // Only the looper is used, to post listener calls, and every other argument is ignored.
        handler = new Handler(looper);
    }

    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl,
                              DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, BandwidthMeter bandwidthMeter,
                              AnalyticsCollector.Factory analyticsCollectorFactory, Clock clock, Looper looper) {
        handler = new Handler(looper);
    }

    protected SimpleExoPlayer(Context context, RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl,
                              BandwidthMeter bandwidthMeter, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager, Looper looper) {
        handler = new Handler(looper);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.add(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        // The value is only stored. Listeners are not told, unlike the library, which reports the
        // change through onPlayerStateChanged.
        this.playWhenReady = playWhenReady;
    }

    public void setPlaybackParameters(PlaybackParameters parameters) {
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /** Starts buffering, then fails: there are no decoders here. */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, STATE_BUFFERING);
                for (Player.EventListener l : listeners) {
                    l.onPlayerError(new ExoPlaybackException("无法播放 " + mediaSource.getUri() + "：本机没有视频解码器"));
                }
            }
        });
    }

    public void seekTo(long positionMs) {
        // The position is only stored and never advances with playback, so both position getters
        // return the last seek.
        position = positionMs;
    }

    public long getCurrentPosition() {
        return position;
    }

    public long getContentPosition() {
        return position;
    }

    public long getDuration() {
        // The duration is always unknown here. The library reports it once the media is prepared.
        return C.TIME_UNSET;
    }

    public void release() {
        // Only the listeners are dropped, because this player holds no decoders or buffers to
        // free.
        listeners.clear();
        videoListeners.clear();
    }
}
