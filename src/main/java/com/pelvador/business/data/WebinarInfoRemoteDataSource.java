/*
 * Sends webinar requests through HttpDataSource and turns the JSON replies into WebinarInfo
 * objects, chat or question lists, or plain success and failure results for the caller's callback.
 * Each public method builds a form map and posts it, or, in the two publish methods, issues a GET
 * for a URL it is given. The OkHttp callback reads the body on the network thread, then posts a
 * Runnable to the shared main-looper handler, so the caller's callback runs on the main thread. A
 * reply passes two checks: the HTTP status, tested in most of the request methods, and the body's
 * own "code" field, tested by the private parsers such as dealWatchRespone, parseJson and
 * dealCommentData. Transport failures, and most parse exceptions, reach the caller with code
 * 20002.
 */
package com.pelvador.business.data;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.pelvador.business.ChatServer;
import com.pelvador.business.HttpDataSource;
import com.pelvador.business.PelvadorCallback;
import com.pelvador.business.PelvadorSDK;
import com.pelvador.business.data.source.InteractiveDataSource;
import com.pelvador.business.data.source.WebinarInfoDataSource;
import com.pelvador.business.utils.LogManager;
import com.pelvador.logmanager.LogReporter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WebinarInfoRemoteDataSource implements WebinarInfoDataSource {
    /**
     * Fully qualified class name, used as the tag for Log.e and LogManager.innerLog in this class.
     */
    private static final String TAG = WebinarInfoRemoteDataSource.class.getName();
    /**
     * Single shared instance, created lazily on the first getInstance call and returned on every
     * later call.
     */
    private static WebinarInfoRemoteDataSource INSTANCE;

    /**
     * Main-thread handler that every response and failure path posts to, so callbacks run on the
     * main thread. It is static and is assigned only inside getInstance, together with INSTANCE.
     */
    private static Handler mDelivery;

    // Prevent direct instantiation.
    private WebinarInfoRemoteDataSource() {
    }

    /**
     * The constructor is private, so this is the only way to get an instance; the first call also
     * creates mDelivery, which every request method relies on when it delivers results.
     */
    public static WebinarInfoRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new WebinarInfoRemoteDataSource();
            // Binding to Looper.getMainLooper makes the handler post to the main thread whichever
            // thread first calls getInstance.
            mDelivery = new Handler(Looper.getMainLooper());
        }
        return INSTANCE;
    }

    /**
     * Starts a broadcast by posting id, access token and user id to "webinar/start". On HTTP 200
     * the body goes to dealWatchRespone with an empty user id and the access token as the
     * broadcast token, so the resulting WebinarInfo carries broadcastToken equal to access_token.
     * LogReporter receives event "2003" for both outcomes.
     */
    @Override
    public void getBroadcastWebinarInfo(String id, final String access_token, final String user_id, final LoadWebinarInfoCallback callback) {
        HashMap<String, String> map = new HashMap<>();

        map.put("id", id);

        map.put("access_token", access_token);
        // A null user id is sent as an empty string; id and access_token are put into the map
        // exactly as given.
        map.put("user_id", user_id == null ? "" : user_id);

        HttpDataSource.post("webinar/start", "start", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // The exception message is stored with setErr before the failed "2003"
                        // collection is recorded.
                        LogReporter.getInstance().setErr(e.getMessage());
                        LogReporter.getInstance().onCollection("2003",false,null);
                        // A transport failure reaches the callback as code 20002 with the
                        // IOException message.
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read into a string here, on the OkHttp callback thread, because a
                // response body can be consumed only once; the Runnable then works with the
                // captured string.
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // Only HTTP 200 goes on to parsing, and dealWatchRespone then checks the
                        // body's "code" and may still report an error. The "2003" success
                        // collection runs after that call whenever the status is 200, whatever the
                        // body code was.
                        if (response.code() == 200) {
                            dealWatchRespone("", access_token, resultStr, callback);
                            LogReporter.getInstance().onCollection("2003",null);
                        } else {
                            LogReporter.getInstance().onCollection("2003",false,null);
                            // For a non-200 status the callback gets the HTTP status code and
                            // reason phrase, not values from the body.
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }

                    }
                });
            }
        });

    }

    /**
     * Joins a webinar as a viewer by posting to "webinar/watch". A null name, email, record id,
     * password or pelvadorId is sent as an empty string, while id is sent as given. On HTTP 200
     * the body goes to dealWatchRespone with pelvadorId as the user id and an empty broadcast
     * token, the reverse of getBroadcastWebinarInfo. LogReporter receives event "2004" with true
     * or false.
     */
    @Override
    public void getWatchWebinarInfo(String id, String name, String email, String password, final String pelvadorId, String record_id, final LoadWebinarInfoCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name == null ? "" : name);
        map.put("email", email == null ? "" : email);
        map.put("record_id", record_id == null ? "" : record_id);
        map.put("pass", password == null ? "" : password);
        // The pelvadorId parameter is sent under the "user_id" key and is also the value copied
        // into WebinarInfo.user_id on success.
        map.put("user_id", pelvadorId == null ? "" : pelvadorId);
        HttpDataSource.post("webinar/watch","watch",map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure records "2004" as failed before the callback
                        // receives code 20002.
                        LogReporter.getInstance().onCollection("2004",false,new JSONObject());
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                // the response carries session tokens, so only the status is logged
                Log.e(TAG, "getWatchWebinarInfo: "+ response.code());
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            // Passing pelvadorId and an empty broToken makes the parsed
                            // WebinarInfo carry the caller's id and no broadcast token.
                            dealWatchRespone(pelvadorId, "", resultStr, callback);
                            // This records success whenever the HTTP status is 200, even when
                            // dealWatchRespone has just reported a body-level error.
                            LogReporter.getInstance().onCollection("2004", true, new JSONObject());
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                            LogReporter.getInstance().onCollection("2004", false, new JSONObject());
                        }
                    }
                });
            }
        });

    }

    /**
     * 结束直播
     */
    @Override
    public void stopBroadcast(String id, final String access_token, final RequestCallback callback) {
        // Ends a broadcast by posting the access token and id to "webinar/stop". The HTTP status
        // is never examined: success depends only on the body's "code" field, so a reply with any
        // status is judged by its JSON.
        HashMap<String, String> map = new HashMap<>();
        map.put("access_token", access_token);
        map.put("id", id);
        HttpDataSource.post("webinar/stop", "stop", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure reaches the callback as code 20002 with the
                        // exception message.
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // A null callback skips the response entirely, but onFailure does not check for
                // null; it passes callback straight to PelvadorCallback.ErrorCallback.
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Example: a body of {"code":200,"msg":"ok"} calls onSuccess;
                            // {"code":403,"msg":"denied"} passes 403 and "denied" to
                            // ErrorCallback; a body without "code" reads as 0 through optInt and
                            // also takes the error path.
                            JSONObject result = new JSONObject(resultStr);
                            String msg = result.optString("msg");
                            int code = result.optInt("code");
                            if (code == 200) {
                                callback.onSuccess();
                            } else {
                                PelvadorCallback.ErrorCallback(callback, code, msg);
                            }
                        } catch (Exception e) {
                            // Any exception, including a body that is not valid JSON, is reported
                            // as code 20002 with the exception message.
                            PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    /**
     * 提交中奖人信息
     */
    @Override
    public void submitLotteryInfo(String join_id, String lottery_id, String name, String phone, final RequestCallback callback) {
        // Posts a winner's name and phone, with the join and lottery ids, to
        // "webinar/setlotteryinfo". A null name or phone is sent as an empty string. As in
        // stopBroadcast, the HTTP status is ignored and only the body's "code" decides between
        // onSuccess and ErrorCallback.
        HashMap<String, String> map = new HashMap<>();
        map.put("join_id", join_id);
        map.put("lottery_id", lottery_id);
        map.put("name", name == null ? "" : name);
        map.put("phone", phone == null ? "" : phone);
        HttpDataSource.post("webinar/setlotteryinfo", "setlotteryinfo", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The same decision as in stopBroadcast: body code 200 is success, any
                            // other code or a missing code (read as 0) is passed to ErrorCallback
                            // with the body's "msg".
                            JSONObject result = new JSONObject(resultStr);
                            String msg = result.optString("msg");
                            int code = result.optInt("code");
                            if (code == 200) {
                                callback.onSuccess();
                            } else {
                                PelvadorCallback.ErrorCallback(callback, code, msg);
                            }
                        } catch (Exception e) {
                            PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    /**
     * 获取聊天历史记录
     */
    @Override
    public void getChatHistory(String join_id, String webinar_id, boolean show_all, final ChatServer.ChatRecordCallback chatRecordCallback) {
        // Fetches chat history from "webinar/chat-history". HTTP 200 bodies are parsed by
        // dealChatHistoryResult; other statuses go to onFailed with the HTTP status and reason
        // phrase.
        HashMap<String, String> map = new HashMap<>();
        map.put("join_id", join_id);
        map.put("webinar_id", webinar_id);
        // The boolean flag travels as the string "1" for true and "0" for false.
        map.put("show_all", show_all ? "1" : "0");
        HttpDataSource.post("webinar/chat-history", "chathistory", map, new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        chatRecordCallback.onFailed(20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Here the body is read before the callback is checked, so it is consumed even
                // when chatRecordCallback is null and the response is then discarded.
                final String resultStr = response.body().string();
                if (chatRecordCallback == null) {
                    return;
                }
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            dealChatHistoryResult(resultStr, chatRecordCallback);
                        } else {
                            chatRecordCallback.onFailed(response.code(), response.message());
                        }
                    }
                });

            }
        });
    }

    /**
     * Fetches one page of comments from "webinar/comment-history"; limit and pos are sent as the
     * strings given. HTTP 200 bodies are parsed by dealCommentData; other statuses go to onFailed
     * with the HTTP status and reason phrase.
     */
    @Override
    public void getCommentHistory(String join_id, String webinar_id, String limit, String pos, final ChatServer.ChatRecordCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("join_id", join_id);
        map.put("webinar_id", webinar_id);
        map.put("limit", limit);
        map.put("pos", pos);
        HttpDataSource.post("webinar/comment-history", "commenthistory", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailed(20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            // dealCommentData checks the body's "code" and reports either the
                            // comment list or an error through the same callback.
                            dealCommentData(resultStr, callback);
                        } else {
                            callback.onFailed(response.code(), response.message());
                        }
                    }
                });
            }
        });

    }


    /**
     * Records a sign-in by posting the webinar, user and sign ids to "webinar/sign-record"; a null
     * name is sent as an empty string. HTTP 200 bodies go to dealSignInData, which checks the body
     * code.
     */
    @Override
    public void performSignIn(String webinarId, String userId, String name, String signId, final RequestCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("webinar_id", webinarId);
        map.put("user_id", userId);
        map.put("name", name == null ? "" : name);
        map.put("sign_id", signId);
        HttpDataSource.post("webinar/sign-record","sign-record" , map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            // The HTTP status has passed, and dealSignInData still decides success
                            // from the body's "code" field.
                            dealSignInData(resultStr, callback);
                        } else {

                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * Issues a GET for the caller-supplied URL rather than a path posted through the form API. On
     * HTTP 200 the raw body is handed to onWebinarInfoLoaded with a null WebinarInfo, so this
     * method never parses the body and leaves that to the caller.
     */
    @Override
    public void getPublishURL(String url, final LoadWebinarInfoCallback callback) {
        HttpDataSource.get(url, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            // The WebinarInfo argument is always null on this path; only the
                            // response string carries data.
                            callback.onWebinarInfoLoaded(resultStr, null);
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }

                    }
                });
            }
        });
    }

    /**
     * Handled exactly like getPublishURL: a GET for the given URL, and on HTTP 200 the unparsed
     * body is passed with a null WebinarInfo.
     */
    @Override
    public void getPublishToken(String url, final LoadWebinarInfoCallback callback) {
        HttpDataSource.get(url, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            callback.onWebinarInfoLoaded(resultStr, null);
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }

                    }
                });
            }
        });
    }


    /**
     * Loads the question list from "question/lists". An empty or null userId fails at once with
     * code 20002 and "userId error", called directly on the caller's thread without going through
     * mDelivery and without sending a request. Otherwise HTTP 200 bodies are parsed by parseJson.
     */
    @Override
    public void getAnswerList(String userId, String webinarId, final ChatServer.ChatRecordCallback callback) {
        // TextUtils.isEmpty is true for both null and "", so both take this early return.
        if (TextUtils.isEmpty(userId)) {
            callback.onFailed(20002,"userId error");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("webinar_id", webinarId);
        HttpDataSource.post("question/lists","lists", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // With a null callback the failure is dropped, so no call is made on a
                        // missing callback.
                        if (callback != null) {
                            callback.onFailed(20002, e.getMessage());
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                // The raw body is written through LogManager.innerLog on the network thread before
                // it is handed to the main thread.
                LogManager.innerLog(TAG,resultStr);
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            parseJson(resultStr, callback);
                        } else {
                            callback.onFailed(response.code(), response.message());
                        }
                    }
                });

            }
        });
    }

    /**
     * Sends a hands-up request to "interact/handsup". The join id goes under "join_uid" and the
     * int type as its decimal string. HTTP 200 bodies go to parseJsonForBase, which calls
     * onSuccess or onError from the body code.
     */
    @Override
    public void onHand(String joinId, String webinarId, int type, final RequestCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("join_uid", joinId);
        map.put("webinar_id", webinarId);
        // String.valueOf turns the int into text, so a type of 1 is sent as "1".
        map.put("type", String.valueOf(type));
        HttpDataSource.post("interact/handsup", "handsup", map, new Callback() {

            @Override
            public void onFailure(Call call,final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            parseJsonForBase(resultStr, callback);
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * Fetches interactive room info from "interact/info". Name and email are put as given, while a
     * null pass or user_id is sent as an empty string. HTTP 200 bodies go to parseJsonForInfo,
     * which builds a WebinarInfo and passes it to InteractiveCallback.onSuccess.
     */
    @Override
    public void getInteractiveInfo(String webinarId, String name,  String email,String pass,String user_id,final InteractiveDataSource.InteractiveCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("webinar_id", webinarId);
        map.put("name", name);
        map.put("email", email);
        map.put("pass", pass==null?"":pass);
        map.put("user_id", user_id==null?"":user_id);
        HttpDataSource.post("interact/info","info", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resultStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            // parseJsonForInfo decides between onSuccess and onError from the
                            // body, and reports its own parse errors with 20002.
                            parseJsonForInfo(resultStr, callback);
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }
                    }
                });
            }
        });
    }

    /**
     * Answers an invitation through "interact/reply-invite", sending the join id as "join_uid" and
     * the type as a decimal string. HTTP 200 bodies go to parseJsonForBase, the same as in onHand.
     */
    @Override
    public void replyInvitation(String joinId, String webinarId, final int type, final RequestCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("join_uid", joinId);
        map.put("webinar_id", webinarId);
        map.put("type", String.valueOf(type));
        // Apart from the ids and type, the form also carries an "api_name" field whose value
        // matches the endpoint's last path segment.
        map.put("api_name", "reply-invite");
        HttpDataSource.post("interact/reply-invite", "reply-invite", map, new Callback() {

            @Override
            public void onFailure(Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (callback == null) {
                    return;
                }
                final String resStr = response.body().string();
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.code() == 200) {
                            parseJsonForBase(resStr, callback);
                        } else {
                            PelvadorCallback.ErrorCallback(callback, response.code(), response.message());
                        }
                    }
                });
            }
        });

    }

    /**
     * Only a body code of 200 produces a WebinarInfo. A JSONException, including a missing "data",
     * is reported through onError with code 20002.
     */
    private void parseJsonForInfo(String resultStr, InteractiveDataSource.InteractiveCallback callback) {
        try {
            JSONObject result = new JSONObject(resultStr);
            String msg = result.optString("msg");
            int code = result.optInt("code");
            if (code == 200) {
                // getJSONObject, unlike the opt calls around it, throws when "data" is absent or
                // is not an object, which sends control to the catch below.
                JSONObject data = result.getJSONObject("data");
                WebinarInfo webinarInfo=new WebinarInfo();
                webinarInfo.enterToken=data.optString("room_token");
                webinarInfo.msg_server=data.optString("msg_server");
                webinarInfo.msg_token=data.optString("msg_token");
                webinarInfo.join_id=data.optString("join_uid");
                webinarInfo.vss_room_id=data.optString("vss_room_id");
                webinarInfo.vss_token=data.optString("vss_token");
                // The id is read as an int and turned back into text: 1234 or "1234" both give
                // "1234", while a missing or non-numeric value gives "0".
                webinarInfo.webinar_id=String.valueOf(data.optInt("webinar_id"));
                // optString returns an empty string for a missing key, so these String fields are
                // never null; String.valueOf leaves the value unchanged.
                webinarInfo.role_name=String.valueOf(data.optString("role_name"));
                webinarInfo.nick_name=String.valueOf(data.optString("nick_name"));
                // Makes sure data_report is non-null before any of its fields are written below,
                // whatever WebinarInfo sets it to by default.
                if(webinarInfo.data_report==null){
                    webinarInfo.data_report=new WebinarInfo.Report();
                }
                // When the key is absent, the fields of the Report stay at their defaults and the
                // info is delivered at the end of this branch.
                if(data.has("data_report")){
                    JSONObject dataReport = data.optJSONObject("data_report");
                    // When data_report is present but not an object, the info is delivered with
                    // the empty Report created above.
                    if(dataReport==null){callback.onSuccess(webinarInfo);return;}
                    webinarInfo.data_report.topic=dataReport.optString("topic");
                    webinarInfo.data_report.vtype=dataReport.optString("vtype");
                    webinarInfo.data_report.guid=dataReport.optString("guid");
                    webinarInfo.data_report.vfid=dataReport.optString("vfid");
                    webinarInfo.data_report.vid=dataReport.optString("vid");
                    webinarInfo.data_report.host=dataReport.optString("host");
                }

                callback.onSuccess(webinarInfo);
            }else {
                // Any body code other than 200, including 0 for a missing "code", reaches onError
                // with that code and the body's "msg".
                callback.onError(code, msg);
            }

        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError(20002, e.getMessage());
        }


    }

    /**
     * Maps the body's "code" to a result: 200 calls onSuccess, and any other value, including 0
     * for a missing code, calls onError with the body's "msg". If the body is not valid JSON, only
     * the stack trace is printed and neither callback method runs.
     */
    private void parseJsonForBase(String resultStr, RequestCallback callback) {
        try {
            JSONObject result = new JSONObject(resultStr);
            String msg = result.optString("msg");
            int code = result.optInt("code");
            if (code == 200) {
                callback.onSuccess();
            } else {
                callback.onError(code, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the question list from a "question/lists" body. Each array item becomes a ChatInfo
     * holding a QuestionData; when the item has an "answer" object, a second QuestionData for that
     * answer, with its is_open flag, is attached. The list goes to onDataLoaded on body code 200
     * and onFailed otherwise, while invalid JSON only prints the stack trace.
     */
    private void parseJson(String resultStr, ChatServer.ChatRecordCallback callback) {
        List<ChatServer.ChatInfo> answerList = new ArrayList<>();
        try {
            JSONObject result = new JSONObject(resultStr);
            String msg = result.optString("msg");
            int code = result.optInt("code");
            if (code == 200) {
                // A missing or non-array "data" is treated as an empty answer list.
                JSONArray answerArray = result.optJSONArray("data");
                if (answerArray == null) answerArray = new JSONArray();
                for (int i = 0; i < answerArray.length(); i++) {
                    ChatServer.ChatInfo chatInfo = new ChatServer.ChatInfo();
                    JSONObject obj = answerArray.optJSONObject(i);
                    ChatServer.ChatInfo.QuestionData questionData = new ChatServer.ChatInfo.QuestionData();
                    // Every field is read with optString, so a missing key gives an empty string
                    // rather than null.
                    questionData.id = obj.optString("id");
                    questionData.nick_name = obj.optString("nick_name");
                    questionData.content = obj.optString("content");
                    questionData.join_id = obj.optString("join_id");
                    questionData.created_at = obj.optString("created_at");
                    questionData.role_name = obj.optString("role_name");
                    questionData.avatar = obj.optString("avatar");
                    questionData.type = obj.optString("type");

                    // optJSONObject returns null when "answer" is absent or not an object;
                    // questionData.answer is then left unset.
                    JSONObject answerObj = obj.optJSONObject("answer");
                    if(answerObj != null){
                        ChatServer.ChatInfo.QuestionData answerData = new ChatServer.ChatInfo.QuestionData();
                        answerData.id = answerObj.optString("id");
                        answerData.avatar = answerObj.optString("avatar");
                        answerData.nick_name = answerObj.optString("nick_name");
                        answerData.content = answerObj.optString("content");
                        answerData.join_id = answerObj.optString("join_id");
                        answerData.created_at = answerObj.optString("created_at");
                        answerData.role_name = answerObj.optString("role_name");
                        // is_open is read only for the answer; a missing value reads as 0.
                        answerData.is_open = answerObj.optInt("is_open");
                        questionData.answer = answerData;
                    }

                    chatInfo.questionData = questionData;
                    answerList.add(chatInfo);
                }

                // The list keeps the server's array order and may be empty when "data" held no
                // items.
                callback.onDataLoaded(answerList);
            } else {
                callback.onFailed(code, msg);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a comment-history body into ChatInfo entries. Each entry gets its raw and mapped role
     * name, the fixed event "msg", an @-mention list, message text with mention markers rewritten,
     * and an optional reply. Because the catch takes any Exception, a missing "data" array, a
     * missing per-item "data" object or a reply without "content" all end in onFailed with 20002,
     * and no partial list is delivered.
     */
    private void dealCommentData(String jsonStr, ChatServer.ChatRecordCallback callback) {
        List<ChatServer.ChatInfo> commentList = new ArrayList<>();
        try {
            JSONObject data = new JSONObject(jsonStr);
            String msg = data.optString("msg");
            int code = data.optInt("code");
            if (code == 200) {
                JSONArray array = data.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    ChatServer.ChatInfo info = new ChatServer.ChatInfo();
                    info.account_id = obj.optString("account_id");
                    info.id = obj.optString("id");
                    info.user_name = obj.optString("user_name");
                    info.avatar = obj.optString("avatar");
                    info.room = obj.optString("room");
                    info.time = obj.optString("time");
                    info.role = obj.optString("role_name");
                    // The raw role stays in role, while roleName holds
                    // ChatServer.changeRoleToRoleName's mapping of it.
                    info.roleName = ChatServer.changeRoleToRoleName(info.role);
                    // Every comment is tagged with the event "msg" whatever the item contains.
                    info.event = "msg";

                    JSONObject dataText = obj.optJSONObject("data");
                    JSONArray atListArray = obj.optJSONArray("atList");
                    // atList is always assigned a list, empty when the item has no "atList" array.
                    List<ChatServer.ChatInfo.AtListBean> atList = new ArrayList<>();
                    if (atListArray != null) {
                        for (int j = 0; j < atListArray.length(); j++) {
                            ChatServer.ChatInfo.AtListBean atListBean;
                            JSONObject atObj = atListArray.optJSONObject(j);
                            atListBean = new ChatServer.ChatInfo.AtListBean();
                            atListBean.nickName = atObj.optString("nickName");
                            atListBean.accountId = atObj.optString("accountId");
                            // The mention index is read as an int and defaults to 0 when missing.
                            atListBean.index = atObj.optInt("index");
                            atList.add(atListBean);
                        }
                    }
                    info.atList = atList;

                    ChatServer.ChatInfo.ChatData msgData = new ChatServer.ChatInfo.ChatData();
                    String text = dataText.optString("text");
                    // Each mention marker is rewritten for every listed nickname: with text "hi
                    // ***Ann" and an atList entry "Ann", the text becomes "hi @Ann";
                    // String.replace changes every occurrence.
                    for (ChatServer.ChatInfo.AtListBean bean : atList) {
                        text = text.replace("***" + bean.nickName, "@" + bean.nickName);
                    }
                    msgData.text = text;
                    info.msgData = msgData;


                    //设置回复消息
                    ChatServer.ChatInfo.ReplyMsg replyMsg = new ChatServer.ChatInfo.ReplyMsg();
                    // Reply fields come from camelCase keys (sendId, nickName, roleName, sendTime)
                    // and are stored under the ChatInfo-style names; the role is mapped with
                    // changeRoleToRoleName in the same way as the comment's own role.
                    JSONObject replyObj = obj.optJSONObject("replyMsg");
                    if (replyObj != null) {
                        replyMsg.type = replyObj.optString("type");
                        replyMsg.avatar = replyObj.optString("avatar");
                        replyMsg.account_id = replyObj.optString("sendId");
                        replyMsg.user_name = replyObj.optString("nickName");
                        replyMsg.role = replyObj.optString("roleName");
                        replyMsg.roleName = ChatServer.changeRoleToRoleName(replyMsg.role);
                        ChatServer.ChatInfo.ReplyMsg.Content content = new ChatServer.ChatInfo.ReplyMsg.Content();
                        JSONObject contentObj = replyObj.optJSONObject("content");
                        content.type = contentObj.optString("type");
                        content.textContent = contentObj.optString("text_content");
                        replyMsg.content = content;
                        replyMsg.time = replyObj.optString("sendTime");
                        info.replyMsg = replyMsg;

                    } else {
                        // Without a "replyMsg" object the entry's reply is set to null explicitly,
                        // so it is absent rather than an empty ReplyMsg.
                        info.replyMsg = null;
                    }

                    commentList.add(info);
                }
                // The list is delivered only after every item has been converted; an exception on
                // any item skips this and reports 20002.
                callback.onDataLoaded(commentList);

            } else {
                callback.onFailed(code, msg);
            }
        } catch (Exception e) {
            callback.onFailed(20002, e.getMessage());
        }
    }



    /**
     * Decides the sign-in result from the body: code 200 calls onSuccess, any other code goes to
     * ErrorCallback with the body's "msg", and any exception goes to ErrorCallback with 20002.
     */
    private void dealSignInData(String jsonStr, RequestCallback callback) {
        try {
            JSONObject data = new JSONObject(jsonStr);
            String msg = data.optString("msg");
            int code = data.optInt("code");
            if (code == 200) {
                callback.onSuccess();
            } else {
                PelvadorCallback.ErrorCallback(callback, code, msg);
            }
        } catch (Exception e) {
            PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
        }
    }


    /**
     * 解析聊天历史记录
     */
    private void dealChatHistoryResult(String responseStr, ChatServer.ChatRecordCallback chatHistoryCallback) {
        // Converts each element of the body's "data" array with ChatServer.getMessageInfo(obj,
        // false) and drops elements for which it returns null, so the delivered list can be
        // shorter than the array. A missing "data" array or invalid JSON is caught and reported as
        // onFailed with 20002.
        List<ChatServer.ChatInfo> chatList = new ArrayList<>();
        try {
            JSONObject result = new JSONObject(responseStr);
            String msg = result.optString("msg");
            int code = result.optInt("code");
            if (code == 200) {
                JSONArray array = result.optJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    JSONObject obj = array.optJSONObject(i);
                    ChatServer.ChatInfo info = ChatServer.getMessageInfo(obj,false);
                    if (info != null) {
                        chatList.add(info);
                    }

                }
                chatHistoryCallback.onDataLoaded(chatList);
            } else {
                chatHistoryCallback.onFailed(code, msg);
            }
        } catch (Exception e) {
            chatHistoryCallback.onFailed(20002, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Shared parser for the start and watch responses. user_id and broToken are copied straight
     * into the WebinarInfo, and everything else comes from the body's "data" object. A body code
     * other than 200 goes to ErrorCallback and stops. Otherwise it fills the fields, notice,
     * watermark, stream lists when status is 1, report, filters and qualities, then delivers the
     * raw string together with the WebinarInfo. Any exception, including one from a missing "data"
     * object, yields ErrorCallback with 20002 and no WebinarInfo.
     */
    private void dealWatchRespone(final String user_id, final String broToken, final String responseStr, final LoadWebinarInfoCallback callback) {

        try {
            JSONObject obj = new JSONObject(responseStr);
            String msg = obj.optString("msg");
            int code = obj.optInt("code");
            if (code != 200) {
                PelvadorCallback.ErrorCallback(callback, code, msg);
                return;
            }

            // optJSONObject returns null when "data" is absent or not an object, and the reads
            // that follow then throw into the catch at the end.
            JSONObject dataResult = obj.optJSONObject("data");


                WebinarInfo webinarInfo = new WebinarInfo();
                // Example: user_forbidchat 0 with all_forbidchat 1 gives chatforbid true; when
                // both keys are missing, optInt reads 0 for each and chatforbid is false.
                int userforbid = dataResult.optInt("user_forbidchat");
                int allforbid = dataResult.optInt("all_forbidchat");

                //用户被禁言或全体禁言时为true
                webinarInfo.chatforbid = (userforbid == 1 || allforbid == 1);

                webinarInfo.media_srv = dataResult.optString("media_srv");
                webinarInfo.streamtoken = dataResult.optString("streamtoken");
                webinarInfo.dispatch_host = dataResult.optString("dispatch_host");
                webinarInfo.webinar_id = dataResult.optString("webinar_id");

                webinarInfo.msg_token = dataResult.optString("msg_token");
                webinarInfo.host = dataResult.optString("host");
                // Missing integer fields such as layout and buffer read as 0 through optInt.
                webinarInfo.layout =dataResult.optInt("layout");
                webinarInfo.buffer = dataResult.optInt("buffer");
                webinarInfo.video = dataResult.optString("video");
                webinarInfo.rtmp_video = dataResult.optString("rtmp_video");
                webinarInfo.docurl = dataResult.optString("docurl");
                // status selects the stream parsing further down: only a value of 1 reads the
                // "hls" and "rtmp" sections, and any other value leaves the stream lists and
                // definition holders untouched.
                webinarInfo.status = dataResult.optInt("status");
                webinarInfo.page = dataResult.optInt("page");
                webinarInfo.doc = dataResult.optString("doc");
                webinarInfo.join_id = dataResult.optString("join_id");
                // The log reporter's user id is PelvadorSDK.getUserId() when that is non-empty, and
                // otherwise the join_id from this response. This has to run after join_id is
                // parsed.
                LogReporter.getInstance().setUserid("".equals(PelvadorSDK.getUserId())?webinarInfo.join_id:PelvadorSDK.getUserId());
                webinarInfo.msg_server = dataResult.optString("msg_server");
                webinarInfo.chat_server = dataResult.optString("chat_server");
                webinarInfo.chat_token = dataResult.optString("chat_token");
                webinarInfo.publish_server = dataResult.optString("publish_server");
                webinarInfo.session_id = dataResult.optString("session_id");
                // These two fields come from the caller, not from the body: the start path sets
                // broadcastToken, and the watch path sets user_id.
                webinarInfo.user_id = user_id;
                webinarInfo.broadcastToken = broToken;
                webinarInfo.use_white_board = dataResult.optInt("use_white_board");
                webinarInfo.use_doc = dataResult.optInt("use_doc");
                webinarInfo.is_publish_vr = dataResult.optInt("is_publish_vr");
                webinarInfo.against_url = dataResult.optString("against_url");
                webinarInfo.against_token = dataResult.optString("against_token");
                webinarInfo.video_path = dataResult.optString("video_path");
                webinarInfo.is_interact = dataResult.optString("is_interact");
                webinarInfo.hands_up = dataResult.optString("hands_up");
                webinarInfo.enterToken = dataResult.optString("room_token");
                webinarInfo.vss_room_id = dataResult.optString("vss_room_id");
                webinarInfo.vss_token = dataResult.optString("vss_token");
                webinarInfo.online = dataResult.optInt("online");
            webinarInfo.question_status = dataResult.optInt("question_status");

            // cast_screen is stored through its setter rather than by direct field assignment,
            // unlike the fields around it.
            webinarInfo.setCast_screen(dataResult.optInt("cast_screen"));

                WebinarInfo.Notice notice = new WebinarInfo.Notice();
                JSONObject noticeObj = dataResult.optJSONObject("notice");
                // A Notice object is always assigned; without a "notice" object in the body its
                // fields keep their defaults.
                if (noticeObj != null) {
                    notice.content = noticeObj.optString("content");
                    notice.publish_release_time = noticeObj.optString("publish_release_time");
                }
                // optDouble gives NaN when "cheat_num" is missing or not numeric.
                webinarInfo.cheat_num = dataResult.optDouble("cheat_num");
                webinarInfo.notice = notice;

                WebinarInfo.Watermark watermark = new WebinarInfo.Watermark();
                JSONObject watermarkObj = dataResult.optJSONObject("watermark");
                if (watermarkObj != null) {
                    watermark.imgUrl = watermarkObj.optString("img_url");
                    // A value that contains "http" anywhere is kept as it is; any other value, for
                    // example a protocol-relative one starting with "//", gets "https:" prepended,
                    // and an empty img_url becomes just "https:".
                    if (!watermark.imgUrl.contains("http")) {
                        watermark.imgUrl = "https:" + watermark.imgUrl;
                    }
                    // The alpha arrives as a percentage string and is scaled to a fraction, so
                    // "80" gives 0.8. An empty or non-numeric value throws NumberFormatException,
                    // which the outer catch reports as 20002.
                    watermark.imgAlpha = Float.valueOf(watermarkObj.optString("img_alpha")) / 100;
                    String position = watermarkObj.optString("img_position");
                    // An empty position means 0; otherwise it is parsed as an int, so "2" gives 2,
                    // and a non-numeric value throws into the outer catch.
                    if (TextUtils.isEmpty(position)) {
                        watermark.imgPosition = 0;
                    } else {
                        watermark.imgPosition = Integer.parseInt(position);
                    }
                }
                webinarInfo.watermark = watermark;

                // Only a live webinar, status 1, gets stream lists and definitions filled; for
                // other statuses those fields keep whatever WebinarInfo starts with.
                if(webinarInfo.status ==1) {//表示直播中
                    JSONObject hlsResult = dataResult.optJSONObject("hls");

                    if ((hlsResult != null)) {

                        JSONArray streams = hlsResult.optJSONArray("streams");
                        if (streams != null && streams.length() > 0) {
                            for (int i = 0; i < streams.length(); i++) {
                                JSONObject jsonObject2 = (JSONObject) streams.opt(i);
                                // Stream is an inner, non-static class of WebinarInfo, so a
                                // throwaway WebinarInfo is created only to serve as the outer
                                // instance for new Stream(); the stream itself is added to
                                // webinarInfo.hlsStreams.
                                com.pelvador.business.data.WebinarInfo webinarInfo2 = new com.pelvador.business.data.WebinarInfo();
                                WebinarInfo.Stream stream = webinarInfo2.new Stream();
                                stream.name = jsonObject2.optString("name");
                                stream.src = jsonObject2.optString("src");
                                webinarInfo.hlsStreams.add(stream);
                            }
                        }
                        // Each of the A, SD, HD and UHD entries copies its value and valid flag
                        // into the matching HLS_* holder; an absent entry leaves that holder
                        // unchanged.
                        JSONObject hlsdefinitionsResult = hlsResult.optJSONObject("definitions");
                        if (hlsdefinitionsResult != null) {
                            JSONObject styleAResult = hlsdefinitionsResult.optJSONObject("A");
                            if ((styleAResult != null)) {
                                webinarInfo.HLS_A.value = styleAResult.optString("value");
                                webinarInfo.HLS_A.valid = styleAResult.optInt("valid");
                            }
                            JSONObject styleSDResult = hlsdefinitionsResult.optJSONObject("SD");
                            if ((styleSDResult != null)) {
                                webinarInfo.HLS_SD.value = styleSDResult.optString("value");
                                webinarInfo.HLS_SD.valid = styleSDResult.optInt("valid");
                            }
                            JSONObject styleHDResult = hlsdefinitionsResult.optJSONObject("HD");
                            if ((styleHDResult != null)) {
                                webinarInfo.HLS_HD.value = styleHDResult.optString("value");
                                webinarInfo.HLS_HD.valid = styleHDResult.optInt("valid");
                            }
                            JSONObject styleUHDResult = hlsdefinitionsResult.optJSONObject("UHD");
                            if ((styleUHDResult != null)) {
                                webinarInfo.HLS_UHD.value = styleUHDResult.optString("value");
                                webinarInfo.HLS_UHD.valid = styleUHDResult.optInt("valid");
                            }
                        }
                    }

                    //rtmp
                    JSONObject rtmpResult = dataResult.optJSONObject("rtmp");
                    // The RTMP section is parsed the same way as HLS but fills webinarInfo.streams
                    // and the A, SD, HD and UHD holders, so the two protocols keep separate stream
                    // lists and definitions.
                    if (rtmpResult != null) {

                        JSONArray streams = rtmpResult.optJSONArray("streams");
                        if (streams != null && streams.length() > 0) {
                            for (int i = 0; i < streams.length(); i++) {
                                // The cast expects each stream element to be an object; anything
                                // else throws ClassCastException into the outer catch.
                                JSONObject jsonObject2 = (JSONObject) streams.opt(i);
                                WebinarInfo webinarInfo2 = new WebinarInfo();
                                WebinarInfo.Stream stream = webinarInfo2.new Stream();
                                stream.name = jsonObject2.optString("name");
                                stream.src = jsonObject2.optString("src");
                                webinarInfo.streams.add(stream);
                            }
                        }
                        // rtmp地址清晰度
                        JSONObject definitionsResult = rtmpResult.optJSONObject("definitions");
                        if (definitionsResult != null) {
                            JSONObject styleAResult = definitionsResult.optJSONObject("A");
                            if ((styleAResult != null)) {
                                webinarInfo.A.value = styleAResult.optString("value");
                                webinarInfo.A.valid = styleAResult.optInt("valid");
                            }
                            JSONObject styleSDResult = definitionsResult.optJSONObject("SD");
                            if ((styleSDResult != null)) {
                                webinarInfo.SD.value = styleSDResult.optString("value");
                                webinarInfo.SD.valid = styleSDResult.optInt("valid");
                            }
                            JSONObject styleHDResult = definitionsResult.optJSONObject("HD");
                            if ((styleHDResult != null)) {
                                webinarInfo.HD.value = styleHDResult.optString("value");
                                webinarInfo.HD.valid = styleHDResult.optInt("valid");
                            }
                            JSONObject styleUHDResult = definitionsResult.optJSONObject("UHD");
                            if ((styleUHDResult != null)) {
                                webinarInfo.UHD.value = styleUHDResult.optString("value");
                                webinarInfo.UHD.valid = styleUHDResult.optInt("valid");
                            }
                        }
                    }
                }
                // A new Report always replaces data_report, so the delivered info never has a null
                // report; without "data_report" its fields keep their defaults.
                WebinarInfo.Report report = new WebinarInfo.Report();
                JSONObject reportJson = dataResult.optJSONObject("data_report");
                if (reportJson != null) {
                    report.guid = reportJson.optString("guid");
                    report.vid = reportJson.optString("vid");
                    report.vfid = reportJson.optString("vfid");
                    report.vtype = reportJson.optString("vtype");
                    report.topic = reportJson.optString("topic");
                    report.host = reportJson.optString("host");
                }
                webinarInfo.data_report = report;
                // report_extra is kept as raw text and is not parsed here.
                webinarInfo.report_extra = dataResult.optString("report_extra");
                // filters is assigned only when the body has a "filters" array. Each element is
                // cast to String, so a non-string element throws into the outer catch and nothing
                // is delivered.
                JSONArray filterarr = dataResult.optJSONArray("filters");
                if (filterarr != null) {
                    List<String> filters = new ArrayList<>();
                    for (int i = 0; i < filterarr.length(); i++) {
                        filters.add((String) filterarr.get(i));
                    }
                    webinarInfo.filters = filters;
                }
                JSONArray quality = dataResult.optJSONArray("quality");
                if (quality != null) {
                    // qualitiesjson keeps the array's JSON text beside the parsed list:
                    // ["SD","HD"] gives qualitiesjson "[\"SD\",\"HD\"]" and qualities [SD, HD].
                    // Without the key, qualitiesjson is "[]" and qualities is not assigned here.
                    webinarInfo.qualitiesjson = quality.toString();
                    webinarInfo.qualities = new ArrayList<>();
                    for (int i = 0; i < quality.length(); i++) {
                        webinarInfo.qualities.add((String) quality.get(i));
                    }
                } else {
                    webinarInfo.qualitiesjson = "[]";
                }
                // The caller receives both the original response string and the parsed object, so
                // it can read fields this parser does not copy.
                callback.onWebinarInfoLoaded(responseStr, webinarInfo);
            } catch (Exception e) {
                // Any exception thrown while filling the WebinarInfo ends here, and the callback
                // never receives a partly built object.
                PelvadorCallback.ErrorCallback(callback, 20002, e.getMessage());
                e.printStackTrace();
            }

    }

}
