/*
 * Stand-in for the live SDK's RTC room (com.pelvador.vhallrtc.client.Room), which is not in the
 * first commit and no registry serves. The RTC room is a streaming server and is not rebuilt:
 * connecting reports an error to the delegate, and room requests fail.
 */
package com.pelvador.vhallrtc.client;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Room {
    static final String NO_SERVER = "没有互动房间服务";
    private RoomDelegate delegate;
    private final List<Stream> remoteStreams = new ArrayList<>();

    public Room(Context context, Object options, boolean softEchoCanceller) {
    }

    public void setRoomDeleagte(RoomDelegate delegate) {
        this.delegate = delegate;
    }

    public void setReportLogData(JSONObject data) {
    }

    public Object getPeerConnectionFactory() {
        return null;
    }

    /**
     * With a delegate set, this stub never reaches a server: it reports a connect failure at once,
     * inside this call, so onDidConnect is never invoked here.
     */
    public void connectWithEncodedToken(String token, String attributes) {
        if (delegate != null) delegate.onDidError(this, VHRoomErrorStatus.VHRoomErrorStatusConnectFailed, NO_SERVER);
    }

    public List<Stream> getRemoteStreams() {
        return remoteStreams;
    }

    public void subscribe(Stream stream) {
    }

    public void unsubscribe(Stream stream) {
    }

    public void publish(Stream stream) {
    }

    public void unpublish() {
    }

    public void leave() {
        remoteStreams.clear();
    }

    public void configRoomBroadCast(JSONObject config, String label, FinishCallback completion) {
        fail(completion);
    }

    public void setMixLayoutMode(int type, String label, FinishCallback completion) {
        fail(completion);
    }

    public void startRoomBroadCast(String label, FinishCallback completion) {
        fail(completion);
    }

    public void stopRoomBroadCast(String label, FinishCallback completion) {
        fail(completion);
    }

    /**
     * Each room broadcast request here, and Stream.switchDualStream, ends at once with code -1 and
     * the no-service message instead of a server's reply; a null completion is skipped.
     */
    static void fail(FinishCallback completion) {
        if (completion != null) completion.onFinish(-1, NO_SERVER);
    }

    public void setReconnectTimes(int times) {
    }

    public void dispose() {
        delegate = null;
    }

    public enum VHRoomStatus {
        VHRoomStatusConnected, VHRoomStatusDisconnected
    }

    public enum VHRoomErrorStatus {
        VHRoomErrorStatusConnectFailed
    }

    public interface RoomDelegate {
        void onDidConnect(Room room, JSONObject attributes);

        void onDidError(Room room, VHRoomErrorStatus status, String message);

        void onDidPublishStream(Room room, Stream stream);

        void onDidUnPublishStream(Room room, Stream stream);

        void onDidSubscribeStream(Room room, Stream stream);

        void onDidUnSubscribeStream(Room room, Stream stream);

        void onDidChangeStatus(Room room, VHRoomStatus status);

        void onDidAddStream(Room room, Stream stream);

        void onDidRemoveStream(Room room, Stream stream);

        void onDidUpdateOfStream(Stream stream, JSONObject attributes);

        void onReconnect(int times, int max);

        void onStreamMixed(JSONObject attributes);
    }
}
