/*
 * Returns the device's Android release string and model name from android.os.Build.
 */
package com.lib.utils;

import android.os.Build;

public class PhoneUtil {
    public static String getSysetemVer(){
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneType(){
        return Build.MODEL;
    }
}
