/*
 * Holds one calendar entry for a class session: its id, names, subject, an int status code, start
 * time and date, plus three flags for whether that day has a session, preview resources and
 * homework. All values are stored and returned unchanged. Times and dates are kept as strings, so
 * any ordering or parsing happens outside this class. Because it implements Serializable, Java
 * serialization needs every field type to be serializable too, and String, boolean and int all
 * are.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class HdktCalendarItem implements Serializable {

    /**
     * currId : 课次Id
     * isHaveCurr : 是否有课
     * isHavePreview : 是否有资源
     * isHaveHomeWork : 是否有作业
     * currStatus : 上课状态
     * startTime : 开始时间
     * dateTime : 年月日
     */
    private String currId;
    /**
     * These is-prefixed boolean fields use isHaveCurr/setHaveCurr style accessors, so under
     * JavaBeans naming the property is haveCurr rather than isHaveCurr.
     */
    private boolean isHaveCurr;
    private boolean isHavePreview;
    private boolean isHaveHomeWork;
    private int currStatus;
    private String startTime;
    private String dateTime;
    private String currName;
    private String subjectName;
    private String name;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCurrStatus() {
        return currStatus;
    }

    public void setCurrStatus(int currStatus) {
        this.currStatus = currStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }


    public boolean isHaveCurr() {
        return isHaveCurr;
    }

    public void setHaveCurr(boolean haveCurr) {
        isHaveCurr = haveCurr;
    }

    public boolean isHavePreview() {
        return isHavePreview;
    }

    public void setHavePreview(boolean havePreview) {
        isHavePreview = havePreview;
    }

    public boolean isHaveHomeWork() {
        return isHaveHomeWork;
    }

    public void setHaveHomeWork(boolean haveHomeWork) {
        isHaveHomeWork = haveHomeWork;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }
}
