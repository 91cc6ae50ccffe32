/*
 * Plain mutable holder pairing a tmId with a display name.
 */
package com.braviro.wzjy.teacher.model;

public class JiaocaiItemBean {
    private String tmId;
    private String name;

    public String getTmId() {
        return tmId;
    }

    public void setTmId(String tmId) {
        this.tmId = tmId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
