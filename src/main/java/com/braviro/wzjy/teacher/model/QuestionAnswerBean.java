/*
 * Wraps a list of QuestionAnswerItemBean records; getRecords() returns null until setRecords
 * supplies a list.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class QuestionAnswerBean {
    private List<QuestionAnswerItemBean> records;

    public List<QuestionAnswerItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<QuestionAnswerItemBean> records) {
        this.records = records;
    }
}
