/*
 * Runs an interactive session through a VHInteractive client bound to a VSS room, and forwards the
 * room's stream events to a RoomCallback. The call order is initWebinarInfo, then enterRoom, then
 * setLocalView and publish. initWebinarInfo enters the VSS room only if VssRoomManager has not
 * entered one already. It then fills webinarInfo from the room info, initializes vhilss with the
 * room's interactive id and token, and registers a message listener. publish and unpublish first
 * report to VssRtcManager and touch vhilss only when that succeeds. onDestroy releases the client,
 * the local stream and the view, and leaves the VSS room only when this instance entered it.
 */
package com.pelvador.business_interactive;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.pelvador.business.H5MessageChange;
import com.pelvador.business.MessageServer;
import com.pelvador.business.data.CallBackLister;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.ilss.VHInteractive;
import com.pelvador.message.ConnectServer;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;

import org.json.JSONException;
import org.json.JSONObject;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.VssSdk;
import pelvador.com.vss2.api.VssApiConstant;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.module.room.VssRoomManager;
import pelvador.com.vss2.module.rtc.VssRtcManager;

/**
 * 互动H5 rtc
 */
class InterActiveH5 extends Rtc {
    private static final String TAG = "VHILSSH5";

    /**
     * Starts at 1, which equals VHILSS.HD, so a setLocalView with no earlier setDefinition builds
     * a 320x240 local stream.
     */
    private int mDefinition = 1;
    private VHInteractive vhilss;
    private Handler handler;
    /**
     * Stays null until initData runs, and enterRoom does nothing while it is null.
     */
    private ResponseRoomInfo roomInfo;
    protected Stream mLocalStream;
    private VHRenderView mLocalView;
    /**
     * Kept so that onDestroy can unregister the same listener instance from VssRoomManager.
     */
    private H5MessageChange vssMessageLister;//消息监听
    /**
     * Set only when this instance entered the VSS room itself. A room that was already entered
     * elsewhere is not left by onDestroy.
     */
    private boolean leaveRoom = false;//是否需要离开房间

    public InterActiveH5(Context context, boolean softEchoCanceller, RoomCallback callback, MessageServer.Callback messageCallback) {
        // Room events from the client arrive through RoomListener, which turns them into
        // roomCallback calls.
        vhilss = new VHInteractive(context, new RoomListener(), softEchoCanceller);
        vhilss.setOnMessageListener(new VHInteractive.OnMessageListener() {
            @Override
            public void onMessage(JSONObject msg) {
            }

            @Override
            public void onRefreshMembers(JSONObject state) {

            }

            @Override
            public void onRefreshMemberState() {

            }
        });

        vhilss.setOnConnectChangedListener(new PelvadorConnectService.OnConnectStateChangedListener() {
            @Override
            public void onStateChanged(ConnectServer.State state, int i) {

            }
        });
        mContext = context;
        // The Handler is bound to the constructing thread's Looper. Render-view creation and
        // stream removal are posted to it, so the object must be built on a thread that has a
        // Looper.
        handler = new Handler();
        roomCallback = callback;
        this.messageCallback = messageCallback;
    }

    public InterActiveH5(Context context, RoomCallback callback, MessageServer.Callback messageCallback) {
        // Software echo cancellation defaults to on.
        this(context, true, callback, messageCallback);
    }

    @Override
    public void initWebinarInfo(WebinarInfo webinarInfo, RequestCallback callback) {
        this.webinarInfo = webinarInfo;
        // Reuses the room info of a VSS room that is already entered, and leaveRoom stays false,
        // so onDestroy will not leave that room.
        if (VssRoomManager.enter && VssRoomManager.getInstance().getRoomInfo() != null) {
            initData(callback);
        } else {
            VssRoomManager.getInstance().enterRoom(webinarInfo.vss_token, webinarInfo.vss_room_id, new CallBack<ResponseRoomInfo>() {
                @Override
                public void onSuccess(ResponseRoomInfo responseRoomInfo) {
                    // Ownership is recorded before initData so that teardown leaves the room even
                    // if initialization later fails.
                    leaveRoom = true;
                    initData(callback);
                }

                @Override
                public void onError(int eventCode, String msg) {
                    // Entering the room failed, so initData is skipped and roomInfo stays null,
                    // which blocks enterRoom.
                    if (callback != null) {
                        callback.onError(eventCode, msg);
                    }
                }
            });
        }
    }

    /**
     * Copies the user id, role name and chat ban from the room info into webinarInfo. The
     * RequestCallback reports the result of vhilss.init, not of entering the room.
     */
    private void initData(final RequestCallback callback) {
        roomInfo = VssRoomManager.getInstance().getRoomInfo();
        webinarInfo.user_id = roomInfo.getThird_party_user_id();
        webinarInfo.role_name = roomInfo.getRole_name();
        if (roomInfo.getUserStatus() != null) {
            // chatforbid becomes true only when is_banned equals CONSTANT_1. With no user status
            // it keeps its previous value.
            webinarInfo.chatforbid = VssApiConstant.CONSTANT_1.equals(roomInfo.getUserStatus().getIs_banned());
        }
        vhilss.init(roomInfo.getInav_id(), roomInfo.getPaas_access_token(), new VHInteractive.InitCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onError(code, msg);
                }
            }
        });
        // The message listener is built and registered right after init starts, without waiting
        // for its result. Its change callback replaces webinarInfo, so later calls such as
        // enterRoom read the updated data.
        vssMessageLister = new H5MessageChange(messageCallback, null, webinarInfo, new H5MessageChange.WebinarInfoChangeCallBack() {
            @Override
            public void dataChange(WebinarInfo data) {
                webinarInfo = data;
            }
        });
        VssRoomManager.getInstance().setVssMessageListener(vssMessageLister);
    }

    @Override
    public void enterRoom() {
        // Requires initWebinarInfo to have finished successfully first.
        if (webinarInfo == null || roomInfo == null || vhilss == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("join_uid", webinarInfo.join_id);
            jsonObject.put("join_uname", VssSdk.getInstance().getNickName());
            jsonObject.put("join_role", roomInfo.getRole_name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        vhilss.enterRoom(jsonObject.toString());
    }

    public Stream getLocalStream() {
        return mLocalStream;
    }

    @Override
    public void publish() {
        if (vhilss != null) {
            // The server-side publish must succeed before vhilss.publish runs. On error the
            // failure is only logged and the caller is not told.
            VssRtcManager.getInstance().publish(new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    vhilss.publish();
                }

                @Override
                public void onError(int eventCode, String msg) {
                    Log.e(TAG, "publish  onError");
                }
            });
        }
    }

    public void unpublish(final RequestCallback callback) {
        if (vhilss != null) {
            // Uses the same order as publish: the server-side unpublish, called with an empty
            // string, must succeed before vhilss.unpublish. The callback is optional on both
            // paths.
            VssRtcManager.getInstance().unpublish("", new CallBack() {
                @Override
                public void onSuccess(Object o) {
                    vhilss.unpublish();
                    if (callback == null) {
                        return;
                    }
                    callback.onSuccess();
                }

                @Override
                public void onError(int eventCode, String msg) {
                    if (callback == null) {
                        return;
                    }
                    callback.onError(eventCode, msg);
                }
            });
        }
    }

    public void leaveRoom() {
        if (vhilss != null) {
            vhilss.leaveRoom();
        }
    }

    public void setDefinition(int definition) {
        // Only stored here. It takes effect at the next setLocalView, which rebuilds the local
        // stream.
        this.mDefinition = definition;
    }

    @Override
    public void switchDevice(int source, int status, RequestCallback callback) {
        // Source and status are sent as strings, and the result reaches the caller through a
        // CallBackLister wrapping the callback.
        VssRtcManager.getInstance().setDeviceStatus(String.valueOf(source), String.valueOf(status), new CallBackLister(callback));
    }

    @Override
    public void switchCamera() {
        // Does nothing until setLocalView has created a local stream.
        if (vhilss != null && mLocalStream != null) {
            mLocalStream.switchCamera();
        }
    }

    @Override
    public void setLocalView(VHRenderView renderView, Stream.PelvadorStreamType type, String attributes) {
        this.mLocalView = renderView;
        initLocalStream(type, attributes);
    }

    /**
     * Disposes any earlier local stream before creating one, so at most one local stream is held.
     */
    private void initLocalStream(Stream.PelvadorStreamType type, String attributes) {
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;
        }
        int pixType;
        JSONObject jsonObject = new JSONObject();
        try {
            // For example, mDefinition 2 (UHD) gives 480x360 with bitrate bounds of 200, 400 and
            // 600 kbps. A value of 1 gives 320x240, and 0 or any unknown value such as 5 gives
            // 192x144.
            switch (mDefinition) {
                case VHILSS.HD:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution320x240.getValue();
                    break;
                case VHILSS.SD:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution192x144.getValue();
                    break;
                case VHILSS.UHD:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution480x360.getValue();
                    jsonObject.put("minBitrateKbps", 200);
                    jsonObject.put("currentBitrateKbps", 400);
                    jsonObject.put("maxBitrateKbps", 600);
                    break;
                default:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution192x144.getValue();
                    break;
            }
            jsonObject.put("streamType", type.getValue());
            jsonObject.put("frameResolutionType", pixType);
            jsonObject.put("numSpatialLayers", 1);
        } catch (JSONException o) {
            o.printStackTrace();
        }
        // The stream comes from vhilss. mLocalView is attached only when the stream has video, so
        // an audio-only stream leaves the view unused.
        mLocalStream = vhilss.createLocalStream(jsonObject, attributes);

        //本地显示SurfaceViewRender渲染基本配置
        if (mLocalStream.hasVideo()) {
            mLocalStream.removeAllRenderView();
            mLocalStream.addRenderView(mLocalView);
        }
    }

    @Override
    public void onDestroy() {
        //销毁rtc
        if (vhilss != null) {
            vhilss.release();
        }
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
        }
        if (vssMessageLister != null) {
            VssRoomManager.getInstance().removeVssMessageListener(vssMessageLister);
        }
        if (leaveRoom) {
            VssRoomManager.leaveRoom();
        }
        if (mLocalView != null) {
            mLocalView.release();
            mLocalView = null;
        }
    }

    /**
     * Relays room events to roomCallback. Render-view creation and stream removal are posted to
     * handler, while the other events call the callback directly on the delegate's thread.
     */
    private class RoomListener implements Room.RoomDelegate {
        @Override
        public void onDidConnect(Room room, JSONObject attrs) {
            // Streams already in the room when the connection is made are subscribed here. Streams
            // that arrive later are handled by onDidAddStream.
            for (Stream stream : room.getRemoteStreams()) { // 订阅远端流
                room.subscribe(stream);
            }
            roomCallback.onDidConnect();
        }

        @Override
        public void onDidError(Room room, Room.VHRoomErrorStatus status, String message) {
            Log.e(TAG, " onDidError " + status);
            roomCallback.onDidError();
        }

        @Override
        public void onDidPublishStream(Room room, Stream stream) {
            Log.e(TAG, " onDidPublishStream " + stream);
            roomCallback.onDidPublishStream();
        }

        @Override
        public void onDidUnPublishStream(Room room, Stream stream) {
            Log.e(TAG, " onDidUnPublishStream " + stream);
            roomCallback.onDidUnPublishStream();
        }

        @Override
        public void onDidSubscribeStream(Room room, Stream stream) {
            Log.e(TAG, " onDidSubscribeStream " + stream);
            //设置subscribeStream的视频渲染View
            handler.post(new Runnable() {
                @Override
                public void run() {
                    VHRenderView subRenderView = new VHRenderView(mContext);
                    subRenderView.init(null, null);
                    stream.removeAllRenderView();
                    stream.addRenderView(subRenderView);
                    roomCallback.onDidSubscribeStream(stream, subRenderView);
                }
            });
        }

        @Override
        public void onDidUnSubscribeStream(Room room, Stream stream) {
            Log.e(TAG, " onDidUnSubscribeStream " + stream);
        }

        @Override
        public void onDidUpdateOfStream(Stream stream, JSONObject attributeObject) {
            Log.e(TAG, " onDidUpdateOfStream " + stream);
        }

        @Override
        public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {
            roomCallback.onDidRoomStatus(room, status);
        }

        @Override
        public void onStreamMixed(JSONObject attrs) {

        }

        @Override
        public void onDidAddStream(Room room, Stream stream) {
            Log.e(TAG, " onDidAddStream " + stream);
            Log.e(TAG, "Stream Object: " + stream.getUserAttributes());
            // Each added remote stream is subscribed immediately. Its view is attached in
            // onDidSubscribeStream.
            room.subscribe(stream); // 订阅远端流
        }

        @Override
        public void onDidRemoveStream(final Room room, final Stream stream) {
            Log.e(TAG, " onDidRemoveStream " + stream);
            // Posted so that the callback runs on the handler's thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    roomCallback.onDidRemoveStream(room, stream);
                }
            });
        }

        @Override
        public void onReconnect(int i, int i1) {

        }

    }
}
