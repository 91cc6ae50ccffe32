/*
 * Stand-in for the live SDK's callback adapter (com.pelvador.business.data.CallBackLister), which
 * is not in the first commit and no registry serves: it hands a room call's answer on to a
 * RequestCallback.
 */
package com.pelvador.business.data;

import pelvador.com.vss2.CallBack;

public class CallBackLister implements CallBack<Object> {
    private final RequestCallback callback;

    public CallBackLister(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        if (callback != null) callback.onSuccess();
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) callback.onError(code, msg);
    }
}
