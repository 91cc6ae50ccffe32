/*
 * Stand-in for the live SDK's connection service (com.pelvador.framework.connect.IVHService),
 * which is not in the first commit and no registry serves: the methods VHOTOInteractive overrides.
 */
package com.pelvador.framework.connect;

import com.pelvador.message.ConnectServer;

public interface IVHService {
    void onConnectStateChanged(ConnectServer.State state, int code);

    String getChannelId();

    void onMessage(String msg);
}
