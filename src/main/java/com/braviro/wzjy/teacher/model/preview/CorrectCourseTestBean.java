/*
 * Describes one question of a student's paper as shown for correction: ids for the answer and the
 * question, the display index and title, the student's answer and answer method, the full and
 * earned scores, attached images, and CorrectCourseTestChildBean entries for sub-questions. Values
 * are only stored and returned; no field is checked or derived.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.io.Serializable;
import java.util.List;

public class CorrectCourseTestBean implements Serializable{
    /**
     * The two ids are primitive longs, so an unset id reads as 0 rather than null.
     */
    private long stuAnswerId;
    private List<CorrectCourseTestChildBean> paperQuestionChildResponses;
    private long questionId;
    /**
     * questionIndex is a String here, while QuestionItem keeps its index as an int.
     */
    private String questionIndex;
    /**
     * Spelled stundentAnswer; renaming it also changes the getter and setter names that callers
     * use.
     */
    private String stundentAnswer;
    private String answerMethod;
    private String questionTitles;
    /**
     * Unlike the ids, scores are Integer, so they can be null; unboxing an unset score into an int
     * throws NullPointerException.
     */
    private Integer questionScore;
    private Integer studentScore;
    private List<CorrectImgAddressBean> imageAddress;
    public long getStuAnswerId() {
        return stuAnswerId;
    }

    public void setStuAnswerId(long stuAnswerId) {
        this.stuAnswerId = stuAnswerId;
    }

    public List<CorrectCourseTestChildBean> getPaperQuestionChildResponses() {
        return paperQuestionChildResponses;
    }

    public void setPaperQuestionChildResponses(List<CorrectCourseTestChildBean> paperQuestionChildResponses) {
        this.paperQuestionChildResponses = paperQuestionChildResponses;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public String getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(String questionIndex) {
        this.questionIndex = questionIndex;
    }

    public String getStundentAnswer() {
        return stundentAnswer;
    }

    public void setStundentAnswer(String stundentAnswer) {
        this.stundentAnswer = stundentAnswer;
    }

    public String getAnswerMethod() {
        return answerMethod;
    }

    public void setAnswerMethod(String answerMethod) {
        this.answerMethod = answerMethod;
    }

    public String getQuestionTitles() {
        return questionTitles;
    }

    public void setQuestionTitles(String questionTitles) {
        this.questionTitles = questionTitles;
    }

    public Integer getQuestionScore() {
        return questionScore;
    }

    public void setQuestionScore(Integer questionScore) {
        this.questionScore = questionScore;
    }

    public Integer getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(Integer studentScore) {
        this.studentScore = studentScore;
    }

    public List<CorrectImgAddressBean> getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(List<CorrectImgAddressBean> imageAddress) {
        this.imageAddress = imageAddress;
    }
}
