/*
 * Describes the per-connection settings read by connection code such as BaseHttpConnection:
 * content type, charset, accept, headers, timeouts, proxy, hostname verifier, TLS socket factory
 * with trust manager, log reporter and method. Builder starts every value at a default, and
 * build() returns an anonymous view over the Builder's own fields rather than a copy. A Builder
 * changed after build() therefore changes every config it has built. There is no required call
 * order, and build() may be called at any point and more than once.
 */
package com.pelvador.httpclient.core;

import java.net.Proxy;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

public interface IVHNetRequestConfig {
    /**
     * Starting value for the connect, read and write timeouts in Builder.
     */
    int DEFAULT_TIMEOUT=60000;

    /** 客户端发送的内容数据类型 */
    String getContentType();

    /** 编码方式 */
    String getCharset();

    /** application/json or url */
    String getAccept();

    /** 获取头部的键值对属性 */
    Map<String, String> getHeaders();

    /** 获取 cookies */
    Map<String, String> getCookies();

    /** 获取连接超时时间 */
    int getConnectTimeOut();

    /** 获取读取超时时间 */
    int getReadTimeOut();

    /** 获取写超时时间 */
    int getWriteTimeOut();

    /** 代理 */
    Proxy getProxy();

    /** hostname校验 */
    HostnameVerifier getHostnameVerifier();

    /** 获取日志回调 */
    IVHNetLogCallback getLogReporter();

    /** 获取请求方式 */
    String getMethod();

    /** 获取安全证书 */
    SSLSocketFactory getSslSocketFactory();

    /** 信任证书管理类 */
    X509TrustManager getTrustManager();

    /**
     * setMethod(Method) stores name(), so GET becomes the string "GET" that getMethod() returns.
     */
    enum Method {
        /** GET */
        GET,
        /** POST */
        POST
    }
    class Builder {

        /**
         * Shared with every built config: getHeaders() returns this same map, so headers added
         * later, or put through the returned map, show up in all of them. A repeated key keeps the
         * last value.
         */
        private Map<String, String> mHeaders = new HashMap<>();

        private int mConnectTimeOut = DEFAULT_TIMEOUT;
        private int mReadTimeOut = DEFAULT_TIMEOUT;
        private int mWriteTimeOut = DEFAULT_TIMEOUT;

        /**
         * Defaults to a no-op so BaseHttpConnection.printLog can call getLogReporter().log(url,
         * message) without a null check; setLogReporter(null) removes that default.
         */
        private IVHNetLogCallback mLogCallback = (url, message) -> {};

        private HostnameVerifier mHostnameVerifier;
        private Proxy mProxy;

        /**
         * POST unless setMethod is called; the String overload stores its argument as given, so
         * values outside Method are kept unchanged.
         */
        private String mMethod = Method.POST.name();

        /**
         * Default for JSON bodies; setContentType replaces the whole string, charset parameter
         * included.
         */
        private String mContentType = "application/json; charset=UTF-8";

        private String mCharset = "UTF_8";

        private String mAccept = "application/json";

        private SSLSocketFactory mSslSocketFactory;

        private X509TrustManager mTrustManager;


        public Builder addHeader(String key,String value){
            mHeaders.put(key,value);
            return this;
        }

        public Builder addCookies(String key,String value){

            return this;
        }

        public Builder setmConnectTimeOut(int mConnectTimeOut) {
            this.mConnectTimeOut = mConnectTimeOut;
            return this;
        }

        public Builder setmReadTimeOut(int mReadTimeOut) {
            this.mReadTimeOut = mReadTimeOut;
            return this;
        }

        public Builder setmWriteTimeOut(int mWriteTimeOut) {
            this.mWriteTimeOut = mWriteTimeOut;
            return this;
        }

        public Builder setProxy(Proxy proxy){
            this.mProxy=proxy;
            return this;
        }

        public Builder hostnameVerifier(HostnameVerifier hostnameVerifier) {
            mHostnameVerifier = hostnameVerifier;
            return this;
        }

        public Builder setLogReporter(IVHNetLogCallback logCallback){
            this.mLogCallback = logCallback;
            return this;
        } 

        public Builder setMethod(String mMethod) {
            this.mMethod = mMethod;
            return this;
        }

        /**
         * Throws NullPointerException on a null Method, because name() is called on it.
         */
        public Builder setMethod(final Method mMethod) {
            this.mMethod=mMethod.name();
            return this;
        }

        public Builder setContentType(String mContentType) {
            this.mContentType = mContentType;
            return this;
        }

        public Builder setCharset(String mCharset) {
            this.mCharset = mCharset;
            return this;
        }

        public Builder setAccept(String mAccept) {
            this.mAccept = mAccept;
            return this;
        }

        /**
         * sslSocketFactory 和 trustManager 配套使用
         * @param sslSocketFactory 安全证书
         * @param trustManager 可信任证书管理
         */
        public Builder sslSocketFactory(SSLSocketFactory sslSocketFactory,X509TrustManager trustManager){
            // Both values are set in one call so the socket factory and its trust manager are
            // always replaced together.
            this.mSslSocketFactory = sslSocketFactory;
            this.mTrustManager = trustManager;
            return this;
        }

        public IVHNetRequestConfig build(){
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
                    return mHeaders;
                }

                @Override
                public Map<String, String> getCookies() {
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

                // The proxy, hostname verifier, socket factory and trust manager getters return
                // null until their setters are called.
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
                    return mSslSocketFactory;
                }

                @Override
                public X509TrustManager getTrustManager() {
                    return mTrustManager;
                }
            };
        }

    }

}
