/*
 * Stand-in for the live SDK's pusher (com.pelvador.lss.push.VHLivePusher), which is not in the
 * first commit and no registry serves. Capture and streaming are a device and a streaming server
 * and are not rebuilt: starting reports that there is nothing to push with, and no data is sent.
 */
package com.pelvador.lss.push;

import com.pelvador.player.Constants;
import com.pelvador.player.VHPlayerListener;
import com.pelvador.push.VHAudioCapture;
import com.pelvador.push.VHLivePushConfig;
import com.pelvador.push.VHVideoCaptureView;

public class VHLivePusher {
    private VHPlayerListener listener;
    private Constants.State state = Constants.State.IDLE;

    public VHLivePusher(VHVideoCaptureView videoCapture, VHAudioCapture audioCapture, VHLivePushConfig config) {
    }

    public void openNoiseCancelling(boolean open) {
    }

    public void setListener(VHPlayerListener listener) {
        this.listener = listener;
    }

    public Constants.State getState() {
        return state;
    }

    public void start(String roomId, String accessToken) {
        if (listener != null) listener.onError(-1, 0, "无法推流到房间 " + roomId + "：本机没有推流设备");
    }

    public void stop() {
        state = Constants.State.STOP;
    }

    public void release() {
        state = Constants.State.NONE;
    }

    public int pushAACDataTs(byte[] data, int dataLen, int timestampInc, long duration) {
        return -1;
    }

    public int pushH264DataTs(byte[] data, int dataLen, int timestampInc, long duration) {
        return -1;
    }

    public int setVolumeAmplificateSize(float size) {
        return -1;
    }
}
