/*
 * Stand-in for the yongchun image selector's LocalMedia bean, which no registry here serves: a
 * picked file and when it was last changed.
 */
package com.yongchun.library.model;

public class LocalMedia {
    private final String path;
    private final long lastModify;

    public LocalMedia(String path, long lastModify) {
        this.path = path;
        this.lastModify = lastModify;
    }

    public String getPath() {
        return path;
    }

    public long getLastModify() {
        return lastModify;
    }
}
