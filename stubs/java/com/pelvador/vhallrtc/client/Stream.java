/*
 * Stand-in for the live SDK's RTC stream (com.pelvador.vhallrtc.client.Stream), which is not in
 * the first commit and no registry serves. Camera, screen and network media are a device and a
 * streaming server and are not rebuilt: a stream keeps its options, attributes and render views.
 */
package com.pelvador.vhallrtc.client;

import android.content.Context;
import android.media.projection.MediaProjection;

import org.json.JSONObject;
import org.webrtc.EglBase;

import java.util.ArrayList;
import java.util.List;

public class Stream {
    public boolean isPublish;
    public long streamId;
    public String userId = "";
    public JSONObject streamOption;
    private String attributes;
    private final List<VHRenderView> renderViews = new ArrayList<>();

    public Stream(Context context, EglBase eglBase, Object factory, JSONObject options, String attributes) {
        this.streamOption = options;
        this.attributes = attributes;
    }

    public Stream(int type, MediaProjection projection, Context context, EglBase eglBase, Object factory, JSONObject options, String attributes) {
        this(context, eglBase, factory, options, attributes);
    }

    public boolean hasVideo() {
        return streamOption.optInt("streamType") != PelvadorStreamType.PelvadorStreamTypeAudio.getValue();
    }

    public void addRenderView(VHRenderView view) {
        renderViews.add(view);
    }

    public void removeAllRenderView() {
        renderViews.clear();
    }

    public String getUserAttributes() {
        return attributes;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    /**
     * No switch takes place in this stub: the completion gets Room.fail's -1 result straight away
     * instead of an answer about the stream.
     */
    public void switchDualStream(int type, FinishCallback completion) {
        Room.fail(completion);
    }

    public void switchCamera() {
    }

    public void stopStats() {
    }

    public void dispose() {
        renderViews.clear();
    }

    public enum PelvadorStreamType {
        PelvadorStreamTypeAudio(0), PelvadorStreamTypeAudioAndVideo(2), PelvadorStreamTypeScreen(3);
        private final int value;

        PelvadorStreamType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum PelvadorFrameResolutionValue {
        PelvadorFrameResolution192x144(0), PelvadorFrameResolution320x240(1), PelvadorFrameResolution480x360(2);
        private final int value;

        PelvadorFrameResolutionValue(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
