/*
 * Stand-in for the live SDK's replay document source (com.pelvador.business.data.source.
 * PlaybackDocumentDataSource), which is not in the first commit and no registry serves: its
 * callback.
 */
package com.pelvador.business.data.source;

import com.pelvador.business.MessageServer;
import com.pelvador.business.data.WebinarInfo;

import java.util.List;

public interface PlaybackDocumentDataSource {

    interface LoadDocumentCallback {
        void onLoaded(WebinarInfo webinarInfo, List<MessageServer.MsgInfo> documentList);

        void onDataNotAvailable(String errorMsg);
    }
}
