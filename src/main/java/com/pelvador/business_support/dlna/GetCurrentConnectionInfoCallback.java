/*
 * Asks a renderer's ConnectionManager service for the details of one connection, sending the
 * request through the given control point. Both result hooks have empty bodies, so neither a reply
 * nor a failure reaches the rest of the app.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.connectionmanager.callback.GetCurrentConnectionInfo;
import org.fourthline.cling.support.model.ConnectionInfo;

public class GetCurrentConnectionInfoCallback extends GetCurrentConnectionInfo {
    /**
     * Protected, so only code in this package or a subclass can create it; connectionID picks
     * which connection is queried.
     */
    protected GetCurrentConnectionInfoCallback(Service service, ControlPoint controlPoint, int connectionID) {
        super(service, controlPoint, connectionID);
    }

    @Override
    public void received(ActionInvocation actionInvocation, ConnectionInfo connectionInfo) {

    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

    }
}
