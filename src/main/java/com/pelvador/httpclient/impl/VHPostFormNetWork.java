/*
 * Sends a form POST and turns the outcome into a VHNetResponse. It gets a configured connection
 * from BaseHttpConnection.selectConnection and writes the encoded form body only when there are
 * parameters. It reads the body only for a 200 reply. An IOException anywhere is recorded as the
 * error message rather than thrown, so postForm always returns a built response.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.BaseHttpConnection;
import com.pelvador.httpclient.core.IVHNetRequestConfig;
import com.pelvador.httpclient.core.VHNetResponse;
import com.pelvador.httpclient.utils.FormUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;

 /* package*/ final class VHPostFormNetWork {

    private IVHNetRequestConfig ivhNetConfig;

    VHPostFormNetWork(IVHNetRequestConfig ivhNetConfig) {
        this.ivhNetConfig = ivhNetConfig;
    }

    public VHNetResponse postForm(String url, Map<String, String> formParams) {

        VHNetResponse.Builder builder = new VHNetResponse.Builder();
        try {
            HttpURLConnection urlConnection = BaseHttpConnection.selectConnection(url, ivhNetConfig).getHttpConnection();
            // Must be set before getOutputStream or connect; HttpURLConnection refuses the change
            // once connected.
            urlConnection.setDoOutput(true);
            urlConnection.setDoInput(true);
            urlConnection.setUseCaches(false);
            // A null or empty map sends no body and no Content-Length.
            if (formParams != null && formParams.size() > 0) {
                String convertPostParams = FormUtils.convertPostParams(formParams);
                // Uses the platform default charset, and Content-Length counts these bytes, not
                // characters, so a two-byte character adds 2.
                byte[] writeBytes = convertPostParams.getBytes();
                urlConnection.setRequestProperty("Content-Length", String.valueOf(writeBytes.length));
                OutputStream outputStream = urlConnection.getOutputStream();
                outputStream.write(writeBytes);
                outputStream.flush();
                outputStream.close();
            }
            // This call sends the request and connects if that has not happened yet, so it can
            // also throw the IOException handled below.
            int responseCode = urlConnection.getResponseCode();
            builder.setResponseCode(responseCode);
            // Only exactly 200 reads the body; a 201 or 204 leaves the result unset while still
            // recording the code.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                String temp = null;
                StringBuilder sb = new StringBuilder();
                // readLine strips line endings, so a body of "a\nb" becomes "ab".
                while ((temp = bufferedReader.readLine()) != null) {
                    sb.append(temp);
                }
                inputStream.close();
                bufferedReader.close();
                builder.setResult(sb.toString());

            }
        } catch (IOException e) {
            e.printStackTrace();
            String message = e.getMessage();
            // If the failure came before getResponseCode, no response code was recorded.
            builder.setErrorMessage(message);
        }
        return builder.build();
    }


}
