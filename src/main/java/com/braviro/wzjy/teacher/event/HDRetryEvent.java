/*
 * Event that carries the id of a paper whose exercise is sent again.
 */
package com.braviro.wzjy.teacher.event;

/**
 * 重新发起课堂练习
 */
public class HDRetryEvent {
    private String paperId;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }
}
