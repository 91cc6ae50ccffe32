/*
 * Pairs a subject id with its display name. Both are plain Strings with no checks.
 */
package com.braviro.wzjy.teacher.model.readycourse;

public class SubjectBean {
    private String subjectId;
    private String name;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
