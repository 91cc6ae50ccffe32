/*
 * Serializable record of nine String fields; lists of it appear in BroadLookBackBean,
 * LiveForecastBean, LiveLivingBean, LiveMyBean and LiveWatchBean, each next to a separate count.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;

/**
 * Implementing Serializable lets these entries travel inside the Serializable list wrappers; with
 * no explicit serialVersionUID the runtime computes one from the class shape, so adding or
 * removing fields breaks reading of earlier serialized forms.
 */
public class LiveBean implements Serializable {
    private String currId;
    private String title;
    private String maxPerson;
    private String brodcastCondition;
    private String subject;
    private String weninarId;
    private String liveDuration;
    private String imageAddress;
    /**
     * Kept as raw text with no format check, so code that parses it must handle null or unexpected
     * formats.
     */
    private String liveStartTime;

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(String maxPerson) {
        this.maxPerson = maxPerson;
    }

    public String getBrodcastCondition() {
        return brodcastCondition;
    }

    public void setBrodcastCondition(String brodcastCondition) {
        this.brodcastCondition = brodcastCondition;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWeninarId() {
        return weninarId;
    }

    public void setWeninarId(String weninarId) {
        this.weninarId = weninarId;
    }
}
