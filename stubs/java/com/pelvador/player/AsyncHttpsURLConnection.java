/*
 * Stand-in for the live SDK's report request (com.pelvador.player.AsyncHttpsURLConnection), which
 * is not in the first commit and no registry serves: get() requests the address on its own thread
 * and drops the answer and any failure, as a player's statistics report does.
 */
package com.pelvador.player;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AsyncHttpsURLConnection {
    private final String url;

    public AsyncHttpsURLConnection(String url, Object callback) {
        this.url = url;
    }

    public void get() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    InputStream in = conn.getInputStream();
                    while (in.read() != -1) ;
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }).start();
    }
}
