/*
 * Stand-in for the live SDK's JSON post (com.pelvador.httpclient.impl.VHPostJsonNetWork), which
 * is not in the first commit and no registry serves: it posts the JSON the way VHPostFormNetWork
 * posts a form and answers the body of a 200 reply, else null.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

final class VHPostJsonNetWork {
    private final IVHNetRequestConfig ivhNetConfig;

    VHPostJsonNetWork(IVHNetRequestConfig ivhNetConfig) {
        this.ivhNetConfig = ivhNetConfig;
    }

    public String postJson(String url, String json) {
        try {
            HttpURLConnection connection = BaseHttpConnection.selectConnection(url, ivhNetConfig).getHttpConnection();
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(json.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
