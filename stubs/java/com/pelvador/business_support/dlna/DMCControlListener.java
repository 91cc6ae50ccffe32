/*
 * Stand-in for the live SDK's casting listener (com.pelvador.business_support.dlna.
 * DMCControlListener), which is not in the first commit and no registry serves: the calls its
 * casting callbacks make.
 */
package com.pelvador.business_support.dlna;

public interface DMCControlListener {
    void onStart();

    void onPause();

    void onStop();

    void currentPosition(String position, String duration);

    void onError(int code, String msg);
}
