/*
 * Holds five aggregate totals for a question, all stored as Strings. allStudent and studentCount,
 * and finishCount and answered, are separate keys, and nothing here checks that they agree.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class countBean implements Serializable {

    /**
     * allStudent : 11
     * finishCount : 12
     * correctCount : 13
     * studentCount : 11
     * answered : 12
     */

    private String allStudent;
    /**
     * Dividing finishCount by allStudent needs Integer.parseInt on both and a zero check first,
     * since a "0" total makes int division throw ArithmeticException.
     */
    private String finishCount;
    private String correctCount;
    private String studentCount;
    private String answered;

    public String getAllStudent() {
        return allStudent;
    }

    public void setAllStudent(String allStudent) {
        this.allStudent = allStudent;
    }

    public String getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(String finishCount) {
        this.finishCount = finishCount;
    }

    public String getCorrectCount() {
        return correctCount;
    }

    public void setCorrectCount(String correctCount) {
        this.correctCount = correctCount;
    }

    public String getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(String studentCount) {
        this.studentCount = studentCount;
    }

    public String getAnswered() {
        return answered;
    }

    public void setAnswered(String answered) {
        this.answered = answered;
    }
}
