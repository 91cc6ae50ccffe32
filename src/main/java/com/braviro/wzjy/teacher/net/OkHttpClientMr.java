/*
 * Process-wide OkHttp wrapper that sends requests asynchronously and delivers the results to
 * NSCallback on the main thread. enqueue calls onStart, sends the call, and on completion posts
 * back to the main Looper. That posted work calls onFinish, then either shows a toast and calls
 * onFail(-1, …) on a network error, or passes the body to NSJsonParser. PostDelegate builds
 * multipart uploads and reuses the same enqueue path. FileDownloadTask and ImageLoaderUtil share
 * the same OkHttpClient through getClient.
 */
package com.braviro.wzjy.teacher.net;

import android.os.Handler;
import android.os.Looper;

import com.lib.utils.AppLog;
import com.lib.utils.AppTips;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 *  OkHttp客户端：发出请求，在主线程解析并回调
 */
public class OkHttpClientMr {
    private static final String TAG = OkHttpClientMr.class.getSimpleName();
    private static OkHttpClientMr instance;
    private final OkHttpClient client;
    /**
     * Bound to the main Looper, so every callback delivery runs on the UI thread whichever OkHttp
     * thread finished the call.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PostDelegate postDelegate = new PostDelegate();

    private OkHttpClientMr() {
        // Allows 15 s to connect and 30 s between reads. Every user of getClient shares these
        // limits.
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized lazy creation, so concurrent first calls still produce a single instance.
     */
    public static synchronized OkHttpClientMr getInstance() {
        if (instance == null) {
            instance = new OkHttpClientMr();
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public PostDelegate getPostDelegate() {
        return postDelegate;
    }

    void enqueue(Request request, final NSCallback callback) {
        if (callback != null) {
            // Runs on the calling thread before the network call starts, so a progress dialog can
            // open at once.
            callback.onStart();
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Logs on the OkHttp worker thread. The callback work is deferred to the main
                // thread below.
                AppLog.e(TAG, call.request().url() + " " + e);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null callback gets no notification at all, though the request is still
                        // sent.
                        if (callback == null) return;
                        callback.onFinish();
                        AppTips.showToast(callback.getContext(), "网络连接失败，请稍后重试");
                        // Network failures always report code -1 with the IOException message,
                        // after the toast is shown.
                        callback.onFail(-1, e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read completely on the worker thread, so the main thread only
                    // parses a String. The HTTP status is not checked, so a non-2xx body is parsed
                    // the same way.
                    body = response.body().string();
                } catch (IOException e) {
                    // A failed body read goes through the same failure path as a network error:
                    // toast, then onFail(-1, …).
                    onFailure(call, e);
                    return;
                } finally {
                    // Runs on both paths, so the response is closed before any main-thread work is
                    // posted.
                    response.close();
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback == null) return;
                        callback.onFinish();
                        // A new parser is created for each response. It uses the callback's Class
                        // to decide how to decode the body and which onSuccess overload to call.
                        new NSJsonParser().parse(body, callback.getClazz(), callback, callback.getContext());
                    }
                });
            }
        });
    }

    /**
     * 文件上传
     */
    public class PostDelegate {
        public void postAsyn(String url, Map<String, String> params, File file, Map<String, String> headers,
                             NSCallback callback, Object tag) {
            // Builds a form-type multipart body from the non-null params plus one part named
            // "file". params, file and headers must be non-null.
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    body.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }
            // Guesses the part's content type from the file name, for example "a.png" gives
            // image/png. An unrecognised extension falls back to application/octet-stream.
            String type = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            // The tag object is attached to the request as given. The caller's headers are added
            // after the body is set.
            Request.Builder builder = new Request.Builder().url(url).post(body.build()).tag(tag);
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
            // Shares enqueue, so uploads get the same onStart, onFinish and main-thread delivery
            // as ordinary requests.
            enqueue(builder.build(), callback);
        }
    }
}
