/*
 * Holds one page of ResLibItemBean records with a pages count, the same shape as
 * ResLibExamItemResp but with a different element type.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ResLibResp {
    private List<ResLibItemBean> records;
    private int pages;

    public List<ResLibItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ResLibItemBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
