/*
 * Holds the state of one short-answer question: the answered and studentCount totals as Strings,
 * the question as a quesInfoNewBean, a beginTime string and one listanswerBean row per response.
 * In the sample, a row carries either a picture path or word text with the other left empty, so
 * readers should check both.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.List;

public class onLineShortAnswerBean implements Serializable {
    /**
     * answered : 3
     * studentCount : 6
     * questionContent : {"id":"11","questionContent":"测试ceshi"}
     * listanswer : [{"studentID":"aa","pictureUrl":"_upload/test/aaa.png","studentName":"aa","word":""},{"studentID":"bb","pictureUrl":"_upload/test/bbb.png","studentName":"bb","word":""},{"studentID":"cc","pictureUrl":"","studentName":"cc","word":"这是测试的答案"}]
     * beginTime : 时间
     */

    private String answered;
    /**
     * The totals are Strings, so turning them into a ratio, such as 3 answered of 6, needs both
     * parsed and a guard against a zero studentCount.
     */
    private String studentCount;
    /**
     * This is the same quesInfoNewBean type that onLineAnswerBean stores as quesInfo.
     */
    private quesInfoNewBean questionContent;
    private String beginTime;
    private List<listanswerBean> listanswer;

    public String getAnswered() {
        return answered;
    }

    public void setAnswered(String answered) {
        this.answered = answered;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public quesInfoNewBean getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(quesInfoNewBean questionContent) {
        this.questionContent = questionContent;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public List<listanswerBean> getListanswer() {
        return listanswer;
    }

    public void setListanswer(List<listanswerBean> listanswer) {
        this.listanswer = listanswer;
    }
}
