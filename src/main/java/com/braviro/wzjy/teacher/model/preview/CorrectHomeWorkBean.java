/*
 * Describes one homework entry with subjectName, currName, dataName, textName and className,
 * finished and total student counts, a type, a dataLibId and a currId.
 */
package com.braviro.wzjy.teacher.model.preview;

public class CorrectHomeWorkBean {
    private String subjectName;
    private String currName;
    private String dataName;
    private String textName;
    private String className;
    /**
     * finishedCount and studentCount are independent ints that start at 0, and nothing keeps
     * finishedCount at or below studentCount.
     */
    private int finishedCount;
    /**
     * Both counts are ints, so a ratio computed as finishedCount / studentCount truncates (3 / 4
     * gives 0), and a studentCount of 0 makes that division throw ArithmeticException.
     */
    private int studentCount;
    /**
     * type is a free String with no allowed values checked.
     */
    private String type;
    private String dataLibId;
    /**
     * currId and dataLibId are plain Strings set independently, and neither setter validates them.
     */
    private String currId;

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDataLibId() {
        return dataLibId;
    }

    public void setDataLibId(String dataLibId) {
        this.dataLibId = dataLibId;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }
}
