/*
 * Holds one page of getPaperListItemBean records with a pages count; records stays null and pages
 * stays 0 until the setters run.
 */
package com.braviro.wzjy.teacher.model.examrelease;

import java.util.List;

public class PaperListItemBeanResp {
    private List<getPaperListItemBean> records;
    private int pages;

    public List<getPaperListItemBean> getRecords() {
        return records;
    }

    public void setRecords(List<getPaperListItemBean> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
