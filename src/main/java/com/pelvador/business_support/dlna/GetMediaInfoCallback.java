/*
 * Sends an AVTransport GetMediaInfo request for the renderer's current media. The received and
 * failure overrides are empty, so the result stays inside this callback.
 */
package com.pelvador.business_support.dlna;

import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.avtransport.callback.GetMediaInfo;
import org.fourthline.cling.support.model.MediaInfo;

public class GetMediaInfoCallback extends GetMediaInfo {
    public GetMediaInfoCallback(Service service) {
        super(service);
    }

    @Override
    public void received(ActionInvocation actionInvocation, MediaInfo mediaInfo) {

    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {

    }
}
