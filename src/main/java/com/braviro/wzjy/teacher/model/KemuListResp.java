/*
 * Wraps a single list of KemuItem, held as subjectJson, with one getter and one setter.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class KemuListResp {

    private List<KemuItem> subjectJson;

    public List<KemuItem> getSubjectJson() {
        return subjectJson;
    }

    public void setSubjectJson(List<KemuItem> subjectJson) {
        this.subjectJson = subjectJson;
    }
}
