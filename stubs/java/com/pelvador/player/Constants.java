/*
 * Stand-in for the live SDK's player constants (com.pelvador.player.Constants), which are not in
 * the first commit and no registry serves: the player states its players report.
 */
package com.pelvador.player;

public class Constants {

    public enum State {
        NONE, IDLE, START, BUFFER, STOP, END
    }
}
