/*
 * Holds only a page count, which reads 0 until setPageCount runs.
 */
package com.braviro.wzjy.teacher.model;

public class PageInfoBean {
    private int pageCount;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }
}
