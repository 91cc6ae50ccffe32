/*
 * Defines the base contract for interactive live-session implementations. It holds the state that
 * subclass constructors fill in, namely the context, the session info and the two callbacks.
 * initWebinarInfo is a no-op by default. RoomCallback is how an implementation reports connection
 * and stream events back to its caller.
 */
package com.pelvador.business_interactive;

import android.content.Context;

import com.pelvador.business.MessageServer;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;

/**
 * 互动直播
 */
public abstract class Rtc {
    protected Context mContext;
    /**
     * Assigned by subclasses in initWebinarInfo, so getWebinarInfo returns null before that call.
     */
    protected WebinarInfo webinarInfo;
    protected boolean softEchoCanceller;
    protected RoomCallback roomCallback;
    protected MessageServer.Callback messageCallback;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    Rtc() {
    }

    public WebinarInfo getWebinarInfo() {
        return webinarInfo;
    }

    /**
     * 初始化数据
     */
    public void initWebinarInfo(WebinarInfo webinarInfo, RequestCallback callback) {
    }

    /**
     * 进入房间
     */
    public abstract void enterRoom();

    /**
     * 推流
     */
    public abstract void publish();

    /**
     * 停止推流
     */
    public abstract void unpublish(RequestCallback callback);

    /**
     * 离开房间
     */
    public abstract void leaveRoom();

    /**
     * 切换摄像头
     */
    public abstract void switchCamera();

    /**
     * 设置摄像头分辨率
     */
    public abstract void setDefinition(int mDefinition);

    /**
     * 设置本地view
     */
    public abstract void setLocalView(VHRenderView renderView, Stream.PelvadorStreamType type, String attributes);

    /**
     * 获取本地渲染stream
     */
    public abstract Stream getLocalStream();

    /**
     * 设置设备状态
     */
    public abstract void switchDevice(int source, int status, RequestCallback callback);

    /**
     * Releases everything an implementation holds. No other call is expected on the instance
     * afterwards.
     */
    public abstract void onDestroy();

    /**
     * Implemented by the caller. In InterActiveH5, onDidSubscribeStream and onDidRemoveStream
     * arrive through a Handler post, and the other methods are called directly from the room
     * delegate.
     */
    public interface RoomCallback {
        /**
         * 成功连接房间
         */
        void onDidConnect();

        /**
         * 连接房间失败
         */
        void onDidError();

        /**
         * 发布流
         */
        void onDidPublishStream();

        /**
         * 取消发布流
         */
        void onDidUnPublishStream();

        /**
         * 订阅房间流
         */
        void onDidSubscribeStream(Stream stream, VHRenderView renderView);

        /**
         * 移除房间流
         */
        void onDidRemoveStream(Room room, Stream stream);

        /**
         * Hands over the raw Room and its new status unchanged.
         */
        void onDidRoomStatus(Room room, Room.VHRoomStatus status);
    }
}
