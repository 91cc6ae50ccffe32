/*
 * Holds an id with a class name and a school name for one class entry.
 */
package com.braviro.wzjy.teacher.model.examrelease;

public class getPaperClassItemBean {
    /**
     * This id is a String, while getPaperListItemBean uses a Long id, so the two ids need
     * conversion to be compared.
     */
    private String id;
    private String className;
    private String schoolName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }
}
