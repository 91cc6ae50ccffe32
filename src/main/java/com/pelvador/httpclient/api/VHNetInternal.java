/*
 * Runs POST requests through the OkHttp client from OKHttpUtils.createOkClient, with the OkHttp
 * request built from an IVHRequest by OKHttpUtils.buildRequest. One path blocks and returns the
 * body text; the other enqueues the call and hands a VHNetResponse to an IVHNetCallback through
 * ExecutorUtils.postUiThread. Both paths deliver the body for any HTTP status, and only I/O errors
 * take the failure or null path.
 */
package com.pelvador.httpclient.api;

import com.pelvador.httpclient.core.IVHNetCallback;
import com.pelvador.httpclient.core.IVHRequest;
import com.pelvador.httpclient.core.VHNetResponse;
import com.pelvador.httpclient.utils.ExecutorUtils;
import com.pelvador.httpclient.utils.OKHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * @ClassName VHNetInternal
 * @Description 请求实现类
 */
final class VHNetInternal {

    /**
     * 同步执行Post请求
     * @param request 请求体
     * @return response String
     */
    static String doPostImpl(IVHRequest request) {
        // Blocks the calling thread until the body is read, so a 404 or 500 still returns its body
        // text; only an IOException leads to the null return below.
        try {
            Response response = OKHttpUtils.createOkClient()
                    .newCall(OKHttpUtils.buildRequest(request))
                    .execute();
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 异步请求
     * @param request 请求体
     * @param callback 请求回调
     */
    static void doPostImpl(IVHRequest request, final IVHNetCallback callback) {
        // Returns without waiting, and OkHttp later calls onFailure or onResponse on its own
        // thread. A body-read error inside onResponse is routed to onFailure, so the callback gets
        // either onFailure or response for the request.
        OKHttpUtils.createOkClient()
                .newCall(OKHttpUtils.buildRequest(request))
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, final IOException e) {
                        // The failure response carries only the exception message; its code stays
                        // 0, so isOk() reports false.
                        ExecutorUtils.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VHNetResponse response = new VHNetResponse.Builder()
                                        .setErrorMessage(e.getMessage())
                                        .build();
                                callback.onFailure(response,e);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, final Response response) {
                        // The body is read here on the OkHttp thread, before the result is posted.
                        final String result;
                        try {
                            // result is final because the anonymous Runnable below captures it; a
                            // read error skips the posting entirely.
                            result = response.body().string();
                        } catch (IOException e) {
                            // If reading the body fails, it is reported through the failure path.
                            e.printStackTrace();
                            onFailure(call, e);
                            return;
                        }
                        // Non-200 statuses arrive here too, so callers tell success from error
                        // with isOk() or getResponseCode() rather than onFailure.
                        ExecutorUtils.postUiThread(new Runnable() {
                            @Override
                            public void run() {
                                VHNetResponse vhNetResponse = new VHNetResponse.Builder()
                                        .setResult(result)
                                        .setResponseCode(response.code())
                                        .build();
                                callback.response(vhNetResponse);
                            }
                        });
                    }
                });
    }

}
