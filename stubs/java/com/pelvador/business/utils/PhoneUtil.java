/*
 * Stand-in for the live SDK's phone helper (com.pelvador.business.utils.PhoneUtil), which is not
 * in the first commit and no registry serves: the device id, or "" where the system withholds it.
 */
package com.pelvador.business.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

public class PhoneUtil {

    public static String getIMEI(Context context) {
        try {
            String id = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            return id == null ? "" : id;
        } catch (RuntimeException e) {
            return "";
        }
    }
}
