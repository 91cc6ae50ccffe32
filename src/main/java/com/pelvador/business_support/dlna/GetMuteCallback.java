/*
 * Reads the renderer's mute state through RenderingControl GetMute. Both hooks are empty, so no
 * listener or handler is told the result.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.GetMute;

public class GetMuteCallback extends GetMute {
    public GetMuteCallback(Service service) {
        super(service);
    }

    @Override
    public void received(ActionInvocation actionInvocation, boolean currentMute) {

    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
    }
}
