/*
 * Holds one question: its id, type, content and creation date. It implements Serializable, so it
 * can travel in Intent extras or a Bundle. All fields are Strings stored exactly as set; no field
 * is parsed or checked here.
 */
package com.braviro.wzjy.teacher.model.readycourse;

import java.io.Serializable;

public class Question implements Serializable {
    private String questionId;
    private String questionType;
    private String content;
    private String createDate;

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

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
