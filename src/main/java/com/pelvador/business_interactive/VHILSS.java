/*
 * Runs an interactive session by owning a Room, a root EglBase and an audio manager directly. The
 * constructor creates the room with a RoomListener that relays events to a Rtc.RoomCallback.
 * setLocalView builds the local stream from the chosen definition, using the room's peer
 * connection factory and the shared EGL. enterRoom connects with an encoded token and starts
 * audio, publish tags the local stream and publishes it, and leaveRoom or destory stop audio. The
 * SD, HD and UHD constants also drive InterActiveH5's resolution choice.
 */
package com.pelvador.business_interactive;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;

/**
 * 互动直播类
 */
public class VHILSS {

    private static final String TAG = "VHILSS";
    /**
     * The definition levels read by initLocalStream here and in InterActiveH5. Values outside 0 to
     * 2 fall back to 192x144.
     */
    public static final int SD = 0;
    public static final int HD = 1;
    public static final int UHD = 2;
    private int mDefinition = HD;

    protected Room mRoom;
    protected Stream mLocalStream;

    private Context mContext;
    private Handler handler;
    private Rtc.RoomCallback roomCallback;
    /**
     * Shared by the local stream and by every subscribed stream's render view. It is released last
     * in destory, after the views.
     */
    private EglBase mRootEglBase;//渲染管理类
    private VHRenderView mLocalView;

    /**
     * Started when entering a room and stopped when leaving or destroying. Both happen on the
     * handler's thread.
     */
    private AppRTCAudioManager audioManager;

    public VHILSS(Context context, boolean isOpenLowAudio, Rtc.RoomCallback callback) {
        // Fails fast, because every room event is forwarded to callback and context is needed to
        // build streams and views.
        if (context == null || callback == null)
            throw new IllegalArgumentException("arguments should not be null");

        mContext = context;
        // Bound to the constructing thread's Looper, so that thread must have one.
        handler = new Handler();
        roomCallback = callback;
        // 创建room对象
        mRoom = new Room(mContext, null, isOpenLowAudio);
        // 设置房间监听
        mRoom.setRoomDeleagte(new RoomListener());
        // 创建渲染EGL
        mRootEglBase = EglBase.create();
        audioManager = AppRTCAudioManager.create(context);
    }

    public EglBase getEglBase() {
        return mRootEglBase;
    }

    public void setDefinition(int definition) {
        this.mDefinition = definition;
    }

    public void setLocalView(VHRenderView renderView, Stream.PelvadorStreamType type, String attributes) {
        this.mLocalView = renderView;
        initLocalStream(type, attributes);
    }

    /**
     * Disposes any earlier local stream first, then creates one at the resolution given by
     * mDefinition.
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
            // For example, HD (1) gives 320x240. UHD (2) gives 480x360 and also caps the bitrate
            // at 200 to 600 kbps, starting at 400.
            switch (mDefinition) {
                case HD:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution320x240.getValue();
                    break;
                case SD:
                    pixType = Stream.PelvadorFrameResolutionValue.PelvadorFrameResolution192x144.getValue();
                    break;
                case UHD:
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

        // 创建本地流Stream
        mLocalStream = new Stream(mContext, mRootEglBase, mRoom.getPeerConnectionFactory(), jsonObject, attributes);
        //本地显示SurfaceViewRender渲染基本配置
        if (mLocalStream.hasVideo()) {
            mLocalStream.removeAllRenderView();
            mLocalStream.addRenderView(mLocalView);
        }
    }

    public Stream getLocalStream() {
        return mLocalStream;
    }

    /**
     * 取流
     */
    protected void enterRoom(String token, String attr) {
        // Without a room, neither the connection nor the audio start happens.
        if (mRoom != null) {
            mRoom.connectWithEncodedToken(token, attr);
            // Audio starts on the handler's thread after the connect call. The flag lets destory
            // know it must stop the audio.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    audioManager.start(null);
                    isAudioManagerRuning = true;
                }
            });
        }
    }


    /**
     * 推流
     *
     * @param nickName 昵称
     * @param role     扩展字段
     */
    public void publish(String nickName, String role) {
        // setLocalView must be called first, otherwise nothing is published.
        if (mLocalStream == null || mRoom == null) return;
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", nickName);//昵称
            // The role is sent under the actualName key, and type marks the stream as a publisher.
            jsonObject.put("actualName", role);
            jsonObject.put("type", "publisher");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //设置本地流的属性，进入房间后可取到这些属性
        mLocalStream.setAttributes(jsonObject.toString());
        mRoom.publish(mLocalStream);
    }

    /**
     * 停止推流
     */
    public void unpublish() {
        // Stats stop but the stream is not disposed, so a later publish can reuse it.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
        }
        if (mRoom != null) {
            mRoom.unpublish();
        }
    }

    /**
     * 离开房间
     */
    protected void leaveRoom() {
        if (mRoom != null) {
            mRoom.leave();

            // Audio stops on the same handler thread it started on, and the flag is cleared there.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    audioManager.stop();
                    isAudioManagerRuning = false;
                }
            });
        }
    }

    private boolean isAudioManagerRuning = false;

    /**
     * Disposes the local stream first, then leaves and disposes the room. Audio is stopped only if
     * enterRoom started it. The views and the root EGL are released last.
     */
    protected void destory() {
        //销毁rtc
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
        }
        if (mRoom != null) {
            mRoom.leave();
            mRoom.dispose();

            if (isAudioManagerRuning) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        audioManager.stop();
                    }
                });
            }
        }
        if (mLocalView != null) {
            mLocalView.release();
        }
        mRootEglBase.release();
    }


    /**
     * Relays room events to roomCallback. Subscribed-stream views and stream removals are posted
     * to the handler, and the other events are forwarded directly.
     */
    private class RoomListener implements Room.RoomDelegate {
        @Override
        public void onDidConnect(Room room, JSONObject attrs) {
            Log.e(TAG, " onDidConnect " + attrs.toString());
            // Streams present at connect time are subscribed here. Later arrivals are handled by
            // onDidAddStream.
            for (Stream stream : room.getRemoteStreams()) { // 订阅远端流
                room.subscribe(stream);

                Log.e(TAG, "Stream Object: " + stream.getUserAttributes());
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
                    // The view uses the shared EGL context, so it must be created before destory
                    // releases that context.
                    subRenderView.init(getEglBase().getEglBaseContext(), null);//初始化渲染View
                    stream.removeAllRenderView();//清空渲染View
                    stream.addRenderView(subRenderView);//将渲染View设置为订阅端流的渲染View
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
            // Each new remote stream is subscribed at once. Its view is attached in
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
