/*
 * Carries a list of LiveBean entries with a separate Integer count; nothing ties the count to the
 * list size, so callers must not assume the two agree.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class BroadLookBackBean implements Serializable {
    private List<LiveBean> BroadLookBackList;
    /**
     * Null until set, so unboxing it to int before the setter runs throws NullPointerException.
     */
    private Integer BroadLookBackCount;

    public List<LiveBean> getBroadLookBackList() {
        return BroadLookBackList;
    }

    public void setBroadLookBackList(List<LiveBean> broadLookBackList) {
        BroadLookBackList = broadLookBackList;
    }

    public Integer getBroadLookBackCount() {
        return BroadLookBackCount;
    }

    public void setBroadLookBackCount(Integer broadLookBackCount) {
        BroadLookBackCount = broadLookBackCount;
    }
}
