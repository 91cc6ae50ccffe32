/*
 * Holds one homework resource: its resource id, type and text name. All three are plain Strings
 * with no checks, and the setters store values as given.
 */
package com.braviro.wzjy.teacher.model.readycourse;

public class HomeWorkBean {
    private String resourceId;
    private String type;
    private String textName;

    public String getResourceId() {
        return resourceId;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }
}
