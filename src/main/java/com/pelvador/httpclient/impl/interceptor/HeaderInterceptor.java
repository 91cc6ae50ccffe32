/*
 * Adds the shared public headers from the global config to each outgoing request before passing it
 * down the chain. The config is read on every call, so headers changed through
 * OKHttpUtils.setConfig apply from the next request on.
 */
package com.pelvador.httpclient.impl.interceptor;

import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> pubHeaders = OKHttpUtils.getConfig().getPubHeaders();
        Request request = chain.request();
        Request.Builder build = request.newBuilder();
        if (pubHeaders != null && pubHeaders.size() > 0) {
            for (String key : pubHeaders.keySet()) {
                // addHeader appends rather than replaces, so a header the request already carries
                // under the same name is sent twice.
                build.addHeader(key, pubHeaders.get(key));
            }
        }
        Response response = chain.proceed(build.build());
        return response;
    }
}
