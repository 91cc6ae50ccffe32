/*
 * Holds only a ClassKeshiliebiaoItem list, the same element type that ClassKeshiliebiaoResp
 * carries, without its ClassTopInfoBean; the list is null until set.
 */
package com.braviro.wzjy.teacher.model.live;

import java.util.List;

public class PlayListResp {
    private List<ClassKeshiliebiaoItem> courseList;

    public List<ClassKeshiliebiaoItem> getCourseList() {
        return courseList;
    }

    public void setCourseList(List<ClassKeshiliebiaoItem> courseList) {
        this.courseList = courseList;
    }
}
