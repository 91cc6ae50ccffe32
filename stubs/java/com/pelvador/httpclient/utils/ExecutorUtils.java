/*
 * Stand-in for the live SDK's thread helper (com.pelvador.httpclient.utils.ExecutorUtils), which
 * is not in the first commit and no registry serves: work on a background pool, results on the
 * main thread.
 */
package com.pelvador.httpclient.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorUtils {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final Handler UI = new Handler(Looper.getMainLooper());

    public static void postThread(Runnable task) {
        POOL.execute(task);
    }

    public static void postUiThread(Runnable task) {
        UI.post(task);
    }
}
