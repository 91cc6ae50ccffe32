/*
 * Stand-in for the live SDK's request callback (com.pelvador.business.data.RequestCallback),
 * which is not in the first commit and no registry serves.
 */
package com.pelvador.business.data;

public interface RequestCallback {
    void onSuccess();

    void onError(int errorCode, String errorMsg);
}
