/*
 * Stand-in for the live SDK's document channel (com.pelvador.ops.VHOPS), which is not in the
 * first commit and no registry serves. The channel is a streaming server and is not rebuilt:
 * joining sends and receives nothing, so no document is ever active.
 */
package com.pelvador.ops;

import android.content.Context;
import android.view.View;

public class VHOPS {
    public static final String KEY_OPERATE = "operate";
    public static final String TYPE_ACTIVE = "active";
    public static final String TYPE_SWITCHOFF = "switchoff";
    public static final String TYPE_SWITCHON = "switchon";
    private EventListener listener;
    private long dealTime;

    public VHOPS(Context context, String channelId, String roomId, String accessToken) {
    }

    public void setListener(EventListener listener) {
        this.listener = listener;
    }

    public void join() {
    }

    public void leave() {
        listener = null;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public View getActiveView() {
        return null;
    }

    public interface EventListener {
        void onEvent(String key, String msg, String cid);

        void onError(int code, int errorCode, String msg);
    }
}
