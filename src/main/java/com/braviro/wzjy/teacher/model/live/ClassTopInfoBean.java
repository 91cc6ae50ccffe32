/*
 * Holds nine String fields that ClassKCGKResp and ClassKeshiliebiaoResp each expose as currInfo;
 * every getter returns its field unchanged, and each field is null until its setter runs.
 */
package com.braviro.wzjy.teacher.model.live;

public class ClassTopInfoBean {
    /**
     * Fields such as userNum and starNum are stored as text, so callers that compare or count them
     * must parse them first, and Integer.parseInt on null or on a non-digit string throws
     * NumberFormatException.
     */
    private String userNum;
    private String curriculumName;
    private String starNum;
    private String curriculumId;
    private String imageAddress;
    private String viceTitle;
    private String isOpen;
    private String collTrue;
    /**
     * Each field is set independently; no setter checks or links values, so any combination can
     * exist, including all fields null.
     */
    private String evalType;

    public String getUserNum() {
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getStarNum() {
        return starNum;
    }

    public void setStarNum(String starNum) {
        this.starNum = starNum;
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

    public String getViceTitle() {
        return viceTitle;
    }

    public void setViceTitle(String viceTitle) {
        this.viceTitle = viceTitle;
    }

    public String getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(String isOpen) {
        this.isOpen = isOpen;
    }

    public String getCollTrue() {
        return collTrue;
    }

    public void setCollTrue(String collTrue) {
        this.collTrue = collTrue;
    }

    public String getEvalType() {
        return evalType;
    }

    public void setEvalType(String evalType) {
        this.evalType = evalType;
    }
}
