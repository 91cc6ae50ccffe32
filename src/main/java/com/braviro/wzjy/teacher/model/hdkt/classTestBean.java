/*
 * Holds a paper id, a currId, content, a stage, a subject and two time strings for one test entry.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class classTestBean {
    private String paperId;
    private String currId;
    private String content;
    /**
     * stage and subject are free Strings; no set of allowed values is checked here.
     */
    private String stage;
    private String subject;
    /**
     * createDate and pushTime are unparsed Strings, so plain string comparison matches time order
     * only when both use one fixed-width format.
     */
    private String createDate;
    private String pushTime;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStage() {
        return stage;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }
}
