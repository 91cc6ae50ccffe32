/*
 * Holds statistics for a whole hall test: student and finish counts as int, totalScore as long,
 * avgScore as double, pass and excellent rates as preformatted Strings, and a list of per-student
 * scores. The class only stores values and computes nothing, so the average, the rates and the
 * list are not kept in step with each other here.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.util.List;

public class getHallTestStaticBean {

    /**
     * allStudent : 50
     * finishCount : 3
     * passRate : 66.67%
     * excellentRate : 33.33%
     * avgScore : 66.67
     * totalScore : 200
     * studentExamStatic : [{"score":98,"studentName":"aaa","studentId":"1"},{"score":75,"studentName":"bbb","studentId":"1"},{"score":63,"studentName":"ccc","studentId":"1"}]
     */

    private int allStudent;
    private int finishCount;
    /**
     * A long gives the summed score room beyond int range. avgScore is a double, so display code
     * decides how it is rounded.
     */
    private long totalScore;
    private double avgScore;
    /**
     * The rates are text such as a number followed by a percent sign, so numeric use means
     * stripping that sign before Double.parseDouble.
     */
    private String passRate;
    private String excellentRate;
    private List<HallTestScoreItemBean> studentExamStatic;

    public int getAllStudent() {
        return allStudent;
    }

    public void setAllStudent(int allStudent) {
        this.allStudent = allStudent;
    }

    public int getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(int finishCount) {
        this.finishCount = finishCount;
    }

    public long getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(long totalScore) {
        this.totalScore = totalScore;
    }

    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getExcellentRate() {
        return excellentRate;
    }

    public void setExcellentRate(String excellentRate) {
        this.excellentRate = excellentRate;
    }

    public List<HallTestScoreItemBean> getStudentExamStatic() {
        return studentExamStatic;
    }

    public void setStudentExamStatic(List<HallTestScoreItemBean> studentExamStatic) {
        this.studentExamStatic = studentExamStatic;
    }

}
