/*
 * Stand-in for the Umeng share SDK's UMShareAPI (com.umeng.socialize), which no registry here
 * serves: a share service is not rebuilt, so it only takes the activity result that a share
 * dialog would hand back, and there is none.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
