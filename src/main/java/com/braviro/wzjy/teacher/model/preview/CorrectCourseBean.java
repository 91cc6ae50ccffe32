/*
 * Holds one course's correction data: a CorrectCourseInfoBean with the course summary and a list
 * of CorrectCourseStuBean answer entries. Both are read and written through plain getters and
 * setters with no checks.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.io.Serializable;
import java.util.List;

public class CorrectCourseBean implements Serializable{
    private CorrectCourseInfoBean kechengInfo;

    public CorrectCourseInfoBean getKechengInfo() {
        return kechengInfo;
    }

    public void setKechengInfo(CorrectCourseInfoBean kechengInfo) {
        this.kechengInfo = kechengInfo;
    }

    public List<CorrectCourseStuBean> getAnswerInfo() {
        return answerInfo;
    }

    public void setAnswerInfo(List<CorrectCourseStuBean> answerInfo) {
        this.answerInfo = answerInfo;
    }

    private List<CorrectCourseStuBean> answerInfo;

}
