/*
 * Stand-in for the live SDK's log (com.pelvador.logmanager.L), which is not in the first commit
 * and no registry serves: it writes to the device log.
 */
package com.pelvador.logmanager;

import android.util.Log;

public class L {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
