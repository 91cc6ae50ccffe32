/*
 * Wraps a Room and at most one local Stream behind IPelvadorRTC, passing room, publish and
 * stream-mixing calls to the Room. The constructor builds one EglBase, the Room and an audio
 * manager that every later call shares. Creating a local stream first stops and disposes any
 * earlier one, so publish sends the most recently created stream. enterRoom and leaveRoom start
 * and stop the audio manager through a main-thread Handler. release leaves the room, then disposes
 * the stream and the Room, then releases the EglBase.
 */
package com.pelvador.rtc;

import android.content.Context;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.common.AppRTCAudioManager;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.EglBase;

public class PelvadorRTC implements IPelvadorRTC{
    /**
     * Handler bound to the main looper, so the audio manager's start and stop run on the main
     * thread whichever thread calls enterRoom or leaveRoom.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    protected Stream mLocalStream;
    protected Context mContext;
    /**
     * One EGL context shared by every local stream this instance creates; it is released only in
     * release.
     */
    protected EglBase mRootEglBase;
    protected Room mRoom;
    private static final String TAG = PelvadorRTC.class.getSimpleName();
    private AppRTCAudioManager audioManager ;

    public PelvadorRTC(Context context, boolean softEchoCanceller) {
        if (context == null) {
            throw new IllegalArgumentException("context should not be null");
        }
        this.mContext = context;
        this.mRootEglBase = EglBase.create();
        this.mRoom = new Room(mContext, null, softEchoCanceller);
        audioManager = AppRTCAudioManager.create(context);
    }
    /**
     * 设置上报的参数
     * @param data
     */
    @Override
    public void setDataReport(JSONObject data) {
        mRoom.setReportLogData(data);
    }

    @Override
    public Stream createLocalStream(JSONObject options, String text) {
        // The earlier stream's stats are stopped before it is disposed, and the field is cleared
        // so that a failing Stream constructor leaves mLocalStream null rather than pointing at a
        // disposed stream.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;
        }
        this.mLocalStream = new Stream(mContext, mRootEglBase,
                mRoom.getPeerConnectionFactory(), options, text);
        return mLocalStream;
    }

    @Override
    public Stream createLocalStream(int resolution, String text, int layer) {
        // Builds camera options of 15 fps, audio-and-video type, and the caller's resolution type
        // and spatial layer count. A JSONException is only printed, and the stream is still built
        // from whatever keys were put.
        JSONObject options = new JSONObject();
        try {
            // 默认15帧
            options.put("videoFps", 15);
            options.put("streamType", Stream.PelvadorStreamType.PelvadorStreamTypeAudioAndVideo.getValue());
            options.put("frameResolutionType", resolution);
            options.put("numSpatialLayers", layer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createLocalStream(options,text);
    }

    @Override
    public Stream createScreenLocalStream(MediaProjection mediaProjection, JSONObject options, String text) {
        if (mLocalStream != null) {
            mLocalStream.stopStats();
            mLocalStream.dispose();
            mLocalStream = null;
        }
        // Follows the same replacement rule as createLocalStream, but the video comes from the
        // given MediaProjection.
        this.mLocalStream = new Stream(1, mediaProjection, mContext,
                mRootEglBase, mRoom.getPeerConnectionFactory(), options, text);
        return mLocalStream;
    }

    @Override
    public Stream createScreenLocalStream(MediaProjection mediaProjection, String text, int layer){
        // Screen defaults are 1280x720 at 15 fps, with the bitrate kept between 700 and 1024 kbps
        // and starting at 800.
        JSONObject options = new JSONObject();
        try {
            options.put("videoFps", 15);
            options.put("streamType", Stream.PelvadorStreamType.PelvadorStreamTypeScreen.getValue());
            options.put("videoWidth", 1280);
            options.put("videoHeight", 720);
            options.put("minBitrateKbps", 700);
            options.put("currentBitrateKbps", 800);
            options.put("maxBitrateKbps", 1024);
            // simulcast
            options.put("numSpatialLayers",layer);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return createScreenLocalStream(mediaProjection,options,text);
    }

    @Override
    public void enterRoom(String token,String streamInfo) {
        // A null or empty token skips connecting, but the audio manager is still started below.
        if (!TextUtils.isEmpty(token)) {
            mRoom.connectWithEncodedToken(token, streamInfo);
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                audioManager.start(null);
            }
        });
    }

    /**
     * 设置初始化时音频设备接口
     * @param audioDevice
     */
    public void setDefaultAudioDevice(AppRTCAudioManager.AudioDevice audioDevice){
        audioManager.setDefaultAudioDevice(audioDevice);
    }

    @Override
    public void subscribeStream(Stream stream) {
        if (stream != null) {
            mRoom.subscribe(stream);
        }
    }

    @Override
    public void unsubscribeStream(Stream stream) {
        if (stream != null) {
            mRoom.unsubscribe(stream);
        }
    }

    /**
     * 小流开关
     * @param stream
     * @param streamType
     * @param completion
     */
    @Override
    public void switchDualStream(Stream stream, int streamType, FinishCallback completion) {
        if (stream != null) {
            stream.switchDualStream(streamType, completion);
        }
    }

    @Override
    public void publish() {
        // Does nothing until a local stream has been created.
        if (mLocalStream != null) {
            mRoom.publish(mLocalStream);
        }
    }

    @Override
    public void unpublish() {
        // Stats are stopped only when a local stream exists, while the Room is asked to unpublish
        // either way.
        if (mLocalStream != null) {
            mLocalStream.stopStats();
        }
        mRoom.unpublish();
    }

    @Override
    public void leaveRoom() {
        // Any exception from unpublish is swallowed, so leaving the room and stopping audio still
        // go ahead.
        try{unpublish();}catch (Exception e){}
        mRoom.leave();
        handler.post(new Runnable() {
            @Override
            public void run() {
                audioManager.stop();
            }
        });
    }

    /**
     * 混流配置
     * @param broadcastConfig
     * @param label
     * @param completion
     */
    public void configRoomBroadCast(JSONObject broadcastConfig, String label,
                                FinishCallback completion) {
        mRoom.configRoomBroadCast(broadcastConfig,label,completion);
    }

    /**
     * 设置混流模板
     * @param type
     * @param label
     * @param completion
     */
    public void setMixLayoutMode(int type, String label,
                                FinishCallback completion) {
        mRoom.setMixLayoutMode(type,label,completion);
    }
    /**
     * 开始混流推流
     * @param label
     * @param completion
     */
    public void startRoomBroadCast(String label,
                                FinishCallback completion) {
        mRoom.startRoomBroadCast(label,completion);
    }
    /**
     * 结束混流推流
     * @param label
     * @param completion
     */
    public void stopRoomBroadCast( String label,
                                   FinishCallback completion) {
        mRoom.stopRoomBroadCast(label,completion);
    }

    /**
     * 设置房间重连次数
     * @param reconnectTimes
     */
    public void setReconnectTimes(int reconnectTimes){
        // Negative counts are ignored and the Room keeps its current setting.
        if (this.mRoom != null && reconnectTimes >=0) {
            this.mRoom.setReconnectTimes(reconnectTimes);
        }
    }

    @Override
    public void release() {
        // leaveRoom runs first, so the stream is unpublished and the room left before anything is
        // disposed. The audio stop is only posted to the main thread and may run after this method
        // returns.
        leaveRoom();
        if (mLocalStream != null) {
            mLocalStream.dispose();
        }
        mRoom.dispose();
        mRootEglBase.release();
    }

    @Override
    public void setListener(Room.RoomDelegate listener) {
        // The listener is handed straight to the Room, which delivers all room events.
        mRoom.setRoomDeleagte(listener);

    }
}
