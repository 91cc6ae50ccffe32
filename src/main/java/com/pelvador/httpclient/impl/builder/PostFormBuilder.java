/*
 * Collects settings for form POST requests in mutable fields and builds an IVHNetRequestConfig
 * whose getters read those fields live. Setters called after build therefore still change an
 * already built config, and getHeaders returns the builder's own map. Defaults are the POST
 * method, a form-urlencoded content type, a JSON accept value, 60-second timeouts and a logger
 * that discards messages. This builder has no setters for the hostname verifier, TLS socket
 * factory or trust manager, so those getters return null.
 */
package com.pelvador.httpclient.impl.builder;

import com.pelvador.httpclient.core.IVHNetLogCallback;
import com.pelvador.httpclient.core.IVHNetRequestConfig;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public class PostFormBuilder {

    private Map<String, String> mHeaders = new HashMap<>();
    /**
     * 60 * 1000 = 60000 milliseconds, the unit that HttpURLConnection timeouts take.
     */
    private int mConnectTimeOut = 60 * 1000;
    private int mReadTimeOut = 60 * 1000;
    private int mWriteTimeOut = 60 * 1000;
    private Proxy mProxy;
    private HostnameVerifier mHostnameVerifier;
    private IVHNetLogCallback mLogCallback;
    private String mMethod;
    private String mContentType;
    private String mCharset;
    private String mAccept;
    private SSLSocketFactory mSslSocketFactory;
    private X509TrustManager mTrustManager;


    {
        // A no-op logger is the default, so getLogReporter returns null only after
        // setLogReporter(null).
        mLogCallback = new IVHNetLogCallback() {
            @Override
            public void log(String tag, String msg) {

            }
        };
        // name() yields "POST", the spelling that HttpURLConnection.setRequestMethod expects.
        mMethod = IVHNetRequestConfig.Method.POST.name();
        mContentType = "application/x-www-form-urlencoded";
        // VHHttpsConnection sends this string as the Charset header.
        mCharset = "UTF_8";
        mAccept = "application/json";
    }


    public PostFormBuilder addHeader(String key, String value) {
        // HashMap put replaces an earlier value for the same key, so the last addHeader for a name
        // wins.
        mHeaders.put(key, value);
        return this;
    }

    public PostFormBuilder addCookies(String key, String value) {
        return this;
    }

    public PostFormBuilder setConnectTimeOut(int mConnectTimeOut) {
        this.mConnectTimeOut = mConnectTimeOut;
        return this;
    }

    public PostFormBuilder setReadTimeOut(int mReadTimeOut) {
        this.mReadTimeOut = mReadTimeOut;
        return this;
    }

    public PostFormBuilder setWriteTimeOut(int mWriteTimeOut) {
        this.mWriteTimeOut = mWriteTimeOut;
        return this;
    }

    public PostFormBuilder setProxy(Proxy mProxy) {
        this.mProxy = mProxy;
        return this;
    }

    public PostFormBuilder setLogReporter(IVHNetLogCallback logReporter) {
        this.mLogCallback = logReporter;
        return this;
    }

    public PostFormBuilder setCharset(String charset) {
        this.mCharset = charset;
        return this;
    }

    public IVHNetRequestConfig build() {
        // The anonymous config keeps a reference to this builder and reads its fields on every
        // call, so it holds no copy of them.
        return new IVHNetRequestConfig() {
            @Override
            public String getContentType() {
                return mContentType;
            }

            @Override
            public String getCharset() {
                return mCharset;
            }

            @Override
            public String getAccept() {
                return mAccept;
            }

            @Override
            public Map<String, String> getHeaders() {
                // The same HashMap instance is returned, so headers added after build appear in
                // the built config.
                return mHeaders;
            }

            @Override
            public Map<String, String> getCookies() {
                // Always null here, so any reader of cookies must accept null.
                return null;
            }

            @Override
            public int getConnectTimeOut() {
                return mConnectTimeOut;
            }

            @Override
            public int getReadTimeOut() {
                return mReadTimeOut;
            }

            @Override
            public int getWriteTimeOut() {
                return mWriteTimeOut;
            }

            @Override
            public Proxy getProxy() {
                return mProxy;
            }

            @Override
            public HostnameVerifier getHostnameVerifier() {
                // Always null from this builder, so VHHttpsConnection keeps the JVM default
                // verifier and socket factory.
                return mHostnameVerifier;
            }

            @Override
            public IVHNetLogCallback getLogReporter() {
                return mLogCallback;
            }

            @Override
            public String getMethod() {
                return mMethod;
            }

            @Override
            public SSLSocketFactory getSslSocketFactory() {
                return mSslSocketFactory;
            }

            @Override
            public X509TrustManager getTrustManager() {
                return mTrustManager;
            }
        };
    }
}
