/*
 * Stand-in for the live SDK's room co-hosting (pelvador.com.vss2.module.rtc.VssRtcManager), which
 * is not in the first commit and no registry serves. The interactive-room server is not rebuilt:
 * every request fails.
 */
package pelvador.com.vss2.module.rtc;

import pelvador.com.vss2.CallBack;

public class VssRtcManager {
    private static final VssRtcManager INSTANCE = new VssRtcManager();

    public static VssRtcManager getInstance() {
        return INSTANCE;
    }

    public void apply(CallBack callBack) {
        fail(callBack);
    }

    public void cancelApply(CallBack callBack) {
        fail(callBack);
    }

    public void agreeInvite(CallBack callBack) {
        fail(callBack);
    }

    public void rejectInvite(CallBack callBack) {
        fail(callBack);
    }

    public void publish(CallBack callBack) {
        fail(callBack);
    }

    public void unpublish(String receiveJoinId, CallBack callBack) {
        fail(callBack);
    }

    public void setDeviceStatus(String device, String status, CallBack callBack) {
        fail(callBack);
    }

    private static void fail(CallBack callBack) {
        callBack.onError(-1, "没有互动房间服务");
    }
}
