/*
 * Stand-in for the live SDK's replay watch (com.pelvador.business.WatchPlayback), which is not in
 * the first commit and no registry serves: create makes a WatchPlaybackFlash through
 * Playback.Builder, and start asks the platform for the webinar's information as the SDK does
 * (WebinarInfoRemoteDataSource.getWatchWebinarInfo with the watch id and key), hands it to the
 * replay and starts it, or reports the error.
 */
package com.pelvador.business;

import android.content.Context;
import android.view.SurfaceView;

import com.pelvador.business.data.LoadWebinarInfoCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.WebinarInfoRemoteDataSource;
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

    public void start(String webinarId, String key) {
        WebinarInfoRemoteDataSource.getInstance().getWatchWebinarInfo(webinarId, null, null, key, PelvadorSDK.getUserId(), null,
                new LoadWebinarInfoCallback() {
                    @Override
                    public void onWebinarInfoLoaded(String jsonStr, WebinarInfo info) {
                        playback.setWebinarInfo(info);
                        playback.start();
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        playback.listener.onError(errorCode, errorCode, errorMsg);
                    }
                });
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
