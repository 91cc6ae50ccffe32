/*
 * Holds one question's correct-rate entry: questionType, questionIndex, questionId, correctRate
 * and a childId. questionType is the only numeric field.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class getQuestionCorrectRateBean {

    /**
     * questionType : 1
     * questionIndex : 0
     * questionId : 0
     * correctRate : 0
     */
    private String childId;

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    /**
     * questionType starts at 1, so an object whose type is never set reads as 1 rather than 0,
     * while the String fields stay null.
     */
    private int questionType = 1;
    private String questionIndex;
    private String questionId;
    /**
     * correctRate is a String, so comparing rates numerically needs parsing first.
     */
    private String correctRate;

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getCorrectRate() {
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }
}
