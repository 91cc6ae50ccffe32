/*
 * Stand-in for the live SDK's request log callback (com.pelvador.httpclient.core.
 * IVHNetLogCallback), which is not in the first commit and no registry serves.
 */
package com.pelvador.httpclient.core;

public interface IVHNetLogCallback {
    void log(String url, String message);
}
