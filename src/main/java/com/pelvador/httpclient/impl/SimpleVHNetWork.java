/*
 * Runs form-POST requests and JSON-POST requests against the stored config and base URL, passing
 * each given url through the inherited getUrl first. The synchronous form and JSON calls return
 * the body text directly. The asynchronous form call runs the request on a worker thread via
 * ExecutorUtils.postThread, then posts the callback back through postUiThread. setVHNetConfig must
 * come before any request, because each call builds a fresh VHPostFormNetWork or VHPostJsonNetWork
 * from the config field as it stands at that moment.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.VHMultiPartBody;
import com.pelvador.httpclient.core.IVHNetCallback;
import com.pelvador.httpclient.core.IVHNetRequestConfig;
import com.pelvador.httpclient.core.VHNetResponse;
import com.pelvador.httpclient.utils.ExecutorUtils;

import java.util.Map;

public class SimpleVHNetWork extends AbstractVHNetWork {


    private String baseUrl;
    /**
     * Read when each request starts, not when the object is built, so an async call that begins
     * after a setVHNetConfig uses the new config.
     */
    IVHNetRequestConfig config;


    @Override
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;

    }

    @Override
    String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public void setVHNetConfig(IVHNetRequestConfig config) {
        this.config = config;
    }


    @Override
    public String performNetWork(String url, Map<String, String> content) {
       // Only the result text set for a 200 reply reaches the caller; the response code and error
       // message are not passed on.
       return new VHPostFormNetWork(config).postForm(getUrl(url), content).getResult();
    }

    @Override
    public String performNetWork(String url, String content) {
       return new VHPostJsonNetWork(config).postJson(getUrl(url),content);
    }

    @Override
    public void performNetWork(final String url, final Map<String, String> content, final IVHNetCallback callback) {
        ExecutorUtils.postThread(new AsyncCall(callback) {
            @Override
            public void execute() {
                // Runs on the worker thread, and config is read here at run time rather than when
                // the call was queued.
                final VHNetResponse response = new VHPostFormNetWork(config).postForm(getUrl(url),content);
                // Both branches hop through postUiThread, so callback methods never run on the
                // worker thread.
                if(response.isOk()){
                    ExecutorUtils.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.response(response);

                        }
                    });
                } else {
                    ExecutorUtils.postUiThread(new Runnable() {
                        @Override
                        public void run() {
                           // For a non-200 reply without an IOException, VHPostFormNetWork sets no
                           // error message, so the exception text is whatever getErrorMessage
                           // gives when nothing was set.
                           callback.onFailure(response,new RuntimeException(response.getErrorMessage()));
                        }
                    });
                }

            }
        });

    }

    @Override
    public void performNetWork(String url, String content, IVHNetCallback callback) {

    }

    @Override
    public String postFile(String url, VHMultiPartBody content) {
        return null;
    }

    @Override
    public void postFile(String url, VHMultiPartBody content, IVHNetCallback callback) {

    }

}
