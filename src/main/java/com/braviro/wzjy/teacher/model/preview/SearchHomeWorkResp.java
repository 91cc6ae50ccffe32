/*
 * Wraps a list of CorrectHomeWorkBean records. The list is stored and returned as given, with no
 * copy.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.util.List;

public class SearchHomeWorkResp {
    private List<CorrectHomeWorkBean> records;

    public List<CorrectHomeWorkBean> getRecords() {
        return records;
    }

    public void setRecords(List<CorrectHomeWorkBean> records) {
        this.records = records;
    }
}
