/*
 * Stand-in for Cling (org.fourthline.cling), the UPnP/DLNA library that no registry here serves.
 * Casting to a TV is a device and is not rebuilt: the action fails.
 */
package org.fourthline.cling.support.avtransport.callback;

import org.fourthline.cling.controlpoint.ActionCallback;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.model.PositionInfo;

public abstract class GetPositionInfo extends ActionCallback {

    public GetPositionInfo(Service service) {
        super(service);
    }

    /**
     * Never called in this stub, as run always reports failure.
     */
    public abstract void received(ActionInvocation invocation, PositionInfo positionInfo);
}
