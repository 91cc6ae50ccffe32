/*
 * Sets the renderer's volume through RenderingControl SetVolume. The failure override is empty, so
 * a rejected value goes unreported.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.renderingcontrol.callback.SetVolume;

public class SetVolumeCallback extends SetVolume {
    public SetVolumeCallback(Service service, long desiredVolume) {
        // desiredVolume is passed unchanged, so any range limit is enforced by the renderer.
        super(service, desiredVolume);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

    }
}
