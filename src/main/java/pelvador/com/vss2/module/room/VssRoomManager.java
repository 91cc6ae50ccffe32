/*
 * Exposes one shared entry point for room operations, and every instance method forwards unchanged
 * to a static RoomPresenter. getInstance lazily creates the presenter and then the singleton using
 * double-checked locking. enterRoom and the static leaveRoom toggle the public enter flag.
 * leaveRoom tears the presenter down and discards both references, so the next getInstance call
 * builds a fresh presenter and manager.
 */
package pelvador.com.vss2.module.room;

import java.util.List;

import pelvador.com.vss2.CallBack;
import pelvador.com.vss2.data.ResponseAttributes;
import pelvador.com.vss2.data.ResponseRoomInfo;
import pelvador.com.vss2.data.ResponseScrollingInfo;
import pelvador.com.vss2.data.ResponseUserStatus;
import pelvador.com.vss2.module.room.callback.IVssCallBackListener;
import pelvador.com.vss2.module.room.callback.IVssMessageListener;

public class VssRoomManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly built manager.
     */
    private static volatile VssRoomManager instance;

    /**
     * Static and shared by all callers; it lives until leaveRoom clears it, not as long as any one
     * manager reference.
     */
    private static RoomPresenter present;

    /**
     * Set by enterRoom and cleared by leaveRoom.
     */
    public static boolean enter = false;

    public static VssRoomManager getInstance() {
        // The presenter is created outside the lock and before the instance check, so it is
        // rebuilt whenever leaveRoom has cleared it.
        if (present == null) {
            present = new RoomPresenter();
        }
        if (instance == null) {

            synchronized (VssRoomManager.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (instance == null) {
                    instance = new VssRoomManager();
                }

            }
        }
        return instance;
    }


    public void enterRoom(String vssToken, String roomId, CallBack<ResponseRoomInfo> callBack) {
        present.enterRoom(vssToken, roomId, callBack);
        // The flag is set as soon as the request is handed to the presenter, without waiting for
        // the callback's result.
        enter = true;
    }

    public ResponseRoomInfo getRoomInfo() {
        return present.getInfo();

    }


    /**
     * 设置vss回调监听
     *
     * @param vssCallBackLister
     */
    public void setVssCallBackListener(IVssCallBackListener vssCallBackLister) {
        present.setVssCallBackLister(vssCallBackLister);
    }

    /**
     * 设置vss消息监听
     *
     * @param vssMessageListener
     */

    public void setVssMessageListener(IVssMessageListener vssMessageListener) {
        present.setVssMessageListener(vssMessageListener);
    }

    /**
     * 离开房间
     *
     */
    public static void leaveRoom() {
        enter = false;
        // The presenter's leaveRoom runs before the references are dropped, so it can still
        // release its room state.
        if (present != null) {
            present.leaveRoom();
        }
        if (instance != null) {
            instance = null;
        }
        // A manager reference kept from before leaveRoom now sees a null presenter, so any
        // instance method throws NullPointerException until getInstance is called again.
        if (present != null) {
            present = null;
        }
    }

    /***
     * 文本消息发送接口
     *
     * @param msg      : 发送的消息
     * @param type     ：消息类型
     * @param callBack
     */
    public void sendMsg(String msg, String type, final CallBack callBack) {
        present.sendMsg(msg, type, callBack);
    }

    public void getScrollingInfo(final CallBack<ResponseScrollingInfo> callBack) {
        present.getScrollingInfo(callBack);
    }

    /***
     * 图片消息发送接口
     * @param msg
     * @param imageUrls
     * @param callBack
     */
    public void sendImageMsg(String msg, List<String> imageUrls, final CallBack callBack) {
        present.sendImageMsg(msg, imageUrls, callBack);
    }

    /**
     * 文档下一页，上一页
     *
     * @param status
     */
    public void roomSwitchDoc(String status, CallBack callBack) {
        present.roomSwitchDoc(status, callBack);
    }

    /**
     * 开始直播
     */
    public void roomStartLive(CallBack<String> callback) {
        present.roomStartLive(callback);
    }

    /**
     * 结束直播
     */
    public void roomEndLive(CallBack<String> callback){
        present.roomEndLive(callback);

    }

    public void getAttributes(final CallBack<ResponseAttributes> callBack) {
        present.getAttributes(callBack);
    }

    /**
     * 获取房间所有用户状态
     */
    public void getUserStatus(CallBack<ResponseUserStatus> callBack) {
        present.getUserStatus(callBack);
    }


    /**
     * 将用户踢出房间
     *
     * @param receiveJoinId
     * @param status
     * @param callBack
     */
    public void setKicked(String receiveJoinId, String status, final CallBack callBack) {
        present.setKicked(receiveJoinId, status, callBack);
    }

    public void setMainScreen(String receiveJoinId, String joinId, CallBack callBack) {
        present.setMainScreen(receiveJoinId, joinId, callBack);
    }

    /**
     * 开启，关闭文档权限
     *
     * @param receiveJoinId
     */

    public void setDocPermission(String receiveJoinId, String joinId, final CallBack callBack) {
        present.setDocPermission(receiveJoinId, joinId, callBack);
    }

    /***
     * 发送公告
     * @param content ：公告内容
     * @param callBack
     */
    public  void sendNotice(String content,final CallBack callBack){
        present.sendNotice(content,callBack);
    }

    public void removeVssMessageListener(IVssMessageListener iVssMessageListener){
        present.removeVssMessageListener(iVssMessageListener);
    }


}
