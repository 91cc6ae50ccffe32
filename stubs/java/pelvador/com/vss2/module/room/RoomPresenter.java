/*
 * Stand-in for the live SDK's room presenter (pelvador.com.vss2.module.room.RoomPresenter), which
 * is not in the first commit and no registry serves. The room server is a streaming server and is
 * not rebuilt: entering answers, on the main thread, an open room (status 1) under the id and
 * token it was entered with, which the room modules then use; every other room request fails.
 */
package pelvador.com.vss2.module.room;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseAttributes;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.data.ResponseScrollingInfo;
import pelvador.com.vss2.data.ResponseUserStatus;
import pelvador.com.vss2.module.room.callback.IVssCallBackListener;
import pelvador.com.vss2.module.room.callback.IVssMessageListener;
import pelvador.com.vss2.utils.rxutils.BasePresenter;

public class RoomPresenter extends BasePresenter {
    private static final String NO_SERVER = "没有直播房间服务";
    private IVssCallBackListener callBackListener;
    private IVssMessageListener messageListener;

    public void enterRoom(final String vssToken, final String roomId, final CallBack<ResponseRoomInfo> callBack) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ResponseRoomInfo room = new ResponseRoomInfo();
                room.setRoom_id(roomId);
                room.setChannel_id(roomId);
                room.setPaas_access_token(vssToken);
                room.setStatus(1);
                roomInfo = room;
                BasePresenter.vssToken = vssToken;
                BasePresenter.roomId = roomId;
                callBack.onSuccess(room);
            }
        });
    }

    public ResponseRoomInfo getInfo() {
        return roomInfo;
    }

    public void setVssCallBackLister(IVssCallBackListener listener) {
        callBackListener = listener;
    }

    public void setVssMessageListener(IVssMessageListener listener) {
        messageListener = listener;
    }

    public void removeVssMessageListener(IVssMessageListener listener) {
        if (messageListener == listener) messageListener = null;
    }

    public void leaveRoom() {
        roomInfo = null;
        callBackListener = null;
        messageListener = null;
    }

    public void sendMsg(String msg, String type, CallBack callBack) {
        fail(callBack);
    }

    public void sendImageMsg(String msg, List<String> imageUrls, CallBack callBack) {
        fail(callBack);
    }

    public void getScrollingInfo(CallBack<ResponseScrollingInfo> callBack) {
        fail(callBack);
    }

    public void roomSwitchDoc(String status, CallBack callBack) {
        fail(callBack);
    }

    public void roomStartLive(CallBack<String> callBack) {
        fail(callBack);
    }

    public void roomEndLive(CallBack<String> callBack) {
        fail(callBack);
    }

    public void getAttributes(CallBack<ResponseAttributes> callBack) {
        fail(callBack);
    }

    public void getUserStatus(CallBack<ResponseUserStatus> callBack) {
        fail(callBack);
    }

    public void setKicked(String receiveJoinId, String status, CallBack callBack) {
        fail(callBack);
    }

    public void setMainScreen(String receiveJoinId, String joinId, CallBack callBack) {
        fail(callBack);
    }

    public void setDocPermission(String receiveJoinId, String joinId, CallBack callBack) {
        fail(callBack);
    }

    public void sendNotice(String content, CallBack callBack) {
        fail(callBack);
    }

    private static void fail(CallBack callBack) {
        if (callBack != null) callBack.onError(-1, NO_SERVER);
    }
}
