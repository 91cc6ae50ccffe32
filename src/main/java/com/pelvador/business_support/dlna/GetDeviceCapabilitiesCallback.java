/*
 * Sends an AVTransport GetDeviceCapabilities request to the given service. The reply and any
 * failure are accepted by empty overrides, so no caller is told about either.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetDeviceCapabilities;
import org.fourthline.cling.support.model.DeviceCapabilities;

public class GetDeviceCapabilitiesCallback extends GetDeviceCapabilities {
    public GetDeviceCapabilitiesCallback(Service service) {
        super(service);
    }

    @Override
    public void received(ActionInvocation actionInvocation, DeviceCapabilities deviceCapabilities) {


    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

    }
}
