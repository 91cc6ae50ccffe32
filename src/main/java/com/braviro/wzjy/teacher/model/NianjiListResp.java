/*
 * Carries a deSgId string next to a list of NianjiItemBean held as stageGradeJson. Each has a
 * plain getter and setter, and this class keeps no link between the two.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class NianjiListResp {


    private String deSgId;
    private List<NianjiItemBean> stageGradeJson;

    public String getDeSgId() {
        return deSgId;
    }

    public void setDeSgId(String deSgId) {
        this.deSgId = deSgId;
    }

    public List<NianjiItemBean> getStageGradeJson() {
        return stageGradeJson;
    }

    public void setStageGradeJson(List<NianjiItemBean> stageGradeJson) {
        this.stageGradeJson = stageGradeJson;
    }
}
