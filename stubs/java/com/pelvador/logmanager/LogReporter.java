/*
 * Stand-in for the live SDK's statistics reporter (com.pelvador.logmanager.LogReporter), which is
 * not in the first commit and no registry serves. The statistics server is not rebuilt: reports go
 * to the device log.
 */
package com.pelvador.logmanager;

import android.util.Log;

import org.json.JSONObject;

public class LogReporter {
    private static final LogReporter INSTANCE = new LogReporter();
    private String err = "", userId = "";

    public static LogReporter getInstance() {
        return INSTANCE;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setUserid(String userId) {
        this.userId = userId;
    }

    public void onCollection(String key, JSONObject extra) {
        onCollection(key, true, extra);
    }

    public void onCollection(String key, boolean success, JSONObject extra) {
        Log.d("LogReporter", key + (success ? " ok " : " failed " + err) + " user " + userId + " " + extra);
    }
}
