/*
 * Holds the global client config and builds one shared OkHttpClient plus POST requests for it.
 * createOkClient installs the form, header and JSON interceptors, then any from the config, then
 * logging last. buildRequest chooses a form or JSON body for each request. The interceptors and
 * timeouts are fixed when the client is first built, so setConfig should be called before that.
 * Public headers, JSON and log settings are read from the config on each use.
 */
package com.pelvador.httpclient.utils;

import android.util.Log;

import com.pelvador.httpclient.core.IVHRequest;
import com.pelvador.httpclient.core.VHGlobalConfig;
import okhttp3.logging.HttpLoggingInterceptor;
import com.pelvador.httpclient.impl.interceptor.FormInterceptor;
import com.pelvador.httpclient.impl.interceptor.HeaderInterceptor;
import com.pelvador.httpclient.impl.interceptor.JsonInterceptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class OKHttpUtils {

    /**
     * Seconds, used for the connect, read and write timeouts alike.
     */
    private final static long timeout = 15;

    public final static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * The default comes from an empty builder, so getConfig returns an object until setConfig is
     * given null.
     */
    private static VHGlobalConfig config = new VHGlobalConfig.Builder().build();

    public static void setConfig(VHGlobalConfig globalConfig) {
        config = globalConfig;
    }

    /**
     * Cached client, built once by createOkClient and returned unchanged afterwards.
     */
    static OkHttpClient okHttpClient = null;

    /**
     * The order of this list is the order the interceptors run on each request.
     */
    static List<Interceptor> interceptors = new ArrayList<>();

    static {
        interceptors.add(new FormInterceptor());
        interceptors.add(new HeaderInterceptor());
        interceptors.add(new JsonInterceptor());
    }

    public static OkHttpClient createOkClient() {
        // Because of this early return, interceptors added to a config after the first call are
        // never installed.
        if (okHttpClient != null) return okHttpClient;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String log) {
                // Guards against setConfig(null), since this logger reads the config on every
                // line.
                if (config == null) {
                    return;
                }
                if (config.logEnable()) {
                    Log.e(config.getLogTag(), log);
                }
                if (config.getCallback() != null) {
                    // The callback is given an empty tag, unlike the Log call above.
                    config.getCallback().log("",log);
                }
            }
        });
        // BODY level passes request and response headers and full bodies to the logger.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)//断开重连。
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS);
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        // Custom interceptors run after the built-in ones, so they see the merged headers and
        // JSON.
        if (config.getInterceptors() != null) {
            for (Interceptor interceptor : config.getInterceptors()) {
                builder.addInterceptor(interceptor);
            }
        }

        // Added last so the log shows the request as rewritten by every earlier interceptor.
        builder.addInterceptor(loggingInterceptor);
        okHttpClient = builder.build();
        return okHttpClient;
    }

    public static VHGlobalConfig getConfig() {
        return config;
    }

    public static Request buildRequest(IVHRequest vhHttpRequest) {
        Request request = null;
        // A non-null form map selects a form body even when the map is empty.
        if (vhHttpRequest.getFormParams() != null) {//部分接口使用表单提交，如果有表单存在，使用表单提交
            request = buildFormRequest(vhHttpRequest);
        } else {
            request = buildJsonRequest(vhHttpRequest);
        }
        return request;

    }

    private static Request buildJsonRequest(IVHRequest iRequest) {
        // The JSON string is sent as given; JsonInterceptor may later add the public object to it.
        RequestBody body = RequestBody.create(JSON, iRequest.getPostJson());
        Request.Builder builder = new Request.Builder()
                .url(iRequest.getUrl())
                .post(body);
        // Per-request headers are set here; HeaderInterceptor appends the public ones afterwards.
        if (iRequest.getHeader() != null && iRequest.getHeader().size() > 0) {
            for (String key : iRequest.getHeader().keySet()) {
                builder.addHeader(key, iRequest.getHeader().get(key));
            }
        }
        return builder.build();
    }

    private static Request buildFormRequest(IVHRequest vhHttpRequest) {
        FormBody.Builder formBody = new FormBody.Builder();//创建表单请求体
        Map<String, String> params = vhHttpRequest.getFormParams();
        // An empty or missing map yields a form body with no fields.
        if (params != null && params.size() > 0) {
            for (String key : params.keySet()) {
                formBody.add(key, params.get(key));
            }
        }
        Request.Builder builder = new Request.Builder()
                .url(vhHttpRequest.getUrl())
                .post(formBody.build());
        if (vhHttpRequest.getHeader() != null && vhHttpRequest.getHeader().size() > 0) {
            for (String key : vhHttpRequest.getHeader().keySet()) {
                builder.addHeader(key, vhHttpRequest.getHeader().get(key));
            }
        }
        return builder.build();
    }
}
