/*
 * Holds a question id, a type, content, and push and finish times, and can pass through Java
 * serialization.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

/**
 * Every field is a String, so the whole object serializes; with no serialVersionUID declared,
 * changing the fields changes the computed version.
 */
public class getHdQuesListBean implements Serializable {
    private String questionId;
    private String questionType;
    private String content;
    /**
     * pushTime and finishTime are unparsed, and nothing here checks their order.
     */
    private String pushTime;
    private String finishTime;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPushTime() {
        return pushTime;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }
}
