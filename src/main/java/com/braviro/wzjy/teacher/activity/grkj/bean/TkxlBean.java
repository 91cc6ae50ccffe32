/*
 * Plain mutable holder for one record: course name, creator name, test name, an integer status,
 * the record's id and its course id. It has only getters and setters and no logic.
 */
package com.braviro.wzjy.teacher.activity.grkj.bean;

public class TkxlBean {
    private String courseName;
    private String creatorName;
    private String testName;
    /**
     * A primitive, so it reads 0 when the source never sets it.
     */
    private int status;
    private String id;
    private String courseId;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getTestName() {
        return testName;
    }

    public void setTestName(String testName) {
        this.testName = testName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }
}
