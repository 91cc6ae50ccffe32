/*
 * Stand-in for the live SDK's replay player (com.pelvador.player.MPlayer), which is not in the
 * first commit and no registry serves: it plays through the first commit's VodPlayer and keeps
 * the chosen definition, stream type and original address.
 */
package com.pelvador.player;

import android.content.Context;
import android.view.SurfaceView;

import com.pelvador.player.vod.VodPlayer;
import com.pelvador.player.vod.VodPlayerView;

public class MPlayer {
    private final VodPlayer player;
    private String definition, streamType, originalUrl;

    public MPlayer(Context context, int type) {
        player = VodPlayer.newInstance(context);
    }

    public void setDrawMode(int mode) {
        player.setDrawMode(mode);
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void setDefinition(String definition) {
        this.definition = definition;
    }

    public void setLogParam(String log) {
        player.setLogParam(log);
    }

    public void setDisplay(SurfaceView surfaceView) {
        player.setDisplay(surfaceView);
    }

    public void setDisplay(VodPlayerView playerView) {
        player.setDisplay(playerView);
    }

    public void setListener(VHPlayerListener listener) {
        player.setListener(listener);
    }

    public void setStreamType(String streamType) {
        this.streamType = streamType;
    }

    /** Plays url; originalUrl is the address kept for casting. */
    public void startPlay(String url, String originalUrl) {
        this.originalUrl = originalUrl;
        player.startPlay(url);
    }

    public void startPlay(String url) {
        startPlay(url, url);
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void stop() {
        player.pause();
    }

    public void release() {
        player.release();
    }

    public float setSpeed(float speed) {
        return player.setSpeed(speed);
    }

    public void seekto(long position) {
        player.seekto(position);
    }

    public long getPosition() {
        return player.getPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public Constants.State getState() {
        return player.getState();
    }

    public String getOriginalUrl() {
        return originalUrl;
    }
}
