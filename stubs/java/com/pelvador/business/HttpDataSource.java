/*
 * Stand-in for the live SDK's platform requests (com.pelvador.business.HttpDataSource), which are
 * not in the first commit and no registry serves: a form POST of the request's parameters to the
 * live platform's host, whose requests the stand-in server answers (it answers only webinar/watch;
 * the rest of the platform is not rebuilt). Other addresses fail as unreachable.
 */
package com.pelvador.business;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class HttpDataSource {
    /** The live platform's API host (the stand-in server answers for it through the HTTP proxy setting). */
    public static final String HOST = "http://api.pelvador.example/";
    private static final OkHttpClient client = new OkHttpClient();

    public static void post(String path, String action, HashMap<String, String> params, Callback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        client.newCall(new Request.Builder().url(HOST + path).post(form.build()).build()).enqueue(callback);
    }

    public static void get(String url, Callback callback) {
        callback.onFailure(null, new IOException(ErrorCode.ERROR_NO_SERVER + "：" + url));
    }
}
