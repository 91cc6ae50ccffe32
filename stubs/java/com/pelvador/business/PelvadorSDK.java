/*
 * Stand-in for the live SDK's shared state (com.pelvador.business.PelvadorSDK), which is not in
 * the first commit and no registry serves: the context the SDK reads its texts from and the
 * signed-in SDK user, whom no sign-in service sets here.
 */
package com.pelvador.business;

import android.content.Context;

public class PelvadorSDK {
    public static final int BU = 0;
    public static String APP_KEY = "";
    public static Context mContext;
    public static UserInfo user;

    public static boolean isLogin() {
        return user != null;
    }

    public static String getUserId() {
        return isLogin() ? user.user_id : "";
    }

    public static class UserInfo {
        public String user_id;
    }
}
