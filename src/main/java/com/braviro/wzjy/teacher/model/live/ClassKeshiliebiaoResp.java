/*
 * Pairs a ClassTopInfoBean with a list of ClassKeshiliebiaoItem; PlayListResp carries the same
 * item type without the ClassTopInfoBean, so code that handles the items can serve both.
 */
package com.braviro.wzjy.teacher.model.live;

import java.util.List;

public class ClassKeshiliebiaoResp {

    private ClassTopInfoBean currInfo;
    private List<ClassKeshiliebiaoItem> courseList;

    public ClassTopInfoBean getCurrInfo() {
        return currInfo;
    }

    public void setCurrInfo(ClassTopInfoBean currInfo) {
        this.currInfo = currInfo;
    }

    public List<ClassKeshiliebiaoItem> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ClassKeshiliebiaoItem> courseList) {
        this.courseList = courseList;
    }
}
