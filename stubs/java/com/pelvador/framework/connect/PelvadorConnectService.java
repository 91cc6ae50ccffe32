/*
 * Stand-in for the live SDK's connection service (com.pelvador.framework.connect.
 * PelvadorConnectService), which is not in the first commit and no registry serves: its listener.
 */
package com.pelvador.framework.connect;

import com.pelvador.message.ConnectServer;

public class PelvadorConnectService {

    public interface OnConnectStateChangedListener {
        void onStateChanged(ConnectServer.State state, int code);
    }
}
