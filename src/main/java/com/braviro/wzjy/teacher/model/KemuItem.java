/*
 * Holds one entry with a subject id, a name and a select flag that starts false, so a new item
 * reads as unselected until setSelect(true) runs.
 */
package com.braviro.wzjy.teacher.model;

public class KemuItem {
    private String subjectId;
    private String name;
    private boolean select;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
