/*
 * Pairs two String fields, introduce and point, each set and returned as is; ClassKCGKResp holds
 * one of these as currIntroduce.
 */
package com.braviro.wzjy.teacher.model.live;

public class ClassKCGKBean {
    private String introduce;
    private String point;

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }
}
