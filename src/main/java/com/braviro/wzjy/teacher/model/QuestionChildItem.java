/*
 * One child question: options, title, choose type, id, answer type, the student's answer and
 * picture strings. All accessors are plain except the answer-type getter, which returns an int
 * parsed from stored text.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class QuestionChildItem {


    private String childOptions;
    private String childQuestionTitles;
    /**
     * childChooseType and childId read 0 when never set. The String fields read null.
     */
    private int childChooseType;
    private int childId;
    private String childAnswerType;
    private String childStudentAnswer;

    private List<String> piclist;

    public List<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(List<String> piclist) {
        this.piclist = piclist;
    }

    /**
     * Parses on every call, so the stored text must be a decimal integer: "2" gives 2. A null
     * value or other text makes Integer.parseInt throw NumberFormatException. The setter takes a
     * String while this getter returns an int.
     */
    public int getChildAnswerType() {
        return Integer.parseInt(childAnswerType);
    }

    public void setChildAnswerType(String childAnswerType) {
        this.childAnswerType = childAnswerType;
    }

    public int getChildChooseType() {
        return childChooseType;
    }

    public void setChildChooseType(int childChooseType) {
        this.childChooseType = childChooseType;
    }

    public int getChildId() {
        return childId;
    }

    public void setChildId(int childId) {
        this.childId = childId;
    }

    public String getChildOptions() {
        return childOptions;
    }

    public void setChildOptions(String childOptions) {
        this.childOptions = childOptions;
    }

    public String getChildQuestionTitles() {
        return childQuestionTitles;
    }

    public void setChildQuestionTitles(String childQuestionTitles) {
        this.childQuestionTitles = childQuestionTitles;
    }

    public String getChildStudentAnswer() {
        return childStudentAnswer;
    }

    public void setChildStudentAnswer(String childStudentAnswer) {
        this.childStudentAnswer = childStudentAnswer;
    }
}
