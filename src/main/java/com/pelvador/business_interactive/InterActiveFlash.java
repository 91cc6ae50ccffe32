/*
 * Runs the interactive session over a VHILSS room, with a MessageServer for messages, for webinars
 * whose info has no vss_token. initWebinarInfo must come first: it stores the info, passes it to
 * the message server, attaches report data to the room and reports success at once. Room, publish
 * and camera calls go to vhilss. unpublish and switchDevice also notify the server through
 * InteractiveRepository. onDestroy tears down both the room and the message connection.
 */
package com.pelvador.business_interactive;

import android.content.Context;
import android.text.TextUtils;

import com.pelvador.business.MessageServer;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.WebinarInfo;
import com.pelvador.business.data.source.InteractiveRepository;
import com.pelvador.business.data.source.UserInfoRepository;
import com.pelvador.business.data.source.local.UserInfoLocalDataSource;
import com.pelvador.business.data.source.remote.InteractiveRemoteDataSource;
import com.pelvador.business.data.source.remote.UserInfoRemoteDataSource;
import com.pelvador.business.utils.PhoneUtil;
import com.pelvador.vhallrtc.client.Stream;
import com.pelvador.vhallrtc.client.VHRenderView;

import org.json.JSONException;
import org.json.JSONObject;

class InterActiveFlash extends Rtc {

    private VHILSS vhilss;
    private MessageServer messageServer;

    public InterActiveFlash(Context context,RoomCallback roomCallback, MessageServer.Callback messageCallback) {
        this(context,true,roomCallback,messageCallback);
    }

    public InterActiveFlash(Context context,boolean softEchoCanceller,RoomCallback roomCallback, MessageServer.Callback messageCallback) {
        // The room and message server are built here, before any webinar info exists;
        // messageCallback receives the message server's events.
        vhilss=new VHILSS(context, softEchoCanceller, roomCallback);
        mContext=context;
        messageServer=new MessageServer();
        messageServer.setCallback(messageCallback);
    }

    @Override
    public void initWebinarInfo(WebinarInfo webinarInfo,RequestCallback callback) {
        this.webinarInfo=webinarInfo;
        messageServer.setWebinarInfo(webinarInfo);
        // Report data is attached before the success callback fires, so a caller that waits for it
        // enters the room afterwards.
        getDataCollectionStr();
        if (callback == null) return;
        // Success is reported without any network request of its own.
        callback.onSuccess();
    }
    /**
     * 设置数据采集参数
     */
    private void getDataCollectionStr() {
        // Builds the report-log JSON from SDK, app key, webinar and device values and hands it to
        // the room; pf 5 matches LiveParam's platform code, and put failures are printed while the
        // partial object is still sent.
        if(vhilss == null ){
            return;
        }

        UserInfoRepository userRepository = UserInfoRepository.getInstance(UserInfoRemoteDataSource.getInstance(), UserInfoLocalDataSource.getInstance());

        JSONObject dataReportJson = new JSONObject();

        try {
            dataReportJson.put("bu", PelvadorSDK.BU);
            dataReportJson.put("pf", 5);
            dataReportJson.put("app_id", userRepository.getAppkey(mContext));
            dataReportJson.put("uid", webinarInfo.join_id);
            dataReportJson.put("aid", webinarInfo.webinar_id);
            dataReportJson.put("vid", webinarInfo.data_report.vid);
            dataReportJson.put("vfid", webinarInfo.data_report.vfid);
            dataReportJson.put("host", webinarInfo.data_report.host);
            dataReportJson.put("vtype", "2");
            dataReportJson.put("ndi", PhoneUtil.getIMEI(mContext));
            dataReportJson.put("biz_role", "");
            dataReportJson.put("biz_id", webinarInfo.webinar_id);
            dataReportJson.put("biz_des01", "");
            dataReportJson.put("biz_des02", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        vhilss.mRoom.setReportLogData(dataReportJson);
    }

    /**
     * 进入房间
     */
    @Override
    public void enterRoom() {
        if (vhilss == null) return;
        JSONObject obj = new JSONObject();
        try {
            // The join id, nickname and role go to the room as a JSON string alongside the token.
            obj.put("join_uid", webinarInfo.join_id);
            obj.put("join_uname", webinarInfo.nick_name);
            obj.put("join_role", webinarInfo.role_name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without an enterToken the call returns silently and the room is never entered.
        if (webinarInfo == null  || TextUtils.isEmpty(webinarInfo.enterToken) || vhilss == null ) return;
        vhilss.enterRoom(webinarInfo.enterToken,obj.toString());
    }

    /**
     * 推流
     */
    @Override
    public void publish() {
        if (vhilss == null) return;
        // join_id is passed for both arguments.
        vhilss.publish(webinarInfo.join_id,webinarInfo.join_id);
    }

    /**
     * 下麦
     */
    @Override
    public void unpublish(final RequestCallback callback) {
        if (vhilss == null) return;
        // The local stream is stopped first, and then the server is told through onDownMic; if
        // webinarInfo is null the callback is never invoked.
        vhilss.unpublish();
        if (webinarInfo == null) return;
        InteractiveRepository repository = InteractiveRepository.getInstance(InteractiveRemoteDataSource.getInstance());
        repository.onDownMic(webinarInfo.join_id,webinarInfo.webinar_id,webinarInfo.join_id, new RequestCallback() {
            @Override
            public void onSuccess() {
                if (callback == null) return;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (callback == null) return;
                callback.onError(code, msg);
            }
        });
    }

    /**
     * 离开房间
     */
    @Override
    public void leaveRoom() {
        if (vhilss == null) return;
        vhilss.leaveRoom();
    }

    /**
     * 切换摄像头
     */
    @Override
    public void switchCamera() {
        // Does nothing while vhilss has no local stream.
        if (vhilss == null || vhilss.mLocalStream == null) return;
        vhilss.mLocalStream.switchCamera();
    }

    /**
     * 开关设备
     * @param device 设备
     * @param type 状态
     */
    @Override
    public void switchDevice(int device,int type, final RequestCallback callback) {

        // Only sends the device state change to the server; the local camera or microphone is not
        // touched here.
        InteractiveRepository repository = InteractiveRepository.getInstance(InteractiveRemoteDataSource.getInstance());
        repository.onSwitchDevice(webinarInfo.join_id,webinarInfo.webinar_id, device, type, webinarInfo.join_id, new RequestCallback() {
            @Override
            public void onSuccess() {
                if (callback == null) return;
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String msg) {
                if (callback == null) return;
                callback.onError(code, msg);
            }
        });
    }

    @Override
    public void setLocalView(VHRenderView view, Stream.PelvadorStreamType streamType, String attributes) {
        if (vhilss != null) vhilss.setLocalView(view,streamType,attributes);
    }

    /**
     * 设置分辨率
     */
    @Override
    public void setDefinition(int pixel_type) {
        if (vhilss != null) vhilss.setDefinition(pixel_type);
    }

    /**
     * 获取LocalStream
     */
    @Override
    public Stream getLocalStream() {
        if (vhilss != null) return vhilss.getLocalStream();
        return null;
    }

    @Override
    public void onDestroy() {
        // Destroys the room and then disconnects the message server; both fields remain set
        // afterwards.
        if (vhilss != null) vhilss.destory();
        if (messageServer != null) messageServer.disconnect();
    }
}
