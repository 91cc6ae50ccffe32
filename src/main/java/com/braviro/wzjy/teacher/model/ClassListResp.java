/*
 * One page of class-list results: the paging info, plus the list of GKKItemBean entries for that
 * page, each with a plain getter and setter.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ClassListResp {

    private PageInfoBean page;
    private List<GKKItemBean> dataList;

    public List<GKKItemBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<GKKItemBean> dataList) {
        this.dataList = dataList;
    }

    public PageInfoBean getPage() {
        return page;
    }

    public void setPage(PageInfoBean page) {
        this.page = page;
    }
}
