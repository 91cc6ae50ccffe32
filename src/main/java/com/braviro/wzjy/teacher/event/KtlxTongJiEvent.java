/*
 * Holds a set of statistics fields with getters and setters and no logic. Nothing here derives one
 * field from another, so avgScore and the two rates agree with allStudent, finishCount and
 * totalScore only if whoever fills the object sets them together.
 */
package com.braviro.wzjy.teacher.event;

public class KtlxTongJiEvent {
    private int allStudent;         //总学生数
    private int finishCount;        //总完成数
    private long totalScore;        //总分和
    private double avgScore;        //平均分
    /**
     * A String rather than a number, so any percent sign or rounding is up to the caller that sets
     * it; the same holds for excellentRate.
     */
    private String passRate;        //及格率
    private String excellentRate;   //优秀率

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
}
