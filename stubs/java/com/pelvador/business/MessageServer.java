/*
 * Stand-in for the live SDK's message server (com.pelvador.business.MessageServer), which is not
 * in the first commit and no registry serves. The message server is a streaming server and is not
 * rebuilt: a connection keeps its callback and webinar and receives nothing.
 */
package com.pelvador.business;

import android.view.View;

import com.pelvador.business.data.WebinarInfo;

public class MessageServer {
    private Callback callback;
    private WebinarInfo webinarInfo;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setWebinarInfo(WebinarInfo webinarInfo) {
        this.webinarInfo = webinarInfo;
    }

    public void disconnect() {
        callback = null;
        webinarInfo = null;
    }

    public interface Callback {
        void onEvent(MsgInfo msgInfo);
    }

    public static class MsgInfo {
        public int event, showType, watchType, page;
        public long created_at;
        public String doc;
        public Step step;
        public View h5DocView;
    }

    public static class Step {
        public String pageID;
    }
}
