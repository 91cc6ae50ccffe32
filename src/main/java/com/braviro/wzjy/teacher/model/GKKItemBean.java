package com.braviro.wzjy.teacher.model;

/**
 * One course entry with an id, a name, an image address, an open flag and a maximum head count.
 * Each field has a plain getter and setter and is not checked. isOpen is kept and returned as
 * unparsed text, not as a boolean.
 */
public class GKKItemBean {

    private String curriculumId;
    private String curriculumName;
    private String imageAddress;
    private String isOpen;
    /**
     * Reads 0 if the field is never set.
     */
    private int maxPerson;


    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public int getMaxPerson() {
        return maxPerson;
    }

    public void setMaxPerson(int maxPerson) {
        this.maxPerson = maxPerson;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }
}
