/*
 * Collects settings for JSON POST requests in mutable fields and builds an IVHNetRequestConfig
 * whose getters read those fields live. Setters called after build therefore still change an
 * already built config, and getHeaders returns the builder's own map. Defaults are the POST
 * method, a JSON content type that names UTF-8, a JSON accept value, 60-second timeouts and a
 * logger that discards messages. Unlike the form builder, it can also set a hostname verifier and
 * a TLS socket factory paired with a trust manager.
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

public class PostJsonBuilder {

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
        // The charset is part of the Content-Type value itself, separate from mCharset, which
        // VHHttpsConnection sends as its own Charset header.
        mContentType = "application/json; charset=UTF-8";
        mCharset = "UTF_8";
        mAccept = "application/json";
    }


    public PostJsonBuilder addHeader(String key, String value) {
        // HashMap put replaces an earlier value for the same key, so the last addHeader for a name
        // wins.
        mHeaders.put(key, value);
        return this;
    }

    public PostJsonBuilder addCookies(String key, String value) {
        return this;
    }

    public PostJsonBuilder setConnectTimeOut(int mConnectTimeOut) {
        this.mConnectTimeOut = mConnectTimeOut;
        return this;
    }

    public PostJsonBuilder setReadTimeOut(int mReadTimeOut) {
        this.mReadTimeOut = mReadTimeOut;
        return this;
    }

    public PostJsonBuilder setWriteTimeOut(int mWriteTimeOut) {
        this.mWriteTimeOut = mWriteTimeOut;
        return this;
    }

    public PostJsonBuilder setProxy(Proxy mProxy) {
        this.mProxy = mProxy;
        return this;
    }

    public PostJsonBuilder hostnameVerifier(HostnameVerifier verifier) {
        // Passing null restores the default, because VHHttpsConnection applies a verifier only
        // when it is non-null.
        mHostnameVerifier = verifier;
        return this;
    }

    public PostJsonBuilder setLogReporter(IVHNetLogCallback logReporter) {
        this.mLogCallback = logReporter;
        return this;
    }

    public PostJsonBuilder setCharset(String charset) {
        this.mCharset = charset;
        return this;
    }

    /**
     * The factory and trust manager are stored as a pair; VHHttpsConnection applies only the
     * factory, and the trust manager is exposed through getTrustManager.
     */
    public PostJsonBuilder sslSocketFactory(SSLSocketFactory socketFactory, X509TrustManager mTrustManager) {
        this.mSslSocketFactory = socketFactory;
        this.mTrustManager = mTrustManager;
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
                // Null until sslSocketFactory is called, and then VHHttpsConnection keeps the JVM
                // default factory.
                return mSslSocketFactory;
            }

            @Override
            public X509TrustManager getTrustManager() {
                return mTrustManager;
            }
        };
    }
}
