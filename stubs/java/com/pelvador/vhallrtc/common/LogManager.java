/*
 * Stand-in for the live SDK's RTC log (com.pelvador.vhallrtc.common.LogManager), which is not in
 * the first commit and no registry serves: it writes to the device log.
 */
package com.pelvador.vhallrtc.common;

import android.util.Log;

public class LogManager {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void w(String msg) {
        Log.w("VHRTC", msg);
    }
}
