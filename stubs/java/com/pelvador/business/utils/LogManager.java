/*
 * Stand-in for the live SDK's inner log (com.pelvador.business.utils.LogManager), which is not in
 * the first commit and no registry serves: it writes to the device log.
 */
package com.pelvador.business.utils;

import android.util.Log;

public class LogManager {

    public static void innerLog(String tag, String msg) {
        Log.d(tag, msg);
    }
}
