/*
 * Sends a file together with the request's params and headers as an asynchronous POST through the
 * shared OkHttpClientMr post delegate.
 */
package com.braviro.wzjy.teacher.net;

import java.io.File;

/**
 *  OkHttp上传
 * 
 *
 */
public class MultipartRequest extends DefaultRequest
{
    File file;
    MultipartRequest(RequestMethod method, String url,File file , NSCallback callback) {
        super(method, url, callback);
        this.file = file;
    }

    @Override
    public NSRequest doRequest() {
        OkHttpClientMr.getInstance().getPostDelegate().postAsyn(url, params,file, header, callback,"tag");
        // Returns at once; the outcome arrives later through the callback.
        return this;
    }
}
