/*
 * Holds one entry with a sectionId, a name, a zhangjiename and a select flag, and is the element
 * type of ZhangjieItemBean's sectionJson list.
 */
package com.braviro.wzjy.teacher.model;

public class ZhangjieItem {
    private String sectionId;
    private String name;
    /**
     * name and zhangjiename are separate fields, so setting one leaves the other unchanged.
     */
    private String zhangjiename;
    private boolean select;

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getZhangjiename() {
        return zhangjiename;
    }

    public void setZhangjiename(String zhangjiename) {
        this.zhangjiename = zhangjiename;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
