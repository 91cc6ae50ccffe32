/*
 * Pairs a course id with a course name, both Strings, through plain getters and setters; both stay
 * null until set.
 */
package com.braviro.wzjy.teacher.activity.grkj.bean;

public class Curr3Bean {

    String currId;
    String curr_name;

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getCurr_name() {
        return curr_name;
    }

    public void setCurr_name(String curr_name) {
        this.curr_name = curr_name;
    }
}
