/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2), which no registry here serves. A
 * player is a renderer and is not rebuilt: the helpers used.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

public final class Util {

    /**
     * The context is unused, and the result leaves out the app version and library version that
     * ExoPlayer's user agent carries.
     */
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + android.os.Build.VERSION.RELEASE + ")";
    }

    public static Looper getLooper() {
        Looper looper = Looper.myLooper();
        return looper != null ? looper : Looper.getMainLooper();
    }

    /** HLS for .m3u8 addresses, anything else otherwise. */
    public static int inferContentType(Uri uri, String overrideExtension) {
        String path = overrideExtension != null ? "." + overrideExtension : String.valueOf(uri.getLastPathSegment());
        return path.toLowerCase().endsWith(".m3u8") ? com.google.android.exoplayer2.C.TYPE_HLS : com.google.android.exoplayer2.C.TYPE_OTHER;
    }
}
