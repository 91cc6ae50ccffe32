/*
 * Stand-in for the live SDK's interactive-room requests (com.pelvador.ilss.VHInteractiveApi),
 * which are not in the first commit and no registry serves. The interactive-room server is not
 * rebuilt: every request fails as unreachable.
 */
package com.pelvador.ilss;

import java.io.IOException;

import okhttp3.Callback;

public class VHInteractiveApi {

    public static void getRoomInfo(String roomId, String accessToken, String extra, Callback callback) {
        fail(callback);
    }

    public static void invitePush(String roomId, String accessToken, String targetId, Callback callback) {
        fail(callback);
    }

    public static void onStateChanged(String roomId, String accessToken, String streamId, int state, Callback callback) {
        fail(callback);
    }

    public static void onLeave(String roomId, String accessToken) {
    }

    public static void getRoomMember(String roomId, String accessToken, Callback callback) {
        fail(callback);
    }

    private static void fail(Callback callback) {
        if (callback != null) callback.onFailure(null, new IOException("没有互动房间服务"));
    }
}
