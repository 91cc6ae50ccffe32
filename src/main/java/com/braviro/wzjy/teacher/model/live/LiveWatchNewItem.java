/*
 * Serializable item with String fields plus a primitive courseNum and an isNewRecord flag; unlike
 * the String fields, those two are never null and default to 0 and false.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;

public class LiveWatchNewItem implements Serializable {



    private String curriculumId;
    private String title;
    private String imageAddress;
    private String stateLab;
    private String liveStartTime;
    private String imageNewAddress;
    /**
     * A primitive int, so a missing value reads as 0 and cannot be told apart from a real zero.
     */
    private int courseNum;
    /**
     * The accessors isNewRecord and setNewRecord follow the JavaBeans boolean pattern, so bean
     * introspection sees a property named newRecord, not isNewRecord.
     */
    private boolean isNewRecord;

    public boolean isNewRecord() {
        return isNewRecord;
    }

    public void setNewRecord(boolean newRecord) {
        isNewRecord = newRecord;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getStateLab() {
        return stateLab;
    }

    public void setStateLab(String stateLab) {
        this.stateLab = stateLab;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public String getImageNewAddress() {
        return imageNewAddress;
    }

    public void setImageNewAddress(String imageNewAddress) {
        this.imageNewAddress = imageNewAddress;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

}
