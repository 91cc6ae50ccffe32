/*
 * Holds a question as its quesBody plus a list of quesContentBean options. In the sample the
 * labels run A to D and then 1 and 2 while option texts repeat, so the label, not the text, tells
 * options apart.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.List;

public class quesInfoBean implements Serializable {
    /**
     * quesContent : [{"isCorrect":"0","questionLable":"A","questionContent":"选项A"},{"isCorrect":"1","questionLable":"B","questionContent":"选项B"},{"isCorrect":"0","questionLable":"C","questionContent":"选项C"},{"isCorrect":"0","questionLable":"D","questionContent":"选项D"},{"isCorrect":"0","questionLable":"1","questionContent":"选项A"},{"isCorrect":"0","questionLable":"2","questionContent":"选项B"}]
     */

    private List<quesContentBean> quesContent;
    /**
     * quesBody is typed quesBodyBean, a different class from quesBodyNewBean, and it stays null
     * until set.
     */
    private quesBodyBean quesBody;

    public quesBodyBean getQuesBody() {
        return quesBody;
    }

    public void setQuesBody(quesBodyBean quesBody) {
        this.quesBody = quesBody;
    }

    public List<quesContentBean> getQuesContent() {
        return quesContent;
    }

    public void setQuesContent(List<quesContentBean> quesContent) {
        this.quesContent = quesContent;
    }


}
