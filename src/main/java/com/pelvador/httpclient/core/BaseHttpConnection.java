/*
 * Base for connection wrappers that pair a URL with an IVHNetRequestConfig: subclasses supply the
 * HttpURLConnection, and selectConnection picks the subclass from the URL's scheme.
 */
package com.pelvador.httpclient.core;

import com.pelvador.httpclient.impl.VHHttpConnection;
import com.pelvador.httpclient.impl.VHHttpsConnection;

import java.io.IOException;
import java.net.HttpURLConnection;

public abstract class BaseHttpConnection {

    /** 公用的头部属性: 请求的类型 */
    public static final String CONTENT_TYPE = "Content-Type";
    /** 公用的头部属性: 请求的内容长度 */
    public static final String CONTENT_LENGTH = "Content-Length";
    /** application/json url */
    public static final String ACCEPT = "accept";
    /** 编码方式 */
    public static final String CHARSET = "Charset";
    private IVHNetRequestConfig config;
    private String url;

    public BaseHttpConnection(String url,IVHNetRequestConfig config) {
        this.url = url;
        this.config = config;
    }

    /**
     * Needs a non-null config whose log reporter is non-null; IVHNetRequestConfig.Builder defaults
     * the reporter to a no-op.
     */
    protected void printLog(String log){
        config.getLogReporter().log(url,log);
    }

    public abstract HttpURLConnection getHttpConnection();

    public static BaseHttpConnection selectConnection(String url, IVHNetRequestConfig config) throws IOException {
        if (url.startsWith("https:")){
            return new VHHttpsConnection(url,config);
        }

        if (url.startsWith("http:")){
            return new VHHttpConnection(url,config);
        }
        return new VHHttpsConnection(url,config);
    }
}
