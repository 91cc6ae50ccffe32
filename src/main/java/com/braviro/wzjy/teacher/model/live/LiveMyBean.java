/*
 * Carries a LiveBean list and an Integer count under the MyCurr names; the count is stored as
 * given rather than computed from the list, and it may be null.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class LiveMyBean implements Serializable{
    private List<LiveBean> MyCurrList;
    private Integer MyCurrCount;

    public List<LiveBean> getMyCurrList() {
        return MyCurrList;
    }

    public void setMyCurrList(List<LiveBean> myCurrList) {
        MyCurrList = myCurrList;
    }

    public Integer getMyCurrCount() {
        return MyCurrCount;
    }

    public void setMyCurrCount(Integer myCurrCount) {
        MyCurrCount = myCurrCount;
    }
}
