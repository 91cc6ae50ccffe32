/*
 * Carries the live answer state of one choice question. It holds the allStudent, finishCount and
 * correctCount totals as Strings, per-label tallies as answerBean rows, per-student rows as
 * studentInfoBean, a beginTime string and the question itself as a quesInfoNewBean. These values
 * sit side by side without one being derived from another, so tallies and student rows can
 * disagree if they arrive that way. Being Serializable, it can be serialized only when all of its
 * nested beans are too.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.List;

public class onLineAnswerBean implements Serializable {

    /**
     * allStudent : 6
     * finishCount : 3
     * correctCount : 0
     * answer : [{"count":"1","quesLabel":"A"},{"count":"1","quesLabel":"B"},{"count":"0","quesLabel":"C"},{"count":"1","quesLabel":"D"}]
     * studentInfo : [{"nickName":"aaa","studentAnswer":"[B,C,D]","classId":"111","isCorrect":"0"},{"nickName":"bbb","studentAnswer":"[B]","classId":"111","isCorrect":"0"},{"nickName":"ccc","studentAnswer":"","classId":"111","isCorrect":"0"},{"nickName":"ddd","studentAnswer":"[D]","classId":"111","isCorrect":"0"},{"nickName":"eee","studentAnswer":"","classId":"111","isCorrect":"0"},{"nickName":"fff","studentAnswer":"","classId":"111","isCorrect":"0"}]
     * beginTime : 2016-10-11 10:10:10
     */

    private String allStudent;
    private String finishCount;
    private String correctCount;
    /**
     * Tallies are kept per option label. A student row's answer is text, which in the sample is a
     * bracketed list of several labels or empty when unanswered, so counting from studentInfo
     * means splitting that text.
     */
    private List<answerBean> answer;
    private List<studentInfoBean> studentInfo;
    private String beginTime;
    /**
     * This field is typed quesInfoNewBean, not the quesInfoBean held by getHdQuesContentBean.
     */
    private quesInfoNewBean quesInfo;

    public String getAllStudent() {
        return allStudent;
    }

    public void setAllStudent(String allStudent) {
        this.allStudent = allStudent;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public List<answerBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<answerBean> answer) {
        this.answer = answer;
    }

    public List<studentInfoBean> getStudentInfo() {
        return studentInfo;
    }

    public void setStudentInfo(List<studentInfoBean> studentInfo) {
        this.studentInfo = studentInfo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public quesInfoNewBean getQuesInfo() {
        return quesInfo;
    }

    public void setQuesInfo(quesInfoNewBean quesInfo) {
        this.quesInfo = quesInfo;
    }
}
