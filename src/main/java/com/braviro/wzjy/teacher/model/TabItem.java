/*
 * Holds a single name string, null until setName is called.
 */
package com.braviro.wzjy.teacher.model;

public class TabItem {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
