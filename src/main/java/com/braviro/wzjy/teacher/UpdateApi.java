/*
 * Asks the update service whether a newer build exists. It sends the package name, type "apk" and
 * the installed version code to "app/notice/update" through the inherited getUpdate.
 */
package com.braviro.wzjy.teacher;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.util.HashMap;
import java.util.Map;

public class UpdateApi extends NSHttpClent {

    public static void getUpdateVersion(Context context, NSCallback<UpdateBean> nsCallback){
        Map<String, String> params = new HashMap<>();
        params.put("packages", "com.braviro.wzjy.teacher");
        params.put("type", "apk");
        params.put("version", getVersionCode(context));
        getUpdate(params, "app/notice/update", nsCallback);
    }

    /**
     * Returns the installed versionCode as a decimal string, so 58 becomes "58". If the package
     * lookup fails, the stack trace is printed and an empty string is returned.
     */
    public static String getVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode + "";
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

}
