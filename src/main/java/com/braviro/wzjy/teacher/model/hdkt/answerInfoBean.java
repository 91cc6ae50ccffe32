/*
 * Collects the result of one in-class question: per-label tallies in answer, per-student rows in
 * studentInfo, response rows in listanswer, a countBean of totals and a beginTime string. Each
 * part is set independently and may be null. Nothing here checks that the studentInfo size matches
 * any total in countBean.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.List;

public class answerInfoBean implements Serializable {

    /**
     * answer : [{"count":"1","quesLabel":"A"},{"count":"0","quesLabel":"B"},{"count":"0","quesLabel":"C"},{"count":"3","quesLabel":"D"}]
     * studentInfo : [{"nickName":"aa","classId":"111","isCorrect":"0","studentAnswer":"D"},{"nickName":"bb","classId":"111","isCorrect":"1","studentAnswer":"D"},{"nickName":"cc","classId":"111","isCorrect":"0","studentAnswer":"D"},{"nickName":"dd","classId":"111","isCorrect":"0","studentAnswer":""},{"nickName":"ee","classId":"111","isCorrect":"0","studentAnswer":""},{"nickName":"ff","classId":"111","isCorrect":"0","studentAnswer":""}]
     * beginTime : 2016-10-11 10:10:10
     */

    private List<answerBean> answer;
    /**
     * The sample uses a year-month-day hour:minute:second layout, but the value stays a String, so
     * comparing or formatting it needs parsing elsewhere.
     */
    private String beginTime;
    private List<studentInfoBean> studentInfo;
    private List<listanswerBean> listanswer;
    /**
     * This count is a countBean object, unlike the String count inside answerBean; the two fields
     * share only a name.
     */
    private countBean count;

    public countBean getCount() {
        return count;
    }

    public void setCount(countBean count) {
        this.count = count;
    }

    public List<answerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<answerBean> answer) {
        this.answer = answer;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public List<studentInfoBean> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(List<studentInfoBean> studentInfo) {
        this.studentInfo = studentInfo;
    }

    public List<listanswerBean> getListanswer() {
        return listanswer;
    }

    public void setListanswer(List<listanswerBean> listanswer) {
        this.listanswer = listanswer;
    }
}
