/*
 * Stand-in for the live SDK's form interceptor (com.pelvador.httpclient.impl.interceptor.
 * FormInterceptor), which is not in the first commit and no registry serves: like its siblings it
 * adds the global settings to a request, here the public form fields to form bodies.
 */
package com.pelvador.httpclient.impl.interceptor;

import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class FormInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Map<String, String> pubParams = OKHttpUtils.getConfig() == null ? null : OKHttpUtils.getConfig().getPubParams();
        if (request.body() instanceof FormBody && pubParams != null && !pubParams.isEmpty()) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder form = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                form.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            for (Map.Entry<String, String> param : pubParams.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            request = request.newBuilder().post(form.build()).build();
        }
        return chain.proceed(request);
    }
}
