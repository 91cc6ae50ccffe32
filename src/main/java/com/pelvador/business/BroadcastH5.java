/*
 * Drives a live broadcast through a VHLivePusher while routing room events, chat and lifecycle
 * calls through the VssRoomManager singleton. The constructor builds the pusher from the Builder's
 * captures and config. setWebinarInfo must then run after the room manager has entered a room, so
 * that it can capture the room info and attach message and connection listeners. start() needs
 * that room info and hands the room id and access token to the pusher before telling the room it
 * is live, and stop() undoes both steps. Chat, custom messages and chat history go through the
 * room and chat managers, with results relayed to RequestCallback or ChatRecordCallback.
 */
package com.pelvador.business;

import com.braviro.wzjy.teacher.R;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.lss.push.VHLivePusher;
import com.pelvador.message.ConnectServer;
import com.pelvador.player.Constants;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseChatInfo;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.module.chat.VssChatManager;
import pelvador.com.vss2.module.room.VssRoomManager;
import pelvador.com.vss2.module.room.callback.IVssCallBackListener;

class BroadcastH5 extends Push {

    private static final String TAG = BroadcastH5.class.getSimpleName();

    /**
     * Room details taken from VssRoomManager on the first successful setWebinarInfo. It stays null
     * until then, and start() refuses to run while it is null; its access token is sent with the
     * room id when pushing starts.
     */
    private ResponseRoomInfo roomInfo;

    /**
     * Created in the constructor in both modes, so the null checks below only matter if
     * construction did not complete.
     */
    private VHLivePusher mPelvadorPushLive;

    /**
     * Maps the room connection's state changes to chat callbacks: connected and disconnected
     * become onChatServerConnected and onChatServerClosed, and other states are ignored. Any error
     * is reported as onConnectFailed with its code and message dropped. chatCallback is read at
     * call time, so events are dropped while it is null.
     */
    private IVssCallBackListener iVssCallBackListener =new IVssCallBackListener() {
        @Override
        public void onStateChanged(ConnectServer.State state, int i) {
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
     * Epoch milliseconds of the last completed chat send. 0 means nothing has been sent yet, which
     * lets the first sendChat through regardless of the clock.
     */
    private long lastMillis = 0;


    /**
     * In stream-only mode only the pusher, the mode flag and chatCallback are stored. The capture
     * objects, the listener and noise cancelling are set up only otherwise, so this constructor
     * leaves listener unset for stream-only pushes.
     */
    public BroadcastH5(Builder build) {
        mPelvadorPushLive = new VHLivePusher(build.videoCapture, build.audioCapture, build.config);
        streamOnly = build.streamOnly;
        chatCallback = build.chatCallback;
        if (!streamOnly) {
            videoCapture = build.videoCapture;
            mAudioCapture = build.audioCapture;
            listener = build.listener;
            mPelvadorPushLive.openNoiseCancelling(build.denoise);
            mPelvadorPushLive.setListener(listener);
        }
    }

    /**
     * Stores the webinar info on every call but attaches to the room only while roomInfo is still
     * null, so the listeners are registered once. H5MessageChange feeds changed webinar data back
     * into this method, which then only replaces webinarInfo because roomInfo is already set. If
     * no room has been entered, the listener, when present, gets ERROR_NOT_INIT, and a later call
     * can try again.
     */
    @Override
    public void setWebinarInfo(WebinarInfo data) {
        this.webinarInfo = data;
        if (roomInfo == null) {
            if (VssRoomManager.enter) {
                roomInfo = VssRoomManager.getInstance().getRoomInfo();
                VssRoomManager.getInstance().setVssMessageListener(new H5MessageChange(messageCallback, chatCallback, webinarInfo, new H5MessageChange.WebinarInfoChangeCallBack() {
                    @Override
                    public void dataChange(WebinarInfo data) {
                        setWebinarInfo(data);
                    }
                }));
                VssRoomManager.getInstance().setVssCallBackListener(iVssCallBackListener);
            } else {
                if (listener != null) {
                    listener.onEvent(ERROR_NOT_INIT, PelvadorSDK.mContext.getString(R.string.error_video_msg_init));
                }
            }
        }
    }


    @Override
    public void destroy() {
        // The pusher is released whatever its state; the room is left either way.
        if (mPelvadorPushLive != null) {
            mPelvadorPushLive.release();
        }
        VssRoomManager.leaveRoom();
    }


    /**
     * Rejects a start while the pusher already reports START, and rejects any start before
     * setWebinarInfo has captured room info. Both cases report through listener.onError with code
     * 0 and a localized message.
     */
    @Override
    public void start() {
        if ((mPelvadorPushLive.getState() == Constants.State.START)) {
            listener.onError(ERROR_PLAYING, 0, PelvadorSDK.mContext.getString(R.string.living));
            return;
        }
        if (roomInfo == null) {
            if (listener != null) {
                listener.onError(ERROR_NOT_INIT, 0, PelvadorSDK.mContext.getString(R.string.error_room_info_init));
            }
            return;
        }
        onStart();
    }


    /**
     * Starts the pusher with the webinar's room id and the room's access token, then asks the room
     * to mark the broadcast live. The pusher starts before the room call returns, and a room
     * failure is reported as ERROR_NOT_INIT with the server's code.
     */
    private void onStart() {
        if (mPelvadorPushLive == null) {
            listener.onError(ERROR_NOT_INIT, 0, PelvadorSDK.mContext.getString(R.string.error_video_msg_init));
            return;
        } else {
            mPelvadorPushLive.start(webinarInfo.vss_room_id, roomInfo.getPaas_access_token());
            VssRoomManager.getInstance().roomStartLive(new CallBack<String>() {
                @Override
                public void onSuccess(String response) {
                }

                @Override
                public void onError(int errorCode, String msg) {
                    listener.onError(ERROR_NOT_INIT, errorCode, msg);
                }
            });
        }
    }

    /**
     * Stops the pusher only if it is running, but sends the end-live request on every call where a
     * pusher exists, so a stop without a prior start still reaches the room. Failures surface as
     * ERROR_PLAYING.
     */
    @Override
    public void stop() {
        if (mPelvadorPushLive == null) {
            return;
        }
        if (mPelvadorPushLive.getState() == Constants.State.START) {
            mPelvadorPushLive.stop();
        }
        VssRoomManager.getInstance().roomEndLive(new CallBack<String>() {
            @Override
            public void onSuccess(String response) {
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (listener != null) {
                    listener.onError(ERROR_PLAYING, errorCode, msg);
                }
            }
        });
    }

    /**
     * Throttles chat to one message per second: a send within 1000 ms of the last completed one
     * fails at once with code 20003. The timestamp is set when the room reports success or error,
     * not when sending begins. For example, a message sent at t=0 that completes at t=300 blocks
     * new sends until t=1300.
     */
    @Override
    public void sendChat(String s, RequestCallback callback) {
        long newMillis = System.currentTimeMillis();
        if (lastMillis != 0 && newMillis - lastMillis < 1000) {
            PelvadorCallback.ErrorCallback(callback, 20003, PelvadorSDK.mContext.getString(R.string.error_chat_often));
            return;
        }
        VssRoomManager.getInstance().sendMsg(s, "", new CallBack() {
            @Override
            public void onSuccess(Object response) {
                lastMillis = System.currentTimeMillis();
                if (callback != null) {
                    callback.onSuccess();
                }

            }

            @Override
            public void onError(int errorCode, String msg) {
                lastMillis = System.currentTimeMillis();
                if (callback != null) {
                    callback.onError(errorCode, msg);
                }
            }
        });
    }


    /**
     * Sends the JSON text with the "service_custom" type, skipping the chat throttle and leaving
     * lastMillis untouched.
     */
    @Override
    public void sendCustom(JSONObject jsonObject, RequestCallback callback) {
        VssRoomManager.getInstance().sendMsg(jsonObject.toString(), "service_custom", new CallBack() {
            @Override
            public void onSuccess(Object response) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (callback != null) {
                    callback.onError(errorCode, msg);
                }
            }
        });
    }

    /**
     * Does nothing here; connection state for this class arrives through iVssCallBackListener
     * instead.
     */
    @Override
    public void connectChatServer() {
    }

    @Override
    public void disconnectChatServer() {
    }

    /**
     * Loads chat history through VssChatManager, passing "200" as the second argument when
     * show_all is set and "20" otherwise, and converts each ResponseChatInfo into a
     * ChatServer.ChatInfo. A null or empty response yields an empty list rather than a failure,
     * and nothing is delivered when chatRecordCallback is null.
     */
    @Override
    public void acquireChatRecord(boolean show_all, ChatServer.ChatRecordCallback chatRecordCallback) {
        VssChatManager.getInstance().chatLists("1", show_all ? "200" : "20", "", new CallBack<List<ResponseChatInfo>>() {
            @Override
            public void onSuccess(List<ResponseChatInfo> response) {
                if (chatRecordCallback != null) {
                    List<ChatServer.ChatInfo> chatInfoList = new ArrayList<>();
                    if (response != null && response.size() > 0) {
                        for (int i = 0; i < response.size(); i++) {
                            ResponseChatInfo chatInfo = response.get(i);
                            ChatServer.ChatInfo temp = new ChatServer.ChatInfo();
                            temp.user_name = chatInfo.getNickname();
                            temp.account_id = chatInfo.getSender_id();
                            temp.avatar = chatInfo.getAvatar();
                            // The role name is kept as text and also mapped to a role value
                            // through H5MessageChange.
                            temp.role = H5MessageChange.changeRoleNameToRole(chatInfo.getRole_name());
                            temp.roleName = chatInfo.getRole_name();
                            temp.time = chatInfo.getDate_time();
                            // Entries without data are still listed, with msgData left unset.
                            if (chatInfo.getData() != null) {
                                ChatServer.ChatInfo.ChatData chatData = new ChatServer.ChatInfo.ChatData();
                                chatData.type = chatInfo.getData().getType();
                                // A quoted reply puts the quoted sender's nickname and text first,
                                // followed by a newline and a fixed label. For example, replying
                                // "ok" to A's "hi" gives "A: hi", the newline and label, then
                                // "ok".
                                String replyMsg = "";
                                ResponseChatInfo.ContextBean contextBean = chatInfo.getContext();
                                if (contextBean != null) {
                                    ResponseChatInfo.ContextBean.ReplyMsgBean replyMsgBean = contextBean.getReplyMsg();
                                    if (replyMsgBean != null) {
                                        replyMsg = replyMsgBean.getNickName() + ": " + replyMsgBean.getContent().getText_content() + "\n回复：";
                                    }
                                }
                                if (chatInfo.getData().getText_content() != null) {
                                    replyMsg = replyMsg + chatInfo.getData().getText_content();
                                }
                                chatData.text = replyMsg;
                                // resourceUrl holds only the first image URL, or an empty string
                                // when there are none; imageUrls receives the whole list.
                                chatData.resourceUrl = chatInfo.getData().getImage_urls() != null && !chatInfo.getData().getImage_urls().isEmpty() ? chatInfo.getData().getImage_urls().get(0) : "";
                                if (chatInfo.getData().getImage_urls() != null) {
                                    chatData.imageUrls.addAll(chatInfo.getData().getImage_urls());
                                }
                                temp.msgData = chatData;
                            }
                            chatInfoList.add(temp);
                        }
                    }
                    chatRecordCallback.onDataLoaded(chatInfoList);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (chatRecordCallback != null) {
                    chatRecordCallback.onFailed(errorCode, msg);
                }
            }
        });
    }

    /**
     * Forwards raw AAC frames to the pusher and returns its result, or -1 when no pusher exists.
     */
    @Override
    public int PushAACDataTs(byte[] data, int dataLen, int timestampInc, long duration) {
        if (mPelvadorPushLive != null) {
            return mPelvadorPushLive.pushAACDataTs(data, dataLen, timestampInc, duration);
        }
        return -1;
    }

    /**
     * Forwards raw H264 frames the same way, returning -1 without a pusher.
     */
    @Override
    public int PushH264DataTs(byte[] data, int dataLen, int timestampInc, long duration) {
        if (mPelvadorPushLive != null) {
            return mPelvadorPushLive.pushH264DataTs(data, dataLen, timestampInc, duration);
        }
        return -1;
    }

    /**
     * Returns the pusher's result, or -1 when there is no pusher.
     */
    @Override
    public int setVolumeAmplificateSize(float size) {
        if (mPelvadorPushLive != null) {
            return mPelvadorPushLive.setVolumeAmplificateSize(size);
        }
        return -1;
    }

}
