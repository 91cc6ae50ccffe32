/*
 * Stand-in for the live SDK's connection states (com.pelvador.message.ConnectServer), which are
 * not in the first commit and no registry serves.
 */
package com.pelvador.message;

public class ConnectServer {

    public enum State {
        STATE_CONNECTIONG, STATE_CONNECTED, STATE_DISCONNECT
    }
}
