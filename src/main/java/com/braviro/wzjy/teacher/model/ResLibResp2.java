/*
 * Has the same records-plus-pages shape as ResLibResp, but its records are Question objects from
 * the readycourse package, named in full rather than imported.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ResLibResp2 {
    private List<com.braviro.wzjy.teacher.model.readycourse.Question> records;
    private int pages;

    public List<com.braviro.wzjy.teacher.model.readycourse.Question> getRecords() {
        return records;
    }

    public void setRecords(List<com.braviro.wzjy.teacher.model.readycourse.Question> records) {
        this.records = records;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
