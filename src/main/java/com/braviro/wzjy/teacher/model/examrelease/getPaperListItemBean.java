/*
 * Describes one paper listing with names, status, grade, course, an answer type code, a creator,
 * three time strings, a source code and a use count; every field is independent and set on its
 * own.
 */
package com.braviro.wzjy.teacher.model.examrelease;

public class getPaperListItemBean {
    /**
     * A boxed Long, so it can be null; unboxing it to long while unset throws
     * NullPointerException.
     */
    private Long id;
    /**
     * paperName and testName are separate fields, and neither is filled from the other.
     */
    private String paperName;
    private String testName;
    /**
     * status is a String rather than a number, so comparing it needs equals, since == compares
     * references.
     */
    private String status;
    private String gradeName;
    private String courseName;
    private int answerType;
    /**
     * createTime, startTime and finishTime are unparsed Strings; nothing here checks that
     * startTime comes before finishTime.
     */
    private String createTime;
    private String creatorName;
    private String startTime;
    private String finishTime;
    /**
     * source, useCount and answerType are primitive ints, so an unset value reads as 0 rather than
     * null.
     */
    private int source;
    private int useCount;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getUseCount() {
        return useCount;
    }

    public void setUseCount(int useCount) {
        this.useCount = useCount;
    }
}
