/*
 * Groups a name with a list of ZhangjieItem entries; setSectionJson keeps the given list
 * reference, so later edits to that list show through the getter.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class ZhangjieItemBean {
    private String name;
    private List<ZhangjieItem> sectionJson;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ZhangjieItem> getSectionJson() {
        return sectionJson;
    }

    public void setSectionJson(List<ZhangjieItem> sectionJson) {
        this.sectionJson = sectionJson;
    }
}
