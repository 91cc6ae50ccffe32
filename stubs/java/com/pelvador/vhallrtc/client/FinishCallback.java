/*
 * Stand-in for the live SDK's RTC completion callback (com.pelvador.vhallrtc.client.
 * FinishCallback), which is not in the first commit and no registry serves.
 */
package com.pelvador.vhallrtc.client;

public interface FinishCallback {
    void onFinish(int code, String msg);
}
