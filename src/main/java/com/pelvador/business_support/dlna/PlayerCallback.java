/*
 * Starts playback with an AVTransport Play and reports to a DMCControlListener: onStart on
 * success, onError with code 50001 on failure. Each outcome is also logged, even when no listener
 * is set.
 */
package com.pelvador.business_support.dlna;

import android.util.Log;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Play;

public class PlayerCallback extends Play {
    private DMCControlListener controlListener;
    public PlayerCallback(Service service, DMCControlListener controlListener) {
        super(service);
        this.controlListener = controlListener;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if(null != controlListener) {
            controlListener.onError(50001, "play failed");
        }
        // Runs whether or not a listener is set.
        Log.e("play failed", "play failed");
    }

    @Override
    public void run() {
        // Adds nothing to the inherited run, which performs the invocation and then calls success
        // or failure.
        super.run();
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        Log.e("play success", "play success");
        // Logging happens first, so the log shows success even when the listener is null.
        if(null != controlListener)
            controlListener.onStart();
    }
}
