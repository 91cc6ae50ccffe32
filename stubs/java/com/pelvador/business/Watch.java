/*
 * Stand-in for the live SDK's watch base (com.pelvador.business.Watch), which is not in the first
 * commit and no registry serves: the state and methods Playback, WatchPlaybackFlash and
 * WatchLiveH5 share.
 */
package com.pelvador.business;

import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.VHPlayerListener;

public abstract class Watch {
    protected WebinarInfo webinarInfo;
    protected VHPlayerListener listener;
    protected int scaleType;

    protected void setWebinarInfo(WebinarInfo webinarInfo) {
        this.webinarInfo = webinarInfo;
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public boolean isAvaliable() {
        return webinarInfo != null;
    }

    /** The address to play: the webinar's video. */
    protected String setRefreshURL() {
        return webinarInfo.video == null ? "" : webinarInfo.video;
    }

    /** The original address, kept for casting. */
    protected String setDefaultURL() {
        return setRefreshURL();
    }

    public abstract boolean isPlaying();

    public abstract void setDefinition(String definition);

    public abstract void start();

    public abstract void stop();

    public abstract void destroy();

    public abstract void startPlay(String url);

    public abstract void releasePlayer();

    protected abstract void initWH(int width, int height);

    public abstract String getOriginalUrl();
}
