/*
 * Stand-in for the live SDK's platform requests (com.pelvador.business.HttpDataSource), which are
 * not in the first commit and no registry serves. The live platform's server is not rebuilt:
 * every request fails as unreachable.
 */
package com.pelvador.business;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Callback;

public class HttpDataSource {

    public static void post(String path, String action, HashMap<String, String> params, Callback callback) {
        get(path, callback);
    }

    public static void get(String url, Callback callback) {
        callback.onFailure(null, new IOException(ErrorCode.ERROR_NO_SERVER + "：" + url));
    }
}
