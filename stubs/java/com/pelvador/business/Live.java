/*
 * Stand-in for the live SDK's live-watch base (com.pelvador.business.Live), which is not in the
 * first commit and no registry serves: the state WatchLiveH5 takes from its builder and the calls
 * it implements.
 */
package com.pelvador.business;

import android.content.Context;
import android.view.ViewGroup;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.player.vod.VodPlayerView;

import org.json.JSONObject;

public abstract class Live extends Watch {
    protected Context context;
    protected ViewGroup videoContainer;
    protected VodPlayerView videoView;
    protected MessageServer.Callback messageCallback;
    protected ChatServer.Callback chatCallback;
    protected int buffSeconds, connectTimeout;
    protected boolean VR;
    protected String waterMarkUrl;
    protected int waterMarkGravity;
    protected float waterMarkAlpha;

    /** The stand-in live player draws nothing, so the container's size is not used. */
    @Override
    protected void initWH(int width, int height) {
    }

    public abstract void connectChatServer();

    public abstract void disconnectChatServer();

    public abstract void connectMsgServer();

    public abstract void disconnectMsgServer();

    public abstract void sendChat(String content, RequestCallback callback);

    public abstract void sendCustom(JSONObject content, RequestCallback callback);

    public abstract void sendQuestion(String content, RequestCallback callback);

    public abstract void onRaiseHand(String webinarId, int type, RequestCallback callback);

    public abstract void replyInvitation(String webinarId, int type, RequestCallback callback);

    public abstract void acquireChatRecord(boolean showAll, ChatServer.ChatRecordCallback callback);
}
