/*
 * Loads a media URI and its metadata string into the renderer's transport and reports to an
 * Android Handler. A failure posts message 5; success posts message 3 after a two-second pause.
 */
package com.pelvador.business_support.dlna;

import android.os.Handler;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.SetAVTransportURI;

public class SetAVTransportURIActionCallback extends SetAVTransportURI {
    private Handler handler;
    public SetAVTransportURIActionCallback(Service service, String uri, String metadata, Handler handler) {
        super(service, uri, metadata);
        this.handler = handler;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // The handler is not null-checked here, so it must be non-null.
        handler.sendEmptyMessage(5);
    }

    @Override
    public void success(ActionInvocation invocation) {
        super.success(invocation);
        try {
            // Blocks the thread that calls success for two seconds before message 3 is posted. If
            // the sleep is interrupted, the trace is printed and message 3 is never sent.
            Thread.sleep(2000);
            handler.sendEmptyMessage(3);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
