/*
 * Wraps a single list of JiaocaiItemBean, held as teachMateJson, with one getter and one setter.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class JiaocaiListResp {

    private List<JiaocaiItemBean> teachMateJson;

    public List<JiaocaiItemBean> getTeachMateJson() {
        return teachMateJson;
    }

    public void setTeachMateJson(List<JiaocaiItemBean> teachMateJson) {
        this.teachMateJson = teachMateJson;
    }
}
