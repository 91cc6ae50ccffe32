/*
 * Holds name, label, photo and showText strings and is Serializable; every field is a String, so
 * the whole object serializes.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class studentInfoBean implements Serializable {
    private String name;
    private String label;
    private String photo;
    /**
     * showText is stored apart from name and label, and nothing here builds it from them.
     */
    private String showText;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }
}
