/*
 * Stand-in for the live SDK's player interface (com.pelvador.player.VHPlayer), which is not in the
 * first commit and no registry serves: the methods its only implementor, VodPlayer, overrides.
 */
package com.pelvador.player;

import android.view.SurfaceView;

import com.pelvador.player.stream.play.IVHAudioPlayer;
import com.pelvador.player.stream.play.IVHVideoPlayer;

public interface VHPlayer {
    void setDrawMode(int mode);

    Constants.State getState();

    void setDisplay(SurfaceView surfaceView);

    void startPlay(String url);

    void pause();

    void resume();

    void release();

    void seekto(long position);

    void setLogParam(String log);

    void setVideoPlayer(IVHVideoPlayer player);

    void setAudioPlayer(IVHAudioPlayer player);

    float setSpeed(float speed);

    long getContentPosition();

    long getPosition();

    boolean isPlaying();

    void setListener(VHPlayerListener listener);
}
