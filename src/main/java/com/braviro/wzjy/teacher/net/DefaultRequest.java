/*
 * Builds an OkHttp request from a method, URL, header map and parameter map, then queues it with
 * the callback on a shared client for asynchronous sending. Parameters become a form body for POST
 * and POST_FILE, a JSON body for POST_JSON, and query parameters for any other method. setParams
 * and setHeaders replace the maps outright, so they must be called before doRequest.
 */
package com.braviro.wzjy.teacher.net;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 *  OkHttp实现的网络请求
 */
public class DefaultRequest implements NSRequest {
    protected RequestMethod method;
    protected String url;
    protected Map<String, String> params = new HashMap<>();
    protected Map<String, String> header = new HashMap<>();
    protected NSCallback callback;

    public DefaultRequest(RequestMethod method, String url, NSCallback callback) {
        this.method = method;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void setParams(Map<String, String> params) {
        // doRequest iterates this map, so it must not be null.
        this.params = params;
    }

    @Override
    public void setHeaders(Map<String, String> headers) {
        this.header = headers;
    }

    @Override
    public NSRequest doRequest() {
        Request.Builder builder = new Request.Builder().url(url);
        for (Map.Entry<String, String> entry : header.entrySet()) {
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        if (method == RequestMethod.POST || method == RequestMethod.POST_FILE) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Entries with null values are left out of the form body.
                if (entry.getValue() != null) {
                    form.add(entry.getKey(), entry.getValue());
                }
            }
            builder.post(form.build());
        } else if (method == RequestMethod.POST_JSON) {
            // The whole parameter map is serialized as one JSON object, for example {"id":"3"}.
            builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                    JSONObject.toJSONString(params)));
        } else if (!params.isEmpty()) {
            // The URL was already parsed at the builder's url call, so existing query parameters
            // are kept and new ones appended: ".../list?page=1" with size=10 gives
            // ".../list?page=1&size=10".
            HttpUrl.Builder query = HttpUrl.parse(url).newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                query.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(query.build());
        }
        OkHttpClientMr.getInstance().enqueue(builder.build(), callback);
        // Returns before the response arrives; the result is delivered only through the callback.
        return this;
    }
}
