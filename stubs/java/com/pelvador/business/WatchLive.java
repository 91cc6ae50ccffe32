/*
 * Stand-in for the live SDK's live watch (com.pelvador.business.WatchLive), which is not in the
 * first commit and no registry serves: its builder makes a WatchLiveH5, and start enters the
 * webinar's room, hands the room's webinar to it and starts it.
 */
package com.pelvador.business;

import android.content.Context;
import android.view.ViewGroup;

import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.player.vod.VodPlayerView;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.module.room.VssRoomManager;

public class WatchLive {
    private final Live live;

    private WatchLive(Builder builder) {
        PelvadorSDK.mContext = builder.context.getApplicationContext();
        live = new WatchLiveH5(builder);
    }

    public void start(final String webinarId, String key) {
        VssRoomManager.getInstance().enterRoom(key, webinarId, new CallBack<ResponseRoomInfo>() {
            @Override
            public void onSuccess(ResponseRoomInfo room) {
                WebinarInfo info = new WebinarInfo();
                info.webinar_id = webinarId;
                info.vss_room_id = room.getRoom_id();
                info.vss_token = room.getPaas_access_token();
                info.status = room.getStatus();
                live.setWebinarInfo(info);
                live.start();
            }

            @Override
            public void onError(int code, String msg) {
                live.listener.onError(code, code, msg);
            }
        });
    }

    public void destroy() {
        live.destroy();
    }

    public static class Builder {
        public Context context;
        public ViewGroup videoContainer;
        public VodPlayerView videoView;
        public VHPlayerListener listener;
        public int buffSeconds = 6, connectTimeout = 5000;
        public MessageServer.Callback messageCallback;
        public ChatServer.Callback chatCallback;

        public WatchLive build() {
            return new WatchLive(this);
        }
    }
}
