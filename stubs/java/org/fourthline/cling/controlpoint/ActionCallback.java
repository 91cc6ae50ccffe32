/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: an action always fails, as no renderer answers.
 */
package org.fourthline.cling.controlpoint;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;

public abstract class ActionCallback implements Runnable {
    protected final Service service;

    protected ActionCallback(Service service) {
        this.service = service;
    }

    /** With no renderer on the network, every action fails. */
    @Override
    public void run() {
        failure(new ActionInvocation(), null, "没有可投屏的设备");
    }

    /**
     * Empty here, unlike Cling, where success is abstract and each action's subclass implements
     * it.
     */
    public void success(ActionInvocation invocation) {
    }

    public abstract void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg);
}
