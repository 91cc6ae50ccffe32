/*
 * Holds one entry with an sgId, a name and a select flag, the same shape as KemuItem with a
 * different id field; select starts false.
 */
package com.braviro.wzjy.teacher.model;

public class NianjiItemBean {
    private String sgId;
    private String name;
    private boolean select;

    public String getSgId() {
        return sgId;
    }

    public void setSgId(String sgId) {
        this.sgId = sgId;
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
