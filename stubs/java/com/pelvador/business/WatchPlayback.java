/*
 * Stand-in for the live SDK's replay watch (com.pelvador.business.WatchPlayback), which is not in
 * the first commit and no registry serves: create makes a WatchPlaybackFlash through
 * Playback.Builder, and start hands it the webinar and starts it.
 */
package com.pelvador.business;

import android.content.Context;
import android.view.SurfaceView;

import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.vod.VodPlayerView;

import java.util.List;

public class WatchPlayback {
    private final Playback playback;

    private WatchPlayback(Playback playback) {
        this.playback = playback;
    }

    public static WatchPlayback create(Context context, VodPlayerView view, VHPlayerListener listener) {
        Playback.Builder builder = new Playback.Builder();
        builder.context = context;
        builder.vodPlayerView = view;
        builder.listener = listener;
        return new WatchPlayback(builder.build(null));
    }

    public void start(String webinarId) {
        WebinarInfo info = new WebinarInfo();
        info.webinar_id = webinarId;
        playback.setWebinarInfo(info);
        playback.start();
    }

    public void destroy() {
        playback.destroy();
    }

    public static class Builder {
        public Context context;
        public SurfaceView surfaceView;
        public VodPlayerView vodPlayerView;
        public VHPlayerListener listener;
        public DocumentEventCallback docCallback;
    }

    public interface DocumentEventCallback {
        void onEvent(String key, List<MessageServer.MsgInfo> list);

        void onEvent(MessageServer.MsgInfo msgInfo);
    }
}
