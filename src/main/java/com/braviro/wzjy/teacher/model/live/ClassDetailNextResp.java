/*
 * Holds four String values that are set and read back unchanged; none is parsed or checked, and
 * the class is not Serializable.
 */
package com.braviro.wzjy.teacher.model.live;

public class ClassDetailNextResp {


    /**
     * The sum fields are kept as text, so any arithmetic on courseSum or completeSum must parse
     * them first, and a null or non-numeric value fails at that point.
     */
    private String courseSum;
    private String completeSum;
    private String nextCourse;
    private String studyState;

    public String getCourseSum() {
        return courseSum;
    }

    public void setCourseSum(String courseSum) {
        this.courseSum = courseSum;
    }

    public String getCompleteSum() {
        return completeSum;
    }

    public void setCompleteSum(String completeSum) {
        this.completeSum = completeSum;
    }

    public String getNextCourse() {
        return nextCourse;
    }

    public void setNextCourse(String nextCourse) {
        this.nextCourse = nextCourse;
    }

    public String getStudyState() {
        return studyState;
    }

    public void setStudyState(String studyState) {
        this.studyState = studyState;
    }

}
