/*
 * Front object for the interactive session. init checks the caller's identity and camera
 * permission, then fetches the webinar's interactive info. It creates the Flash implementation
 * when vss_token is empty and the H5 one otherwise, then hands the info to it. Every other call
 * forwards to that implementation and does nothing until it exists, so init must succeed before
 * entering the room or publishing.
 */
package com.pelvador.business_interactive;

import com.braviro.wzjy.teacher.R;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.pelvador.business.ErrorCode;
import com.pelvador.business.MessageServer;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.WebinarInfoRemoteDataSource;
import com.pelvador.business.data.source.InteractiveDataSource;
import com.pelvador.business.data.source.WebinarInfoRepository;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;

/**
 * 互动
 */

public class InterActive extends Rtc {

    /**
     * Implementation chosen in init; null until the info request succeeds.
     */
    private Rtc rtc;

    public InterActive(Context context,RoomCallback roomCallback, MessageServer.Callback messageCallback) {
        this(context,true, roomCallback, messageCallback);
    }

    /**
     * Only stores the context, callbacks and echo-canceller flag; nothing is created until init.
     */
    public InterActive(Context context,boolean softEchoCanceller,RoomCallback roomCallback, MessageServer.Callback messageCallback)  {
        mContext = context;
        this.roomCallback = roomCallback;
        this.messageCallback = messageCallback;
        this.softEchoCanceller = softEchoCanceller;
    }

    /**
     * @param webinarId 活动id
     * @param nickname 昵称
     * @param email 邮箱
     * @param code 活动密码
     * @param callback 初始化回调
     */
    public void init(String webinarId, String nickname, String email, String code , final RequestCallback callback) {
        // A logged-in user is identified by user_id; otherwise both nickname and email are
        // required, and a missing one fails with 20003 before any request is made.
        String userId = PelvadorSDK.isLogin() ? PelvadorSDK.user.user_id : "";
        if (TextUtils.isEmpty(userId) && (TextUtils.isEmpty(nickname) || TextUtils.isEmpty(email))) {
            PelvadorCallback.ErrorCallback(callback,20003,ErrorCode.ERROR_PARAM_STR);
            return;
        }
        // Runtime check only above API 23, that is API 24 and later; a missing camera grant fails
        // with 20003 and the permission-settings message.
        if(Build.VERSION.SDK_INT>23){
            String supportPermissions[] = new String[]{
                    Manifest.permission.CAMERA
            };
            for (String p:supportPermissions){
                if(ContextCompat.checkSelfPermission(mContext, p)!= PackageManager.PERMISSION_GRANTED){
                    PelvadorCallback.ErrorCallback(callback,20003,mContext.getString(R.string.check_permission_setting));
                    return;
                }
            }
        }
        WebinarInfoRepository repository = WebinarInfoRepository.getInstance(WebinarInfoRemoteDataSource.getInstance());
        repository.getInteractiveInfo(webinarId, nickname, email, code,userId,new InteractiveDataSource.InteractiveCallback() {

            @Override
            public void onSuccess(Object data) {
                // Stored in the inherited webinarInfo field, which most forwarding methods below
                // also test for null.
                webinarInfo = (WebinarInfo) data;
                // 没有vss_token时走Flash互动，否则走H5互动
                if (TextUtils.isEmpty(webinarInfo.vss_token)) {
                    rtc=new InterActiveFlash(mContext,softEchoCanceller,roomCallback,messageCallback);
                } else {
                    rtc=new InterActiveH5(mContext,softEchoCanceller,roomCallback,messageCallback);
                }
                // init's callback is passed on, so the chosen implementation decides when init
                // completes.
                rtc.initWebinarInfo(webinarInfo,callback);
            }

            @Override
            public void onError(int code, String msg) {
                // Request failures reach the caller unchanged; a null callback drops them.
                if (callback == null) return;
                callback.onError(code, msg);
            }
        });
    }

    /**
     * 进入互动房间
     */
    @Override
    public void enterRoom() {
        // Silently ignored before init succeeds.
        if (webinarInfo == null || rtc == null)  return;
        rtc.enterRoom();
    }

    /**
     * 推流
     */
    @Override
    public void publish() {
        if (webinarInfo == null || rtc == null)  return;
        rtc.publish();
    }

    /**
     * 下麦
     */
    @Override
    public void unpublish(final RequestCallback callback) {
        // When not ready, this returns without ever invoking callback.
        if (webinarInfo == null || rtc == null)  return;
        rtc.unpublish(callback);
    }

    /**
     * 离开房间
     */
    @Override
    public void leaveRoom() {
        // Needs only rtc, not webinarInfo, unlike enterRoom, publish, unpublish, switchCamera and
        // switchDevice.
        if (rtc == null)  return;
        rtc.leaveRoom();
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        if (webinarInfo == null || rtc == null)  return;
        rtc.switchCamera();
    }

    @Override
    public void setLocalView(VHRenderView view, Stream.PelvadorStreamType streamType, String attributes) {
        if (rtc == null)  return;
        rtc.setLocalView(view,streamType,attributes);
    }

    @Override
    public void setDefinition(int pixel_type) {
        if (rtc == null)  return;
        rtc.setDefinition(pixel_type);
    }

    /**
     * 获取LocalStream
     */
    @Override
    public Stream getLocalStream() {
        // Null before init succeeds.
        if (rtc == null)  return null;
        return rtc.getLocalStream();
    }

    /**
     * 开关设备
     * @param device 设备
     * @param type 状态
     */
    @Override
    public void switchDevice(int device,int type, final RequestCallback callback) {
        if (webinarInfo == null || rtc == null)  return;
        rtc.switchDevice(device,type,callback);
    }

    @Override
    public void onDestroy() {
        // Forwarded only once an implementation exists; before init nothing has been created to
        // release.
        if (rtc == null)  return;
        rtc.onDestroy();
    }
}
