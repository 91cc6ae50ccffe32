/*
 * Stand-in for the live SDK's interactive room (com.pelvador.ilss.VHInteractive), which is not in
 * the first commit and no registry serves: the first commit's PelvadorRTC with the room's sign-in,
 * which asks VHInteractiveApi and so fails here as that does.
 */
package com.pelvador.ilss;

import android.content.Context;

import com.pelvador.framework.connect.PelvadorConnectService;
import com.pelvador.rtc.PelvadorRTC;
import com.pelvador.vhallrtc.client.Room;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class VHInteractive extends PelvadorRTC {
    private OnMessageListener messageListener;
    private PelvadorConnectService.OnConnectStateChangedListener connectListener;

    public VHInteractive(Context context, Room.RoomDelegate delegate, boolean softEchoCanceller) {
        super(context, softEchoCanceller);
        setListener(delegate);
    }

    public void setOnMessageListener(OnMessageListener listener) {
        messageListener = listener;
    }

    public void setOnConnectChangedListener(PelvadorConnectService.OnConnectStateChangedListener listener) {
        connectListener = listener;
    }

    public void init(String roomId, String accessToken, final InitCallback callback) {
        VHInteractiveApi.getRoomInfo(roomId, accessToken, null, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailure(-1, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                callback.onSuccess();
            }
        });
    }

    public void enterRoom(String attributes) {
        enterRoom("", attributes);
    }

    public interface InitCallback {
        void onSuccess();

        void onFailure(int code, String msg);
    }

    public interface OnMessageListener {
        void onMessage(JSONObject message);

        void onRefreshMembers(JSONObject members);

        void onRefreshMemberState();
    }
}
