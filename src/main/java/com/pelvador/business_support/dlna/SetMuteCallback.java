/*
 * Sets the renderer's mute state through RenderingControl SetMute. The failure override is empty,
 * so a rejected request is not reported.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetMute;

public class SetMuteCallback extends SetMute {
    public SetMuteCallback(Service service, boolean desiredMute) {
        // true asks the renderer to mute and false to unmute.
        super(service, desiredMute);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

    }
}
