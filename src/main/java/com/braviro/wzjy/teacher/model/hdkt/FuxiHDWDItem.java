/*
 * Holds a question id, a question type and content text, all Strings that start null; questionType
 * is text here, unlike the int answer codes in other beans.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class FuxiHDWDItem {
    private String questionId;
    private String questionType;
    private String content;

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
}
