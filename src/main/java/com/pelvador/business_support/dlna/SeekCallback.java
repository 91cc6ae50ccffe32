package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.Seek;
import org.fourthline.cling.support.model.SeekMode;

/**
 * Seeks with REL_TIME mode, so the target string must be in the form the renderer expects for
 * that mode.
 */
public class SeekCallback extends Seek {
    private DMCControlListener controlListener;
    public SeekCallback(Service service, String target, DMCControlListener controlListener) {
        super(service, SeekMode.REL_TIME, target);
        this.controlListener = controlListener;
    }

    /**
     * Error code 50005 identifies a seek failure; success is not reported to the listener.
     */
    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if(null != controlListener) {
            controlListener.onError(50005, "seek failed");
        }
    }
}
