/*
 * Describes one paper entry with an id, a paper name, a grade, a course, a creation time and a
 * select flag, and can be written through Java serialization.
 */
package com.braviro.wzjy.teacher.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialized version is computed from the class shape and
 * changes when fields are added or removed.
 */
public class ResLibExamItemBean implements Serializable {
    private String id;
    private String paperName;
    private String gradeName;
    private String courseName;
    /**
     * createTime is a plain String; no date format is parsed or checked here.
     */
    private String createTime;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
