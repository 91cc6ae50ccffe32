/*
 * Holds one answer entry with an answer name, time and content, all Strings that start null.
 */
package com.braviro.wzjy.teacher.model.live;

public class LiveDiscussItemBean {
    private String answerName;
    /**
     * answerTime is not parsed, so sorting by it needs parsing or one fixed text format.
     */
    private String answerTime;
    private String answerContent;

    public String getAnswerName() {
        return answerName;
    }

    public void setAnswerName(String answerName) {
        this.answerName = answerName;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }
}
