/*
 * Stand-in for the live SDK's RTC interface (com.pelvador.rtc.IPelvadorRTC), which is not in the
 * first commit and no registry serves: the methods its only implementor, PelvadorRTC, overrides.
 */
package com.pelvador.rtc;

import android.media.projection.MediaProjection;

import com.pelvador.vhallrtc.client.FinishCallback;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;

import org.json.JSONObject;

public interface IPelvadorRTC {
    void setDataReport(JSONObject data);

    Stream createLocalStream(JSONObject options, String attributes);

    Stream createLocalStream(int resolution, String attributes, int layer);

    Stream createScreenLocalStream(MediaProjection projection, JSONObject options, String attributes);

    Stream createScreenLocalStream(MediaProjection projection, String attributes, int layer);

    void enterRoom(String token, String streamInfo);

    void subscribeStream(Stream stream);

    void unsubscribeStream(Stream stream);

    void switchDualStream(Stream stream, int streamType, FinishCallback completion);

    void publish();

    void unpublish();

    void leaveRoom();

    void release();

    void setListener(Room.RoomDelegate listener);
}
