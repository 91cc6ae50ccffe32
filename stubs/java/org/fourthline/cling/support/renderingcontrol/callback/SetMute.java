/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the action fails.
 */
package org.fourthline.cling.support.renderingcontrol.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;

public abstract class SetMute extends ActionCallback {

    /**
     * desiredMute is dropped; no renderer is sent it.
     */
    public SetMute(Service service, boolean desiredMute) {
        super(service);
    }
}
