/*
 * Describes one entry in the course lists of ClassKeshiliebiaoResp and PlayListResp; every field
 * is a String, and getIsPlay is the only getter that changes what it returns.
 */
package com.braviro.wzjy.teacher.model.live;

import android.text.TextUtils;

public class ClassKeshiliebiaoItem {


    private String courseFileImg;
    private String title;
    private String playAddress;
    /**
     * May be null or empty; read it through getIsPlay, which substitutes "0", rather than assuming
     * a value was set.
     */
    private String isPlay;

    private String videoLength;
    private String isComplete;
    private String courseId;

    /**
     * Normalizes on read rather than on write: TextUtils.isEmpty is true for null and for a
     * zero-length string, so both return "0", while any other value, even " ", comes back
     * unchanged, e.g. "1" gives "1".
     */
    public String getIsPlay() {
        if(TextUtils.isEmpty(isPlay)){
            return "0";
        }else {
            return isPlay;
        }
    }

    public void setIsPlay(String isPlay) {
        this.isPlay = isPlay;
    }

    public String getPlayAddress() {
        return playAddress;
    }

    public void setPlayAddress(String playAddress) {
        this.playAddress = playAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCourseFileImg() {
        return courseFileImg;
    }

    public void setCourseFileImg(String courseFileImg) {
        this.courseFileImg = courseFileImg;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public String getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(String isComplete) {
        this.isComplete = isComplete;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
