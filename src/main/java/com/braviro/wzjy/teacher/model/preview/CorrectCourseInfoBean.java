/*
 * Carries the summary of one course being corrected: its id and names, the teacher's name and
 * photo, and the student and submission counts. Every value is a String set and read through plain
 * accessors.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.io.Serializable;

public class CorrectCourseInfoBean implements Serializable{
    /**
     * currId has the same String form that CourseBean uses for its course id.
     */
    private String currId;
    /**
     * The counts are Strings, not numbers, so a caller comparing finishedCount with studentCount
     * must parse both and handle null or non-numeric text itself.
     */
    private String studentCount; //学生总数
    private String finishedCount;//已提交的
    private String teacherName;  //老师名字
    private String teacherPhoto; //老师头像
    private String currName;     //课程名称
    private String subjectName;  //科目名称

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(String finishedCount) {
        this.finishedCount = finishedCount;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherPhoto() {
        return teacherPhoto;
    }

    public void setTeacherPhoto(String teacherPhoto) {
        this.teacherPhoto = teacherPhoto;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }
}
