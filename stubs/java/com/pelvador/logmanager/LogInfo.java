/*
 * Stand-in for the live SDK's report parameters (com.pelvador.logmanager.LogInfo), which are not
 * in the first commit and no registry serves: the room id, written out as JSON.
 */
package com.pelvador.logmanager;

import org.json.JSONException;
import org.json.JSONObject;

public class LogInfo {
    private static final LogInfo INSTANCE = new LogInfo();
    public String roomId = "";

    public static LogInfo getInstance() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject().put("roomId", roomId).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
