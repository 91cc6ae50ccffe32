/*
 * Holds a single image path string, null until setImagepath is called.
 */
package com.braviro.wzjy.teacher.model;

public class imageBean {
    private String imagepath;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }
}
