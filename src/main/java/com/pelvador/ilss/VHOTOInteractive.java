/*
 * Runs a one-to-one call between two users in an interactive room. It loads the room token and
 * permissions over HTTP, joins the room and the message channel, and turns call messages and room
 * events into listener callbacks. enterRoom enters the room only when the token is non-empty, and
 * only a successful init sets the token, so init must succeed first. The call methods also send
 * the room id and access token that init stores. The counterpart's id in targetId decides which
 * incoming answers reach the listener and which remote stream is subscribed.
 */
package com.pelvador.ilss;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.framework.PelvadorSDK;
import com.pelvador.framework.connect.IVHService;
import com.pelvador.logmanager.L;
import com.pelvador.logmanager.LogInfo;
import com.pelvador.logmanager.LogReporter;
import com.pelvador.message.ConnectServer;
import com.pelvador.rtc.PelvadorRTC;
import com.pelvador.vhallrtc.client.Room;
import com.pelvador.vhallrtc.client.Stream;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:连麦管理相关api
 */
public class VHOTOInteractive extends PelvadorRTC implements IVHService {
    private static final String TAG = "VHOTOInteractive";

    public static final String inav_close = "inav_close";
    /**
     * askfor_inav_publish and user_publish_callback are compared with the inav_event field of
     * incoming messages. askfor_inav_publish and publish_inav_stream are also looked up as
     * permission names in the set that init fills.
     */
    public static final String askfor_inav_publish = "askfor_inav_publish";
    public static final String user_publish_callback = "user_publish_callback";
    public static final String publish_inav_stream = "publish_inav_stream";

    /**
     * These values are sent as the state in onStateChanged requests and compared with the status
     * field of user_publish_callback messages: 1 gives onOTOPositiveAnswer, 2 gives onOTOCallEnd
     * and 3 gives onOTONegativeAnswer.
     */
    public static final int STATUS_AGREE = 1; //用户同意连麦邀请
    public static final int STATUS_LEAVE = 2; //用户离开关闭自己的连麦状态
    public static final int STATUS_REJECT = 3; //用户拒绝连麦邀请

    /**
     * 状态变化监听回调
     */
    public interface OTOInteractiveListener {


        /**
         * 正在连接vhall服务器
         */
        public void onServerConnecting();

        /**
         * 连接vhall服务器成功
         */
        public void onServerConnected();

        /**
         * 与vhall服务器断开连接
         */
        public void onServerDisConnected();

        //-----------------------------互动成功加入房间相关回调

        /**
         * 房间连接成功
         */
        public void onRoomDidConnect();

        /**
         * 房间连接出错
         */
        public void onRoomConnectError();

        /**
         * 服务器重连
         */
        public void onRoomReconnect();

        /**
         * 远端用户加入
         */
        public void onDidAddStream(Stream stream);


        /**
         * 用户呼叫
         *
         * @param targetId 呼叫目标的第三方Id
         */
        public void onOTOCall(String targetId);


        /**
         * 用户拒绝呼叫
         */
        public void onOTONegativeAnswer();

        /**
         * 用户同意呼叫
         */
        public void onOTOPositiveAnswer();

        /**
         * 用户结束呼叫
         */
        public void onOTOCallEnd();
    }

    /**
     * Each place that calls it checks for null first, so events are dropped while no listener is
     * set.
     */
    private OTOInteractiveListener listener;

    public void setOTOListener(OTOInteractiveListener listener) {
        this.listener = listener;
    }

    /**
     * im 连接状态监听回调
     */
    @Override
    public void onConnectStateChanged(ConnectServer.State state, int service_id) {
        // Events for any service id other than 1 are ignored, and a state not listed in the switch
        // produces no callback.
        if (null == listener || service_id != 1) {
            return;
        }
        switch (state) {
            case STATE_CONNECTED:
                listener.onServerConnected();
                break;
            case STATE_DISCONNECT:
                listener.onServerDisConnected();
                break;
            case STATE_CONNECTIONG:
                listener.onServerConnecting();
                break;
        }
    }

    @Override
    public String getChannelId() {
        // Empty until a successful init stores the room id.
        return mRoomId;
    }


    /**
     * Holds the counterpart of the current call. OTOCall sets it, and so does an invite addressed
     * to this user. onMessage and the stream-add and stream-remove events compare against it.
     */
    private String targetId = "";

    /**
     * 用户呼叫、挂断的消息回调
     */
    @Override
    public void onMessage(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (null == listener) {
            return;
        }
        try {
            // The expected shape is a top-level "event" equal to "Inav" and the sender's
            // "third_party_user_id". A "data" object carries "inav_event", the receiver's
            // "third_party_user_id" and, for answers, "status".
            JSONObject jsonObject = new JSONObject(msg);
            String event_type = jsonObject.optString("event");
            JSONObject json = null;
            if (event_type.equals("Inav")) {
                json = jsonObject.optJSONObject("data");
                //发送人
                String caller_id = jsonObject.optString("third_party_user_id");
                // getString throws when inav_event is absent; the catch below then drops the
                // message.
                String inav_event = json.getString("inav_event");
                //接收人
                String target_id = json.optString("third_party_user_id");
                //过滤掉自己发给自己的
                String user_id = PelvadorSDK.getInstance().getmUserId();
                // Messages sent by this user are also delivered here, so they are skipped by
                // comparing the sender with the SDK user id.
                if (user_id.equals(caller_id)) {
                    return;
                }
                switch (inav_event) {
                    //对某人发起连麦
                    case askfor_inav_publish:
                        // An invite only counts when it names this user as receiver. Its sender
                        // then becomes targetId, so that user's later answers and stream are
                        // recognised.
                        if (user_id.equals(target_id)) {
                            listener.onOTOCall(caller_id);
                            targetId = caller_id;
                        }
                        break;
                    case user_publish_callback:
                        // Answers count only from the current counterpart. optInt gives 0 for a
                        // missing status, and 0 or any value outside 1 to 3 is ignored.
                        if (caller_id.equals(targetId)) {
                            int status = json.optInt("status");
                            if (status == 1) {
                                listener.onOTOPositiveAnswer();
                            } else if (status == 2) {
                                listener.onOTOCallEnd();
                            } else if (status == 3) {
                                listener.onOTONegativeAnswer();
                            }
                        }
                        break;
                }
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed and the message is dropped.
            e.printStackTrace();
        }
    }


    /**
     * Bound to the main looper so that listener and InitCallback calls posted through it run on
     * the UI thread.
     */
    private Handler mHandler;

    private String mRoomId = "";
    private String mAccessToken = "";
    /**
     * Filled from data.inav_token by init.
     */
    private String TOKEN = "";
    /**
     * Read by isPushAvailable and isInviteAvailable. Adding a name already present has no effect,
     * and a later init adds to the set without clearing it.
     */
    private CopyOnWriteArraySet<String> mPermissions = new CopyOnWriteArraySet<>();


    /**
     * roomDelegate is a field initializer, so it is already built when the constructor body passes
     * it to setListener after super returns.
     */
    public VHOTOInteractive(Context context) {
        super(context, true);
        setListener(roomDelegate);
        mHandler = new Handler(Looper.getMainLooper());

    }

    /**
     * Both callbacks run on the HTTP client's thread, and their results are posted to the main
     * thread. For example, code 200 with data
     * {"inav_token":"t","permission":["publish_inav_stream"]} sets the token to "t", makes
     * isPushAvailable true and calls onSuccess. Any other code calls onFailure(code, msg) and
     * leaves the stored values as they were.
     */
    public void init(final String roomid, final String accessToken, final VHInteractive.InitCallback callback) {
        VHInteractiveApi.getRoomInfo(roomid, accessToken, null, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                L.e(TAG,e.getMessage());
                LogReporter.getInstance().setErr("-1");
                LogReporter.getInstance().onCollection("2007",false,null);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (null != callback) {
                            callback.onFailure(-1, "error network,please try later！");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read to a string here on the network thread, and only that string is
                // handed to the main thread.
                final String content = response.body().string();
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            JSONObject object = new JSONObject(content);
                            String msg = object.optString("msg");
                            int code = object.optInt("code");
                            if (code == 200) {
                                // The room id and token are stored before data is parsed. If
                                // inav_token is missing, getString throws after these two are set,
                                // and the caller still receives onFailure(-1, "Request data
                                // exception").
                                mRoomId = roomid;
                                mAccessToken = accessToken;
                                JSONObject json = object.optJSONObject("data");
                                TOKEN = json.getString("inav_token");
                                JSONArray arr = json.optJSONArray("permission");
                                if (null != arr && arr.length() > 0) {
                                    for (int i = 0; i < arr.length(); i++) {
                                        mPermissions.add((String) arr.get(i));
                                    }
                                }
                                LogInfo.getInstance().roomId = mRoomId;
                                // Records the room id in the shared log info before handing that
                                // info to the base class as report data.
                                setDataReport(new JSONObject(LogInfo.getInstance().toString()));
                                if (null != callback) {
                                    callback.onSuccess();
                                }
                                LogReporter.getInstance().onCollection("2007",null);
                            } else {
                                if (null != callback) {
                                    callback.onFailure(code, msg);
                                }
                                LogReporter.getInstance().setErr(code + ":" + msg);
                                LogReporter.getInstance().onCollection("2007",false,null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (null != callback) {
                                callback.onFailure(-1, "Request data exception");
                            }
                            LogReporter.getInstance().setErr("-2");
                            LogReporter.getInstance().onCollection("2007",false,null);


                        }
                    }
                });
            }
        });
    }

    /**
     * 进入连麦房间。
     *
     * @param attribute 当前用户属性.JSON格式字符串，以便于连麦房间其他人获取。(比如用户昵称、头像等信息)
     */
    public void enterRoom(String attribute) {
        // Without a token only the SDK join happens, so the message channel is joined but the room
        // is not entered.
        if (!TextUtils.isEmpty(TOKEN)) {
            super.enterRoom(TOKEN, attribute);
        }
        // Passes this object to the SDK's join; leaveRoom calls leave with the same object.
        PelvadorSDK.getInstance().join(this);
    }


    /**
     * 用户呼叫
     *
     * @param targetId 呼叫目标第三方id
     */
    public int OTOCall(final String targetId) {
        // The Callback runs later on an OkHttp thread; this call waits for it, so it returns 1
        // when the server accepts the call and -1 otherwise.
        final int[] result = {-1};
        final CountDownLatch replied = new CountDownLatch(1);
        // targetId is replaced before the permission check. A call without askfor_inav_publish
        // permission still changes it and returns -1 without sending a request.
        this.targetId = targetId;
        if (!isInviteAvailable()) {
            return -1;
        }
        // The one-element array and the latch let the anonymous callback hand its result back to
        // the waiting thread.
        VHInteractiveApi.invitePush(mRoomId, mAccessToken, targetId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result[0] = -1;
                replied.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Both the HTTP status and the JSON code must be 200 for a result of 1.
                if (response.code() == 200) {
                    try {
                        String res = response.body().string();
                        JSONObject object = new JSONObject(res);
                        int code = object.optInt("code");
                        if (code == 200) {
                            result[0] = 1;
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }
                replied.countDown();
            }
        });
        try {
            replied.await();
        } catch (InterruptedException e) {
            // On interruption the flag is restored and the current result is returned, which is -1
            // if no reply arrived.
            Thread.currentThread().interrupt();
        }
        return result[0];
    }

    /**
     * 正向同意连麦请求
     */
    public int OTOPositiveAnswer() {
        // Publishes through the base class and then reports state 1.
        return OTOAnswer(1);
    }

    /**
     * 拒绝或结束连麦请求
     */
    public int OTONegativeAnswer() {
        // Chooses state 3 (reject) when there is no local stream or it is not publishing, and
        // state 2 (leave) when it is publishing. For example, a created but unpublished stream
        // gives 3.
        int state;
        if (mLocalStream == null) {
            state = 3;
        } else if (null == mLocalStream || !mLocalStream.isPublish) {
            state = 3;
        } else {
            state = 2;
        }
        return OTOAnswer(state);
    }

    private int OTOAnswer(final int state) {
        final int[] result = {-1};
        final CountDownLatch replied = new CountDownLatch(1);

        // The base publish and unpublish are called directly. This skips the overridden methods'
        // permission check and their own status reports, so each answer sends exactly one status
        // request.
        if (state == 1) {
            super.publish();
        } else {
            super.unpublish();
        }
        // When no local stream has been created yet, the state is reported with an empty stream id.
        VHInteractiveApi.onStateChanged(mRoomId, mAccessToken, null == mLocalStream ? "" : String.valueOf(mLocalStream.streamId), state, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                result[0] = -1;
                replied.countDown();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.code() == 200) {
                    try {
                        JSONObject object = new JSONObject(response.body().string());
                        int code = object.optInt("code");
                        if (code == 200) {
                            result[0] = 1;
                        }
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }

                }
                replied.countDown();
            }
        });
        try {
            replied.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        // Waits for the reply: 1 when the server answers with code 200, -1 otherwise.
        return result[0];
    }


    public Stream createLocalStream(String s) {
        // Fixed stream options: audio and video, a 1500 kbps starting bitrate kept between 1200
        // and 1900 kbps, and two spatial layers. The argument is passed through unchanged.
        JSONObject json = new JSONObject();
        try {
            json.put("frameResolutionType", 3);
            json.put("minBitrateKbps", 1200);
            json.put("currentBitrateKbps", 1500);
            json.put("maxBitrateKbps", 1900);
            json.put("streamType", Stream.PelvadorStreamType.PelvadorStreamTypeAudioAndVideo.getValue());
            json.put("numSpatialLayers", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.createLocalStream(json, s);
    }

    /**
     * 本地推流
     */
    @Override
    public void publish() {
        // Publishing requires the publish_inav_stream permission from init; without it the method
        // only logs.
        if (!this.isPushAvailable()) {
            Log.e("VHOTOInteractive", "Do not have publish permission.");
            return;
        }
        super.publish();
        // Reports STATUS_AGREE with no callback, so the server's reply is not checked.
        VHInteractiveApi.onStateChanged(mRoomId, mAccessToken, String.valueOf(mLocalStream.streamId), STATUS_AGREE, null);

    }

    /**
     * 停止本地推流
     */
    @Override
    public void unpublish() {
        // Reports STATUS_LEAVE, with an empty stream id when no local stream exists. The room
        // delegate also calls this when the counterpart's stream goes away.
        super.unpublish();
        VHInteractiveApi.onStateChanged(mRoomId, mAccessToken, null == mLocalStream ? "" : String.valueOf(mLocalStream.streamId), STATUS_LEAVE, null);
    }


    /**
     * 离开连麦房间
     */
    @Override
    public void leaveRoom() {
        // Leaves the room first, then the SDK, and then notifies the server.
        super.leaveRoom();
        //离开面对面连麦房间
        PelvadorSDK.getInstance().leave(this);
        //同步状态到我们的服务器
        VHInteractiveApi.onLeave(mRoomId, mAccessToken);
    }

    public void getMembers(Callback callback) {
        // Before a successful init the room id is empty, and the callback is never invoked.
        if (TextUtils.isEmpty(mRoomId)) {
            return;
        }
        VHInteractiveApi.getRoomMember(mRoomId, mAccessToken, callback);
    }


    public boolean isPushAvailable() {
        return null != mPermissions &&
                mPermissions.contains(publish_inav_stream);
    }

    /**
     * Checked by OTOCall before any invite request is sent.
     */
    public boolean isInviteAvailable() {
        return null != mPermissions &&
                mPermissions.contains(askfor_inav_publish);
    }


    /**
     * Receives room events from the base class. Only connect, error, reconnect and subscribe
     * events reach the listener, while stream add and remove events drive subscribing and
     * publishing.
     */
    private Room.RoomDelegate roomDelegate = new Room.RoomDelegate() {
        @Override
        public void onDidConnect(Room room, JSONObject data) {
            Log.i(TAG, "onDidConnect");
            if (null != listener) {
                listener.onRoomDidConnect();
            }
        }

        @Override
        public void onDidError(Room room, Room.VHRoomErrorStatus status, String reason) {
            Log.i(TAG, "onDidError");
            if (null != listener) {
                listener.onRoomConnectError();
            }
            //房间连接错误
        }

        @Override
        public void onDidPublishStream(Room room, Stream stream) {

        }

        @Override
        public void onDidUnPublishStream(Room room, Stream stream) {

        }

        @Override
        public void onDidSubscribeStream(Room room, final Stream stream) {
            if (null != listener) {
                // The listener field is read again when the posted task runs, not when the event
                // arrives.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onDidAddStream(stream);
                    }
                });
            }
        }

        @Override
        public void onDidUnSubscribeStream(Room room, Stream stream) {
            //当他人离开时候，需要将自己停推
            Log.e(TAG, "onDidUnSubscribeStream: ");
            // Any unsubscribed stream stops local publishing, whoever it belonged to.
            unpublish();
        }

        @Override
        public void onDidChangeStatus(Room room, Room.VHRoomStatus status) {

        }

        @Override
        public void onDidAddStream(Room room, Stream stream) {
            //对某人发起连麦，才订阅流回来，其它拒绝连麦不订阅。
            if (!targetId.equals(stream.userId)) {
                return;
            }
            try {
                stream.streamOption.put("dual", 1);    //设置大小流
            } catch (JSONException e) {
                e.printStackTrace();
            }
            room.subscribe(stream);
            // Once the counterpart's stream is subscribed, the overridden publish runs, with its
            // permission check and status 1 report, if a local stream exists and is not yet
            // publishing.
            if (null != mLocalStream && !mLocalStream.isPublish) { //本地流存在且尚未推流时开始推流
                publish();
            }
        }

        @Override
        public void onDidRemoveStream(Room room, Stream stream) {
            Log.e(TAG, "onDidRemoveStream: ");
            //如果结束连麦的人是对某人发起连麦的人，即当连麦人结束，连麦整体结束
            if (targetId.equals(stream.userId)) {
                unpublish();
            }
        }

        @Override
        public void onDidUpdateOfStream(Stream stream, JSONObject propertyinfo) {

        }

        @Override
        public void onReconnect(int stage, int result) {
            if (null != listener) {
                // The stage and result values are not passed on to the listener.
                listener.onRoomReconnect();
            }
        }

        @Override
        public void onStreamMixed(JSONObject result) {

        }
    };
}
