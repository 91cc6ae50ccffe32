/*
 * Records one option label with its count. Because count is a String, summing counts needs
 * parsing, and Integer.parseInt throws NumberFormatException on null or non-numeric text.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class answerBean implements Serializable {

    /**
     * count : 1
     * quesLabel : A
     */

    private String count;
    private String quesLabel;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getQuesLabel() {
        return quesLabel;
    }

    public void setQuesLabel(String quesLabel) {
        this.quesLabel = quesLabel;
    }
}
