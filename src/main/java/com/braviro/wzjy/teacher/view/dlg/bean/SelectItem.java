/*
 * Holds one selectable entry: an id, three display strings and a selected flag. In the shown code
 * the adapter reads only despName for the row text and isSelect for the check state. A change to
 * isSelect shows only after the adapter redraws.
 */
package com.braviro.wzjy.teacher.view.dlg.bean;

public class SelectItem {
    private String id;
    private String despName;
    private String despName1;
    private String despName2;
    private boolean isSelect;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
    public String getDespName() {
        return despName;
    }

    public void setDespName(String despName) {
        this.despName = despName;
    }

    public String getDespName1() {
        return despName1;
    }

    public void setDespName1(String despName1) {
        this.despName1 = despName1;
    }

    public String getDespName2() {
        return despName2;
    }

    public void setDespName2(String despName2) {
        this.despName2 = despName2;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
