/*
 * Plays a live room through VHLivePlayer, and routes chat, custom messages, questions, hand
 * raising and invitation replies through the vss2 room, chat and RTC managers. setWebinarInfo has
 * to run before start(). It takes the room info from VssRoomManager once the room has been
 * entered, reports whether the room is live, installs an H5MessageChange bridge for room messages,
 * and joins a VHOPS document channel. start() builds the player lazily and plays with the room id
 * and PaaS token. The player listener forwards state, events and errors to the outer listener, and
 * VHOPS operate events become MsgInfo events. destroy() releases the player, then leaves VHOPS and
 * the room.
 */
package com.pelvador.business;

import com.braviro.wzjy.teacher.R;

import android.text.TextUtils;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.UserInfoRepository;
import com.pelvador.business.data.source.local.UserInfoLocalDataSource;
import com.pelvador.business.data.source.remote.UserInfoRemoteDataSource;
import com.pelvador.lss.play.VHLivePlayer;
import com.pelvador.message.ConnectServer;
import com.pelvador.ops.VHOPS;
import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseChatInfo;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.module.chat.VssChatManager;
import pelvador.com.vss2.module.room.VssRoomManager;
import pelvador.com.vss2.module.room.callback.IVssCallBackListener;
import pelvador.com.vss2.module.rtc.VssRtcManager;

/**
 * description:观看直播管理类<br/>
 */
class WatchLiveH5 extends Live {
    private static final String TAG = "WatchLiveH5";
    /**
     * Built lazily in start() and cleared by releasePlayer(). While it is null, the getters below
     * return defaults and the setters do nothing.
     */
    private VHLivePlayer mPlayer;
    /**
     * Set only once, in setWebinarInfo, and only after VssRoomManager reports that the room was
     * entered. start() reads the room id and access token from it.
     */
    private ResponseRoomInfo roomInfo;
    /**
     * Created and joined together with roomInfo. The player listener adjusts its deal time, and
     * destroy() leaves it.
     */
    protected VHOPS vhops;


    /**
     * Returns an empty string when start() has not built a player yet, or after releasePlayer().
     */
    public String getDefinition() {
        if (mPlayer != null) {
            return mPlayer.getDpi();
        }
        return "";
    }

    /**
     * Does nothing when there is no player, so a definition chosen before start() is not
     * remembered.
     */
    public void setDefinition(String definition) {
        if (mPlayer != null) {
            mPlayer.setDPI(definition);
        }
    }

    /**
     * 是否在播放
     *
     * @return
     */
    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    /**
     * 通知后台，观看端输出格式选择：PC 端切换
     */
    public void setPCSwitchDefinition() {
        // Forwards the PC-switch notice through the player. It only has an effect once start() has
        // built one.
        if (mPlayer != null) {
            mPlayer.pushMsgInfo();
        }
    }

    /**
     * 构造方法
     *
     * @param builder
     */
    WatchLiveH5(WatchLive.Builder builder) {
        // Copies the builder's settings into the inherited Live fields. Nothing connects or plays
        // until setWebinarInfo and start run.
        this.context = builder.context;
        this.videoContainer = builder.videoContainer;
        this.listener = builder.listener;
        this.videoView = builder.videoView;
        this.buffSeconds = builder.buffSeconds;
        this.connectTimeout = builder.connectTimeout;
        this.messageCallback = builder.messageCallback;
        this.chatCallback = builder.chatCallback;
    }

    @Override
    protected void setWebinarInfo(WebinarInfo webinarInfo) {
        super.setWebinarInfo(webinarInfo);
        // Runs only on the first call after room entry. Later calls, including the ones made from
        // the bridge callback, skip this block and only refresh VR and the watermark.
        if (this.roomInfo == null && VssRoomManager.enter) {
            this.roomInfo = VssRoomManager.getInstance().getRoomInfo();
            if (listener != null) {
                // Room status 1 is reported as init-play success, event -273. Any other status is
                // reported as error -17 with the not-playing text.
                if (this.roomInfo.getStatus() == 1) {
                    listener.onEvent(-273, context.getString(R.string.event_init_play_success));
                } else {
                    listener.onError(-17, -17, context.getString(R.string.no_playing));
                }
                //消息转换 建立消息通道
                VssRoomManager.getInstance().setVssMessageListener(new H5MessageChange(messageCallback, chatCallback, webinarInfo, new H5MessageChange.WebinarInfoChangeCallBack() {
                    @Override
                    public void dataChange(WebinarInfo data) {
                        // Feeds changed webinar data back through this method; roomInfo is already
                        // set by then, so only the VR flag and the watermark fields are refreshed.
                        setWebinarInfo(data);
                    }
                }));
            }
            // Joins the document channel with the room's channel id, room id and token, whether or
            // not a listener exists. opsListener receives its events.
            this.vhops = new VHOPS(this.context, this.roomInfo.getChannel_id(), this.roomInfo.getRoom_id(), this.roomInfo.getPaas_access_token());
            this.vhops.setListener(this.opsListener);
            this.vhops.join();
        } else if (this.roomInfo == null) {
            if (listener != null) {
                listener.onEvent(20202, PelvadorSDK.mContext.getString(R.string.error_video_msg_init));
            }
        }
        // Only is_publish_vr equal to 1 turns VR on. Any other value turns it off.
        if (webinarInfo.is_publish_vr == 1) {
            VR = true;
        } else {
            VR = false;
        }
        // The watermark is copied into fields here so that start() can apply it right after
        // playback begins.
        waterMarkUrl = webinarInfo.watermark.imgUrl;
        waterMarkGravity = webinarInfo.watermark.imgPosition;
        waterMarkAlpha = webinarInfo.watermark.imgAlpha;
    }

    @Override
    public void start() {
        // The player is built at most once per lifetime. If a container was given, its current
        // size is passed to initWH first.
        if (mPlayer == null) {
            if (videoContainer != null) {
                initWH(videoContainer.getWidth(), videoContainer.getHeight());
            }
            mPlayer = new VHLivePlayer.Builder().videoPlayer(videoView).bufferSeconds(buffSeconds).connectTimeout(connectTimeout).listener(innerListener).build();
        }
        // Calling start() again while playing has no effect.
        if (mPlayer.isPlaying()) {
            return;
        }
        if (!isAvaliable()) {
            listener.onError(20202, 0, context.getString(R.string.error_video_msg_init));
            return;
        }
        // Only webinar status 1 is played. Any other status goes into the 20209 message; for
        // example, status 2 formats 2 into the playing-status text.
        if (webinarInfo.status != 1) {
            listener.onError(20209, 0, String.format(context.getString(R.string.playing_status), webinarInfo.status));
            return;
        }
        // Playback uses roomInfo, which setWebinarInfo must have filled in. The watermark is
        // applied after the start call.
        mPlayer.start(roomInfo.getRoom_id(), roomInfo.getPaas_access_token());
        //设置播放水印
        mPlayer.setWaterMark(waterMarkUrl, waterMarkGravity, waterMarkAlpha);
    }

    @Override
    public void stop() {
        if (mPlayer != null) {
            // The player is kept, so a later start() reuses the same instance instead of building
            // a new one.
            mPlayer.stop();
        }
    }

    /**
     * 断开聊天服务器（此实现不做处理）
     */
    @Override
    public void disconnectChatServer() {
    }

    /**
     * 连接聊天服务器（此实现不做处理）
     */
    @Override
    public void connectChatServer() {
    }


    @Override
    public void destroy() {
        // Releases the player before leaving the document channel and the room; mPlayer is
        // cleared, so a later start() builds a new instance.
        releasePlayer();
        if (vhops != null) {
            vhops.leave();
        }
        VssRoomManager.leaveRoom();
    }

    @Override
    public void startPlay(String url) {
        // Plays the given URL on the existing player. Before start() has built one, the call is
        // ignored.
        if (mPlayer != null) {
            mPlayer.startPlay(url);
        }
    }

    @Override
    public void releasePlayer() {
        // Releasing and then nulling makes the getters fall back to defaults and makes the next
        // start() build a fresh player.
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }


    /**
     * 连接消息服务器（此实现不做处理）
     */
    @Override
    public void connectMsgServer() {
    }

    /**
     * 断开消息服务器（此实现不做处理）
     */
    @Override
    public void disconnectMsgServer() {
    }

    /**
     * Maps room connection states to the chat callback: connected calls onChatServerConnected and
     * disconnect calls onChatServerClosed. Other states are ignored, and every error becomes
     * onConnectFailed.
     */
    private IVssCallBackListener iVssCallBackListener = new IVssCallBackListener() {
        @Override
        public void onStateChanged(ConnectServer.State state, int errorCode) {
            switch (state) {
                case STATE_CONNECTED:
                    if (chatCallback != null) {
                        chatCallback.onChatServerConnected();
                    }
                    break;
                case STATE_DISCONNECT:
                    if (chatCallback != null) {
                        chatCallback.onChatServerClosed();
                    }
                    break;
            }
        }

        @Override
        public void onError(int i, String s) {
            if (chatCallback != null) {
                chatCallback.onConnectFailed();
            }
        }
    };

    /**
     * Time of the last completed chat send, whether it succeeded or failed. 0 means none has
     * completed yet, so the first message is never throttled.
     */
    private long lastMillis = 0;

    @Override
    public void sendChat(String content, final RequestCallback callback) {
        long newMillis = System.currentTimeMillis();
        // For example, with lastMillis 10000 and now 10500, the gap of 500 is under 1000, so the
        // message is rejected with 20003. The stamp is set on completion, not on request, so two
        // sends issued before the first reply both pass.
        if (lastMillis != 0 && (newMillis - lastMillis) < 1000) {//小于一秒
            PelvadorCallback.ErrorCallback(callback, 20003, context.getString(R.string.error_chat_often));
            return;
        }
        // An empty message type marks plain chat, while sendCustom uses service_custom.
        VssRoomManager.getInstance().sendMsg(content, "", new CallBack() {
            @Override
            public void onSuccess(Object o) {
                lastMillis = System.currentTimeMillis();
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                lastMillis = System.currentTimeMillis();
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    @Override
    public void sendCustom(JSONObject content, final RequestCallback callback) {
        // Sends the serialized JSON with type service_custom. It is not throttled and does not
        // touch lastMillis.
        VssRoomManager.getInstance().sendMsg(content.toString(), "service_custom", new CallBack() {

            @Override
            public void onSuccess(Object o) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onError(i, s);
                }
            }
        });
    }

    /**
     * 提问
     *
     * @param content
     * @param callback
     */
    @Override
    public void sendQuestion(String content, RequestCallback callback) {
        // When not logged in this reports 20004 through the callback, like onRaiseHand and
        // replyInvitation.
        if (!PelvadorSDK.isLogin()) {
            PelvadorCallback.ErrorCallback(callback, 20004, ErrorCode.ERROR_MSG_ISLOGIN);
            return;
        }
        // Content must be non-empty and at most 200 characters: 200 passes and 201 fails with
        // 20003. Valid questions go through the repository with the SDK user id and the webinar
        // id.
        if ((!TextUtils.isEmpty(content))
                && content.length() <= 200) {
            UserInfoRepository mUserInfoRepository = UserInfoRepository.getInstance(UserInfoRemoteDataSource.getInstance(), UserInfoLocalDataSource.getInstance());
            mUserInfoRepository.sendQuestion(PelvadorSDK.user.user_id, webinarInfo.webinar_id, content, callback);
        } else {
            PelvadorCallback.ErrorCallback(callback, 20003, PelvadorSDK.mContext.getString(R.string.error_chat_length));
        }
    }

    @Override
    public void onRaiseHand(String webinarId, final int type, final RequestCallback callback) {
        // Login and a non-empty join_id are checked before any RTC call. Failures here are
        // reported straight to the callback.
        if (!PelvadorSDK.isLogin()) {
            callback.onError(20004, ErrorCode.ERROR_MSG_ISLOGIN);
            return;
        }
        if (webinarInfo == null || TextUtils.isEmpty(webinarInfo.join_id)) {
            callback.onError(20003, ErrorCode.ERROR_PARAM_STR);
            return;
        }
        if (context != null) {
            // Type 1 starts a hand-raise application, and any other value cancels one. Both
            // results are relayed to the callback.
            if (type == 1) {
                //开始申请
                VssRtcManager.getInstance().apply(new CallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            callback.onError(i, s);
                        }
                    }
                });
            } else {
                //结束申请
                VssRtcManager.getInstance().cancelApply(new CallBack() {
                    @Override
                    public void onSuccess(Object o) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (callback != null) {
                            callback.onError(i, s);
                        }
                    }
                });
            }

        } else {
            // A missing context is reported as 20001 instead of calling the RTC manager.
            if (callback != null) {
                callback.onError(20001, ErrorCode.ERROR_MSG_INIT);
            }
        }


    }

    @Override
    public void replyInvitation(String webinarId, final int type, final RequestCallback callback) {
        if (!PelvadorSDK.isLogin()) {
            callback.onError(20004, ErrorCode.ERROR_MSG_ISLOGIN);
            return;
        }
        if (webinarInfo == null || TextUtils.isEmpty(webinarInfo.join_id)) {
            callback.onError(20003, ErrorCode.ERROR_PARAM_STR);
            return;
        }
        //type 代表 接受还是拒绝
        if (type == 1) {
            VssRtcManager.getInstance().agreeInvite(new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onError(i, s);
                    }
                }
            });
        } else if (type == 2) {
            VssRtcManager.getInstance().rejectInvite(new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int i, String s) {
                    if (callback != null) {
                        callback.onError(i, s);
                    }
                }
            });
        }
    }

    @Override
    public void acquireChatRecord(boolean show_all, final ChatServer.ChatRecordCallback callback) {
        // Requests page 1, with 200 records when show_all is set and 20 otherwise. The results are
        // converted into ChatServer.ChatInfo items.
        VssChatManager.getInstance().chatLists("1", show_all ? "200" : "20", "", new CallBack<List<ResponseChatInfo>>() {
            @Override
            public void onSuccess(List<ResponseChatInfo> o) {
                if (callback != null) {
                    List<ChatServer.ChatInfo> chatInfos = new ArrayList<>();
                    // A null or empty reply still reaches onDataLoaded, as an empty list.
                    if (o != null && o.size() > 0) {
                        for (int i = 0; i < o.size(); i++) {
                            ResponseChatInfo responseChatInfo = o.get(i);
                            ChatServer.ChatInfo chatInfo = new ChatServer.ChatInfo();
                            chatInfo.user_name = responseChatInfo.getNickname();
                            chatInfo.account_id = responseChatInfo.getSender_id();
                            chatInfo.avatar = responseChatInfo.getAvatar();
                            // The role code is derived from the role name by H5MessageChange, and
                            // the raw role name is kept alongside it.
                            chatInfo.role = H5MessageChange.changeRoleNameToRole(responseChatInfo.getRole_name());
                            chatInfo.roleName = responseChatInfo.getRole_name();
                            chatInfo.time = responseChatInfo.getDate_time();
                            chatInfo.event = "msg";
                            // msgData is only filled in when the record carries data, and it stays
                            // unset otherwise.
                            if (responseChatInfo.getData() != null) {
                                ChatServer.ChatInfo.ChatData chatData = new ChatServer.ChatInfo.ChatData();
                                chatData.type = responseChatInfo.getData().getType();
                                String text = "";
                                ResponseChatInfo.ContextBean contextBean = responseChatInfo.getContext();
                                // A quoted reply prefixes the text. For example, a reply to
                                // nickname N saying hi, plus own text ok, gives "N: hi\n回复：ok".
                                if (contextBean != null && contextBean.getReplyMsg() != null) {
                                    ResponseChatInfo.ContextBean.ReplyMsgBean replyMsg = contextBean.getReplyMsg();
                                    text = replyMsg.getNickName() + ": " + replyMsg.getContent().getText_content() + "\n回复：";
                                }
                                if (contextBean != null && contextBean.getAtList() != null && contextBean.getAtList().size() > 0) {
                                    List<ResponseChatInfo.ContextBean.AtListBean> atListBeans = contextBean.getAtList();
                                    ResponseChatInfo.ContextBean.AtListBean atListBean = atListBeans.get(0);
                                }
                                if (responseChatInfo.getData().getText_content() != null) {
                                    text += responseChatInfo.getData().getText_content();
                                }
                                chatData.text = text;
                                // resourceUrl holds the first image URL, or an empty string when
                                // there are none. Every image URL is also appended to imageUrls.
                                chatData.resourceUrl = responseChatInfo.getData().getImage_urls() != null && !responseChatInfo.getData().getImage_urls().isEmpty() ? responseChatInfo.getData().getImage_urls().get(0) : "";
                                if (responseChatInfo.getData().getImage_urls() != null) {
                                    chatData.imageUrls.addAll(responseChatInfo.getData().getImage_urls());
                                }
                                chatInfo.msgData = chatData;
                            }
                            chatInfos.add(chatInfo);
                        }
                    }
                    callback.onDataLoaded(chatInfos);
                }
            }

            @Override
            public void onError(int i, String s) {
                if (callback != null) {
                    callback.onFailed(i, s);
                }
            }
        });
    }

    @Override
    public void setScaleType(int type) {
        // The parent records the scale type first, and then the video view's draw mode is switched
        // to match.
        super.setScaleType(type);
        if (videoView != null) {
            videoView.setDrawMode(type);
        }
    }

    @Override
    public String getOriginalUrl() {
        // The original URL is returned only when cast_screen is 1 and a player exists. Otherwise
        // the result is null.
        if (webinarInfo.getCast_screen() == 1) {
            if (mPlayer != null) {
                return mPlayer.getOriginalUrl();
            }
        }
        return null;
    }

    /**
     * Relays player callbacks to the outer listener, updating shared state on the way.
     */
    private VHPlayerListener innerListener = new VHPlayerListener() {
        @Override
        public void onStateChanged(Constants.State state) {
            if (listener != null) {
                // When playback starts, the VHOPS deal time is set to the player's reality buffer
                // time plus 2500; for example, 3000 gives 5500. This only happens when an outer
                // listener exists.
                if (state == Constants.State.START && vhops != null) {
                    vhops.setDealTime(mPlayer.getRealityBufferTime() + 2500);
                }
                listener.onStateChanged(state);
            }
        }

        @Override
        public void onEvent(int event, String msg) {
            // Event -261 carries a JSON array of definition codes. Each A, HD, SD or UHD entry
            // marks that definition valid = 1 on webinarInfo, and other codes are ignored. For
            // example, ["SD","HD"] marks SD and HD.
            if (event == -261) {
                try {
                    JSONArray jsonArray = new JSONArray(msg);
                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            String code = (String) jsonArray.opt(i);
                            switch (code) {
                                case "A":
                                    webinarInfo.A.valid = 1;
                                    break;
                                case "HD":
                                    webinarInfo.HD.valid = 1;
                                    break;
                                case "SD":
                                    webinarInfo.SD.valid = 1;
                                    break;
                                case "UHD":
                                    webinarInfo.UHD.valid = 1;
                                    break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (listener != null) {
                listener.onEvent(event, msg);
            }
        }

        @Override
        public void onError(int error, int errorCode, String msg) {
            if (listener != null) {
                listener.onError(error, errorCode, msg);
            }
        }
    };
    //文档及观看模式事件监听
    private VHOPS.EventListener opsListener = new VHOPS.EventListener() {

        /**
         * 事件回调
         * @param key
         * @param msg
         * @param cid
         */
        public void onEvent(String key, String msg,String cid) {
            // Only operate events produce a message, and other keys are ignored.
            if (key.equals(VHOPS.KEY_OPERATE)) {
                MessageServer.MsgInfo msgData = null;
                // An active message sends event 65 with the active document view. Switch-off sends
                // event 64 with watchType 0 (video only), and switch-on sends event 64 with
                // watchType 1 (PPT only). Any other message sends nothing.
                if (msg.equals(VHOPS.TYPE_ACTIVE)) {
                    // 激活h5文档
                    msgData = new MessageServer.MsgInfo();
                    msgData.event = 65;
                    msgData.h5DocView = vhops.getActiveView();
                } else if (msg.equals(VHOPS.TYPE_SWITCHOFF)) {
                    // 纯视频
                    msgData = new MessageServer.MsgInfo();
                    msgData.event = 64;
                    msgData.watchType = 0;
                } else if (msg.equals(VHOPS.TYPE_SWITCHON)) {
                    // 纯PPT
                    msgData = new MessageServer.MsgInfo();
                    msgData.event = 64;
                    msgData.watchType = 1;
                }
                if (msgData != null) {
                    messageCallback.onEvent(msgData);
                }
            }
        }

        @Override
        public void onError(int code, int errorCode, String msg) {
            // No error code reaches an outer callback. For code 101, msg is parsed as JSON for its
            // msg and cid fields, and only a parse failure is printed.
            if (code == -1) {
            } else if (code == 101) {
                try {
                    JSONObject obj = new JSONObject(msg);
                    String message = obj.optString("msg");
                    String cid = obj.optString("cid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    };
}
