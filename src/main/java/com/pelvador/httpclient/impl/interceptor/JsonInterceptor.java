/*
 * Merges a shared JSON object into JSON request bodies before sending. The body is read out,
 * parsed, given the configured public object under the configured key, and re-encoded. Any other
 * request, or one that fails to parse, goes on unchanged.
 */
package com.pelvador.httpclient.impl.interceptor;

import android.text.TextUtils;

import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

public class JsonInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        JSONObject pubJson = OKHttpUtils.getConfig().getPubJson();
        String pubJsonKey = OKHttpUtils.getConfig().getPubJsonKey();
        Request request = chain.request();

        // Any failure in this block, including a body that is not a JSON object or has no content
        // type, is only printed, and the original request proceeds.
        try {
            okhttp3.RequestBody body = request.body();
            okio.Buffer buffer = new okio.Buffer();
            if (body != null) {
                // The body is copied into a local buffer so its text can be parsed without sending
                // anything yet.
                body.writeTo(buffer);
                String parameterStr = buffer.readUtf8();
                // Only bodies whose media subtype is json are touched; form bodies and others pass
                // through as they are.
                if (request.body().contentType().subtype().equalsIgnoreCase("json")) {
                    JSONObject jsonObject = new JSONObject(parameterStr);
                    if (!TextUtils.isEmpty(pubJsonKey)) {
                        // For example, body {"a":1}, key "pub" and public object {"t":2} give
                        // {"a":1,"pub":{"t":2}}; an existing "pub" value is overwritten.
                        jsonObject.put(pubJsonKey, pubJson);
                        okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(OKHttpUtils.JSON, jsonObject.toString());
                        // Keeps the original method, URL and headers; only the body is replaced,
                        // and its content type becomes OKHttpUtils.JSON.
                        request = request.newBuilder().method(request.method(), requestBody).build();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Response response = chain.proceed(request);
        return response;
    }
}
