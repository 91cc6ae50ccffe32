/*
 * Holds a LiveBean list with a separate Integer count; the getters come before the setters, and
 * nothing links the two values.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class LiveWatchBean implements Serializable {
    private List<LiveBean> WatchCurrList;
    /**
     * Boxed count that is null until set, so unboxing it without a check throws
     * NullPointerException.
     */
    private Integer WatchCurrCount;

    public Integer getWatchCurrCount() {
        return WatchCurrCount;
    }

    public List<LiveBean> getWatchCurrList() {
        return WatchCurrList;
    }

    public void setWatchCurrList(List<LiveBean> watchCurrList) {
        WatchCurrList = watchCurrList;
    }

    public void setWatchCurrCount(Integer watchCurrCount) {
        WatchCurrCount = watchCurrCount;
    }
}
