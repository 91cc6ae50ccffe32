/*
 * Stand-in for the live SDK's network interface (com.pelvador.httpclient.core.IVHNetWork), which
 * is not in the first commit and no registry serves: the public methods SimpleVHNetWork overrides.
 */
package com.pelvador.httpclient.core;

import com.pelvador.httpclient.VHMultiPartBody;

import java.util.Map;

public interface IVHNetWork {
    void setBaseUrl(String baseUrl);

    void setVHNetConfig(IVHNetRequestConfig config);

    String performNetWork(String url, Map<String, String> content);

    String performNetWork(String url, String content);

    void performNetWork(String url, Map<String, String> content, IVHNetCallback callback);

    void performNetWork(String url, String content, IVHNetCallback callback);

    String postFile(String url, VHMultiPartBody content);

    void postFile(String url, VHMultiPartBody content, IVHNetCallback callback);
}
