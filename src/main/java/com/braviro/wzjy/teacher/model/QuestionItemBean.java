/*
 * Describes one question with two type codes, options, a title, a student's answer, a picture list
 * and child entries; the fields are independent, and unset ones stay null or 0.
 */
package com.braviro.wzjy.teacher.model;

import java.util.ArrayList;
import java.util.List;

public class QuestionItemBean {
    /**
     * answerType and chooseType are raw int codes with no range check here; an unset code reads as
     * 0, the same as an explicit 0.
     */
    private int answerType;
    private int chooseType;
    private String options;
    private String questionTitles;
    private String studentAnswer;
    /**
     * Declared as ArrayList rather than List, so setPiclist accepts only an ArrayList and
     * getPiclist returns one.
     */
    private ArrayList<String> piclist;
    private List<QuestionChildItem> childQuestionAnswerAo;

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getQuestionTitles() {
        return questionTitles;
    }

    public void setQuestionTitles(String questionTitles) {
        this.questionTitles = questionTitles;
    }

    public String getStudentAnswer() {
        return studentAnswer;
    }

    public void setStudentAnswer(String studentAnswer) {
        this.studentAnswer = studentAnswer;
    }

    public ArrayList<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(ArrayList<String> piclist) {
        this.piclist = piclist;
    }

    public List<QuestionChildItem> getChildQuestionAnswerAo() {
        return childQuestionAnswerAo;
    }

    public void setChildQuestionAnswerAo(List<QuestionChildItem> childQuestionAnswerAo) {
        this.childQuestionAnswerAo = childQuestionAnswerAo;
    }
}
