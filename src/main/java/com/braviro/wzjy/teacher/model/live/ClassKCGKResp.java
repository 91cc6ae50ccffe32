/*
 * Combines a ClassTopInfoBean and a ClassKCGKBean in one object; ClassKeshiliebiaoResp uses the
 * same ClassTopInfoBean type for its currInfo, so code that reads currInfo works the same on both.
 */
package com.braviro.wzjy.teacher.model.live;

public class ClassKCGKResp {
    private ClassTopInfoBean currInfo;
    private ClassKCGKBean currIntroduce;

    public ClassTopInfoBean getCurrInfo() {
        return currInfo;
    }

    public void setCurrInfo(ClassTopInfoBean currInfo) {
        this.currInfo = currInfo;
    }

    public ClassKCGKBean getCurrIntroduce() {
        return currIntroduce;
    }

    public void setCurrIntroduce(ClassKCGKBean currIntroduce) {
        this.currIntroduce = currIntroduce;
    }
}
