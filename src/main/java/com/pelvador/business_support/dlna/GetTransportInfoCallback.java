/*
 * Queries the renderer's transport state and reports to an Android Handler with empty messages: 2
 * when a reply arrives, 5 on failure. The state and status are only logged, so the handler learns
 * that the query finished but not what it returned.
 */
package com.pelvador.business_support.dlna;

import android.os.Handler;
import android.util.Log;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetTransportInfo;
import org.fourthline.cling.support.model.TransportInfo;

public class GetTransportInfoCallback extends GetTransportInfo {
    private Handler handler;
    /**
     * Read only for the log line in received; message 2 is sent whatever its value.
     */
    private boolean isOnlyGetState = false;
    public GetTransportInfoCallback(Service service, Handler handler, boolean isOnlyGetState) {
        super(service);
        this.handler = handler;
        this.isOnlyGetState = isOnlyGetState;
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // Unlike the listener-based callbacks, the handler is not null-checked, so it must be
        // non-null when the action completes.
        handler.sendEmptyMessage(5);
    }

    @Override
    public void received(ActionInvocation invocation, TransportInfo transportInfo) {
        // Appending "" turns a null state into the text "null", so Log never gets a null message.
        Log.e("GetTransportInfo", transportInfo.getCurrentTransportState()+"");
        Log.e("GetTransportInfo", transportInfo.getCurrentTransportStatus()+"");
        Log.e("isOnlyGetState", Boolean.toString(isOnlyGetState));
        handler.sendEmptyMessage(2);

    }
}
