/*
 * Holds a LiveBean list with its own Integer count; neither value is derived from the other, and
 * both stay null until their setters run.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class LiveLivingBean implements Serializable{
    private List<LiveBean> BroadIngList;
    /**
     * Read it as an Integer and check for null before unboxing.
     */
    private Integer BroadIngCount;

    public List<LiveBean> getBroadIngList() {
        return BroadIngList;
    }

    public void setBroadIngList(List<LiveBean> broadIngList) {
        BroadIngList = broadIngList;
    }

    public Integer getBroadIngCount() {
        return BroadIngCount;
    }

    public void setBroadIngCount(Integer broadIngCount) {
        BroadIngCount = broadIngCount;
    }
}
