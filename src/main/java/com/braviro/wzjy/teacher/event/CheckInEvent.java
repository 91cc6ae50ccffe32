/*
 * Holds a single StuId string, set and read through its getter and setter.
 */
package com.braviro.wzjy.teacher.event;

public class CheckInEvent {
    private String StuId;

    public String getStuId() {
        return StuId;
    }

    public void setStuId(String stuId) {
        StuId = stuId;
    }
}
