/*
 * Stand-in for the live SDK's error helper (com.pelvador.business.PelvadorCallback), which is not
 * in the first commit and no registry serves: it reports an error to a callback that is there.
 */
package com.pelvador.business;

import com.pelvador.business.data.LoadWebinarInfoCallback;
import com.pelvador.business.data.RequestCallback;
import com.pelvador.business.data.source.InteractiveDataSource;

public class PelvadorCallback {

    public static void ErrorCallback(LoadWebinarInfoCallback callback, int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }

    public static void ErrorCallback(RequestCallback callback, int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }

    public static void ErrorCallback(InteractiveDataSource.InteractiveCallback callback, int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }
}
