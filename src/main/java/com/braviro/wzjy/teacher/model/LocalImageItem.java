/*
 * A Serializable pair of an image path and a flag, each with a getter and setter.
 */
package com.braviro.wzjy.teacher.model;

import java.io.Serializable;

public class LocalImageItem implements Serializable {

    private String imagepath;

    /**
     * Starts false and changes only through setIsnew. The path starts null.
     */
    private boolean isnew = false;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public boolean isIsnew() {
        return isnew;
    }

    public void setIsnew(boolean isnew) {
        this.isnew = isnew;
    }
}
