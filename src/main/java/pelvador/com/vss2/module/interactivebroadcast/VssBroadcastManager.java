/*
 * Provides one shared VssBroadcastManager, created lazily with double-checked locking on the
 * volatile instance field.
 */
package pelvador.com.vss2.module.interactivebroadcast;

import android.util.Log;

import pelvador.com.vss2.utils.rxutils.BasePresenter;

/**
 * Description: 直播管理:管理直播的基本功能
 */
public class VssBroadcastManager extends BasePresenter {

    private static volatile VssBroadcastManager instance = null;
    private static String TAG = VssBroadcastManager.class.getSimpleName();

    public static VssBroadcastManager getInstance() {
        // roomInfo is read from a static method, so it must be a static field of BasePresenter; a
        // null value is only logged, and the instance is still created and returned.
        if (roomInfo==null){
            Log.e(TAG,"room data error");
        }
        if (instance == null) {
            synchronized (VssBroadcastManager.class) {
                if (instance == null) {
                    instance = new VssBroadcastManager();
                }
            }
        }
        return instance;
    }

}
