/*
 * Same shape as BroadLookBackBean: a LiveBean list and an Integer count, set separately, with
 * nothing keeping the count equal to the list size.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class  LiveForecastBean implements Serializable{
    private List<LiveBean> BroadForecastList;
    /**
     * Boxed, so it may be null, and auto-unboxing it in that state throws NullPointerException.
     */
    private Integer BroadForecastCount;

    public List<LiveBean> getBroadForecastList() {
        return BroadForecastList;
    }

    public void setBroadForecastList(List<LiveBean> broadForecastList) {
        BroadForecastList = broadForecastList;
    }

    public Integer getBroadForecastCount() {
        return BroadForecastCount;
    }

    public void setBroadForecastCount(Integer broadForecastCount) {
        BroadForecastCount = broadForecastCount;
    }
}
