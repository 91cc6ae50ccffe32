/*
 * Opens an HttpsURLConnection for a URL and applies the config's proxy, timeouts and optional TLS
 * socket factory and hostname verifier. It then adds custom headers, the content-type, charset and
 * accept headers, and the method, all without connecting. getHttpConnection exposes the connection
 * as its HttpURLConnection supertype.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class VHHttpsConnection extends BaseHttpConnection {


    private HttpsURLConnection httpsURLConnection;

    public VHHttpsConnection(String urlStr, IVHNetRequestConfig config) throws IOException {
        super(urlStr, config);
        try {
            if (config.getProxy() != null) {
                // The cast succeeds only for https URLs; for other schemes it throws
                // ClassCastException, which the IOException handler below does not catch.
                httpsURLConnection = (HttpsURLConnection) new URL(urlStr).openConnection(config.getProxy());
            } else {
                httpsURLConnection = (HttpsURLConnection) new URL(urlStr).openConnection();
            }
            httpsURLConnection.setReadTimeout(config.getReadTimeOut());
            httpsURLConnection.setConnectTimeout(config.getConnectTimeOut());
            // Each TLS setting is applied only when non-null; otherwise the connection keeps the
            // JVM default factory or verifier.
            if (config.getSslSocketFactory() != null) {
                httpsURLConnection.setSSLSocketFactory(config.getSslSocketFactory());
            }
            if (config.getHostnameVerifier() != null) {
                httpsURLConnection.setHostnameVerifier(config.getHostnameVerifier());
            }
            Map<String, String> headers = config.getHeaders();
            if (headers != null) {
                Iterator<String> iterator = headers.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = headers.get(key);
                    httpsURLConnection.setRequestProperty(key, value);
                    // Only header names are logged here, not their values.
                    printLog(String.format("header :%s ", key));
                }
            }

            // These three are set after the custom headers, so they replace a custom header of the
            // same name.
            httpsURLConnection.setRequestProperty("Content-Type", config.getContentType());
            httpsURLConnection.setRequestProperty("Charset", config.getCharset());
            httpsURLConnection.setRequestProperty("accept", config.getAccept());
            httpsURLConnection.setRequestMethod(config.getMethod());
        } catch (IOException e) {
            String message = e.getMessage();
            printLog(String.format("exception %s", message));
            throw e;
        }

    }

    @Override
    public HttpURLConnection getHttpConnection() {
        return httpsURLConnection;
    }

}
