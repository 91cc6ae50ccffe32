/*
 * Groups three lists of review material for one lesson (FuxiHDWDItem, FuxiKCJTItem and
 * FuxiTestItem entries), each with a plain getter and setter. The getters return the stored list
 * itself, so changes made through a returned list show up in this object.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.util.List;

public class FuxiDate {

    private List<FuxiHDWDItem> hudongwenda;//互动问答
    private List<FuxiKCJTItem> kechengjietu;//课程截图
    private List<FuxiTestItem> test;//测试题

    public List<FuxiTestItem> getTest() {
        return test;
    }

    public void setTest(List<FuxiTestItem> test) {
        this.test = test;
    }

    public List<FuxiKCJTItem> getKechengjietu() {
        return kechengjietu;
    }

    public void setKechengjietu(List<FuxiKCJTItem> kechengjietu) {
        this.kechengjietu = kechengjietu;
    }

    public List<FuxiHDWDItem> getHudongwenda() {
        return hudongwenda;
    }

    public void setHudongwenda(List<FuxiHDWDItem> hudongwenda) {
        this.hudongwenda = hudongwenda;
    }
}
