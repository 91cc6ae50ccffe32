/*
 * Stand-in for the live SDK's inner player listener (com.pelvador.player.VHPlayerInnerListener),
 * which is not in the first commit and no registry serves.
 */
package com.pelvador.player;

public interface VHPlayerInnerListener {
    void onEvent(int event, String msg);
}
