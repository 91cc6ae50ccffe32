/*
 * Holds only a course id as a String, with a plain getter and setter.
 */
package com.braviro.wzjy.teacher.model.readycourse;

import java.io.Serializable;

public class CourseBean implements Serializable {
    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    private String currId;
}
