/*
 * Stand-in for the live SDK's player listener (com.pelvador.player.VHPlayerListener), which is not
 * in the first commit and no registry serves: the three callbacks its callers make.
 */
package com.pelvador.player;

public interface VHPlayerListener {
    void onStateChanged(Constants.State state);

    void onEvent(int event, String msg);

    void onError(int errorCode, int innerErrorCode, String msg);
}
