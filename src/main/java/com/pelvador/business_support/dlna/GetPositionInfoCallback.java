/*
 * Requests the renderer's playback position and passes the relative time and track duration on to
 * a DMCControlListener. A failed request reaches the same listener as error code 50004.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetPositionInfo;
import org.fourthline.cling.support.model.PositionInfo;

public class GetPositionInfoCallback extends GetPositionInfo {
    /**
     * May be null; both hooks check it first and then do nothing.
     */
    private DMCControlListener controlListener;
    public GetPositionInfoCallback(Service service, DMCControlListener controlListener) {
        super(service);
        this.controlListener = controlListener;
    }

    @Override
    public void received(ActionInvocation actionInvocation, PositionInfo positionInfo) {
        if(null != controlListener) {
            // Both values go on as the strings the renderer sent, without parsing, so the listener
            // must handle their format and any empty value.
            controlListener.currentPosition(positionInfo.getRelTime(), positionInfo.getTrackDuration());
        }
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        if(null != controlListener) {
            controlListener.onError(50004, "get positionInfo failed");
        }
    }
}
