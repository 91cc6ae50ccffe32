/*
 * Reads the renderer's volume through RenderingControl GetVolume. A Handler is stored, but both
 * hooks are empty, so no message is sent either way.
 */
package com.pelvador.business_support.dlna;

import android.os.Handler;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetVolume;

public class GetVolumeCallback extends GetVolume {
    /**
     * Kept from the constructor; neither override uses it.
     */
    private Handler handler;
    public GetVolumeCallback(Service service, Handler handler) {
        super(service);
        this.handler = handler;
    }

    @Override
    public void received(ActionInvocation actionInvocation, int currentVolume) {


    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
    }
}
