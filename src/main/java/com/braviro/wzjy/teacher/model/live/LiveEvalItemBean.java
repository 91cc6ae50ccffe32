/*
 * Pairs a levelContent and a levelNum, both Strings, as one element of the evallevel list in
 * LiveEvalBean; levelNum must be parsed before any numeric use.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;

public class LiveEvalItemBean implements Serializable {

    private String levelContent;
    private String levelNum;

    public String getLevelContent() {
        return levelContent;
    }

    public void setLevelContent(String levelContent) {
        this.levelContent = levelContent;
    }

    public String getLevelNum() {
        return levelNum;
    }

    public void setLevelNum(String levelNum) {
        this.levelNum = levelNum;
    }
}
