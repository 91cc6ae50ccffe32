/*
 * Sends an AVTransport Pause and reports to a DMCControlListener: onPause on success, onError with
 * code 50002 on failure. A null listener silences both.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Pause;

public class PauseCallback extends Pause {
    /**
     * Package-private, unlike the listener fields in the other callbacks, so code in this package
     * can read or replace it.
     */
    DMCControlListener controlListener;
    public PauseCallback(Service service, DMCControlListener listener) {
        super(service);
        controlListener = listener;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if(null != controlListener) {
            controlListener.onError(50002, "pause failed");
        }
    }

    @Override
    public void success(ActionInvocation invocation) {
        // The inherited success runs before the listener is told.
        super.success(invocation);
        if(null != controlListener)
            controlListener.onPause();
    }
}
