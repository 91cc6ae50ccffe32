/*
 * Immutable event that carries the URL of an image being shared.
 */
package com.braviro.wzjy.teacher.event;

/**
 * 把图片分享到学生端
 */
public class PicShareEvent {
    private String url;

    public PicShareEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
