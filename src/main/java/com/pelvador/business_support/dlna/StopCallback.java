/*
 * Stops playback with an AVTransport Stop and reports to a DMCControlListener: onStop on success,
 * onError with code 50003 on failure. A null listener silences both.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Stop;

public class StopCallback extends Stop {
    private DMCControlListener controlListener;
    public StopCallback(Service service, DMCControlListener controlListener) {
        super(service);
        this.controlListener = controlListener;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
      if(null != controlListener) {
          controlListener.onError(50003, "stop failed");
      }
    }

    @Override
    public void success(ActionInvocation invocation) {
        // The inherited success runs before onStop, so its work is finished when the listener
        // hears of the stop.
        super.success(invocation);
        if(null != controlListener)
            controlListener.onStop();
    }
}
