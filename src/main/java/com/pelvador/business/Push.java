/*
 * Base for broadcast sessions; it holds the listener, capture objects, webinar info and callbacks
 * used by its subclasses, and offers camera, flash and mute controls built on them. Its Builder
 * validates the configuration and picks BroadcastH5 for the "h5" flag or BroadcastFlash for any
 * other value. BroadcastH5 fills these fields from the Builder and implements the start, stop,
 * chat and raw-data push operations.
 */
package com.pelvador.business;

import android.hardware.Camera;

import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.push.VHAudioCapture;
import com.pelvador.push.VHLivePushConfig;
import com.pelvador.push.VHVideoCaptureView;

import org.json.JSONObject;

abstract class Push {

    static class Builder extends Broadcast.Builder {
        /**
         * Validation runs before any session is built. A camera view bound to an activity is
         * required unless streamOnly is set, and a listener and push config are always required;
         * each failure throws IllegalArgumentException. A missing audio capture is replaced with a
         * new VHAudioCapture, which also changes this Builder.
         */
        public Push buildPush(String flag) {
            if (!streamOnly) {
                if (videoCapture == null || videoCapture.getActivity() == null) {
                    throw new IllegalArgumentException("init CameraView first...");
                }
            }
            if (listener == null) {
                throw new IllegalArgumentException("Broadcast callback should not be null...");
            }
            if (config == null) {
                throw new IllegalArgumentException("PushConfig should not be null...");
            }
            if (audioCapture == null) {
                audioCapture = new VHAudioCapture();
            }
            Push push;
            if ("h5".equals(flag)) {
                push = new BroadcastH5(this);
            } else {
                push = new BroadcastFlash(this);
            }
            return push;
        }

    }


    /**
     * Codes passed to the listener. BroadcastH5 uses ERROR_PLAYING for a double start or a failed
     * end-live, and ERROR_NOT_INIT for missing room setup.
     */
    public static final int ERROR_PLAYING = 20101;
    public static final int ERROR_NOT_INIT = 20102;
    public static final int ERROR_CONNECTE = 20105;
    public static final int STATE_CONNECTED = 20151;
    public static final int STATE_NETWORK_OK = 20152;
    public static final int STATE_NETWORK_EXCEPTION = 20153;
    public static final int STATE_STOP = 20154;
    protected boolean streamOnly;
    protected VHPlayerListener listener;
    protected VHVideoCaptureView videoCapture;
    protected VHAudioCapture mAudioCapture;
    protected WebinarInfo webinarInfo;
    protected boolean denoise;
    protected MessageServer.Callback messageCallback;
    protected VHLivePushConfig config;
    protected ChatServer.Callback chatCallback;

    protected abstract void setWebinarInfo(WebinarInfo data);

    public abstract void destroy();


    public abstract void start();

    //停止
    public abstract void stop();

    public abstract void sendChat(String s, RequestCallback callback);

    //发送自定义消息
    public abstract void sendCustom(JSONObject params, RequestCallback callback);

    public abstract void connectChatServer();

    public abstract void disconnectChatServer();

    //获取聊天历史
    public abstract void acquireChatRecord(boolean all, ChatServer.ChatRecordCallback chatRecordCallback);


    public abstract int PushAACDataTs(byte[] data, int dataLen, int timestampInc, long duration);

    public abstract int PushH264DataTs(byte[] data, int dataLen, int timestampInc, long duration);

    public abstract int setVolumeAmplificateSize(float size);


    /************************************************videoCapture相关**********************************************************************/
    public int changeCamera() {
        // Switching needs at least two cameras on the device; with one or none, or with no capture
        // view, the result is -1.
        if (Camera.getNumberOfCameras() <= 1) return -1;
        if (videoCapture != null) {
            return videoCapture.switchCamera();
        } else {
            return -1;
        }
    }

    public void changeMode(int mode) {
        if (videoCapture != null) {
            videoCapture.setCameraDrawMode(mode);
        }
    }

    /**
     * Returns whether the flash ended up in the requested state. Without a capture view the flash
     * counts as off, so the result is true only when closing was requested.
     */
    public boolean changeFlash(boolean open) {
        if (videoCapture != null) {
            return videoCapture.changeFlash(open) == open;
        } else {
            return false == open;
        }
    }

    /****************************************mAudioCapture相关**********************************************************************/
    public boolean isMute() {
        return mAudioCapture.isEnable();
    }

    /**
     * Passes the flag straight to the audio capture's setEnable and returns its result.
     */
    public boolean setMute(boolean flag) {
        return mAudioCapture.setEnable(flag);
    }

    /*************************************Push 相关**********************************************************************/
    //是否可用
    public boolean isAvaliable() {
        // Becomes true once setWebinarInfo has stored any webinar info, even if attaching to the
        // room failed.
        return webinarInfo != null;
    }

}
