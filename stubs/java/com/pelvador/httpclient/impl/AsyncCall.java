/*
 * Stand-in for the live SDK's background request (com.pelvador.httpclient.impl.AsyncCall), which
 * is not in the first commit and no registry serves: a task that runs execute.
 */
package com.pelvador.httpclient.impl;

import com.pelvador.httpclient.core.IVHNetCallback;

public abstract class AsyncCall implements Runnable {
    protected final IVHNetCallback callback;

    public AsyncCall(IVHNetCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        execute();
    }

    public abstract void execute();
}
