/*
 * Opens a plain HttpURLConnection for a URL and applies the proxy, timeouts, headers and request
 * method from the config, without connecting. getHttpConnection hands out that configured
 * connection, so callers can still set output flags before the first connect.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.Map;

public class VHHttpConnection extends BaseHttpConnection {


    private HttpURLConnection httpsURLConnection;

    /**
     * Configures the connection without connecting; an IOException is logged and passed on to
     * the caller.
     */
    public VHHttpConnection(String urlStr, IVHNetRequestConfig config) throws IOException {
        super(urlStr, config);
        try {
            // A null proxy uses openConnection() and so the JVM's default proxy selection.
            if (config.getProxy() != null) {
                httpsURLConnection = (HttpURLConnection) new URL(urlStr).openConnection(config.getProxy());
            } else {
                httpsURLConnection = (HttpURLConnection) new URL(urlStr).openConnection();
            }
            // Timeouts are in milliseconds, and 0 means wait without limit.
            httpsURLConnection.setReadTimeout(config.getReadTimeOut());
            httpsURLConnection.setConnectTimeout(config.getConnectTimeOut());
            Map<String, String> headers = config.getHeaders();
            if (headers != null) {
                Iterator<String> iterator = headers.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String value = headers.get(key);
                    // setRequestProperty replaces any earlier value for the same key. Headers are
                    // applied in the map's own iteration order.
                    httpsURLConnection.setRequestProperty(key, value);
                    printLog(String.format("header :%s  value :%s ", key, value));
                }
            }
            // Throws ProtocolException, an IOException, for a method HttpURLConnection does not
            // accept; it is logged and rethrown below.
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
