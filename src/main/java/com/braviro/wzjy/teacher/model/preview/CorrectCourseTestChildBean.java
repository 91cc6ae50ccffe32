/*
 * Describes one sub-question under a CorrectCourseTestBean: its content and option text, the
 * correct answer and the student's answer, the answer type and way, the choose type, the int
 * fields childAnswerDf and childAnswerId, a long questionChildId and attached images. It only
 * stores values; nothing is validated or computed.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.io.Serializable;
import java.util.List;

public class CorrectCourseTestChildBean implements Serializable{
    private String answerType;
    /**
     * childAnswer, childCorrectAnswer and childStuAnswer are separate fields with their own
     * setters; none is filled in from another.
     */
    private String childAnswer;
    /**
     * childAnswerDf and childAnswerId are primitive ints, so when never set they read as 0, not
     * null.
     */
    private int childAnswerDf;
    /**
     * childAnswerId is an int while questionChildId is a long, so only the latter can hold ids
     * above Integer.MAX_VALUE.
     */
    private int childAnswerId;
    private String childAnswerWay;
    private String childCorrectAnswer;
    private String childStuAnswer;
    private String chooseType;
    private String content;
    private List<CorrectImgAddressBean> imageAddress;
    /**
     * options is a single String; splitting it into separate choices is left to whatever code
     * reads it.
     */
    private String options;
    private long questionChildId;

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getChildAnswer() {
        return childAnswer;
    }

    public void setChildAnswer(String childAnswer) {
        this.childAnswer = childAnswer;
    }

    public int getChildAnswerDf() {
        return childAnswerDf;
    }

    public void setChildAnswerDf(int childAnswerDf) {
        this.childAnswerDf = childAnswerDf;
    }

    public int getChildAnswerId() {
        return childAnswerId;
    }

    public void setChildAnswerId(int childAnswerId) {
        this.childAnswerId = childAnswerId;
    }

    public String getChildAnswerWay() {
        return childAnswerWay;
    }

    public void setChildAnswerWay(String childAnswerWay) {
        this.childAnswerWay = childAnswerWay;
    }

    public String getChildCorrectAnswer() {
        return childCorrectAnswer;
    }

    public void setChildCorrectAnswer(String childCorrectAnswer) {
        this.childCorrectAnswer = childCorrectAnswer;
    }

    public String getChildStuAnswer() {
        return childStuAnswer;
    }

    public void setChildStuAnswer(String childStuAnswer) {
        this.childStuAnswer = childStuAnswer;
    }

    public String getChooseType() {
        return chooseType;
    }

    public void setChooseType(String chooseType) {
        this.chooseType = chooseType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CorrectImgAddressBean> getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(List<CorrectImgAddressBean> imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public long getQuestionChildId() {
        return questionChildId;
    }

    public void setQuestionChildId(long questionChildId) {
        this.questionChildId = questionChildId;
    }
}
