/*
 * Holds one page of ResLibExamItemBean records plus a pages count; pages reads 0 and records reads
 * null until their setters run.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ResLibExamItemResp {
    private List<ResLibExamItemBean> records;
    private int pages;

    public List<ResLibExamItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<ResLibExamItemBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
