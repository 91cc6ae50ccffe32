/*
 * Wraps a single quesInfoBean; getQuesInfo returns null until setQuesInfo is called.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class getHdQuesContentBean implements Serializable {

    private quesInfoBean quesInfo;

    public quesInfoBean getQuesInfo() {
        return quesInfo;
    }

    public void setQuesInfo(quesInfoBean quesInfo) {
        this.quesInfo = quesInfo;
    }

}
