/*
 * Wraps one list of CirclePingTextItem; the getter returns the stored reference, which is null
 * until setDataList runs.
 */
package com.braviro.wzjy.teacher.model.live;

import java.util.List;

public class CirclePingjiaTextResp {


    private List<CirclePingTextItem> dataList;

    public List<CirclePingTextItem> getDataList() {
        return dataList;
    }

    public void setDataList(List<CirclePingTextItem> dataList) {
        this.dataList = dataList;
    }

}
