/*
 * Stand-in for the live SDK's request callback (com.pelvador.httpclient.core.IVHNetCallback),
 * which is not in the first commit and no registry serves.
 */
package com.pelvador.httpclient.core;

public interface IVHNetCallback {
    void response(VHNetResponse response);

    void onFailure(VHNetResponse response, Exception e);
}
