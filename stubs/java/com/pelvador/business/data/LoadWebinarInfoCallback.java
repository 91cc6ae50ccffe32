/*
 * Stand-in for the live SDK's webinar-information callback
 * (com.pelvador.business.data.LoadWebinarInfoCallback), which is not in the first commit and no
 * registry serves.
 */
package com.pelvador.business.data;

public interface LoadWebinarInfoCallback {
    void onWebinarInfoLoaded(String jsonStr, WebinarInfo webinarInfo);

    void onError(int errorCode, String errorMsg);
}
