/*
 * Describes one option of an in-class question: its id, label, option text and correctness flag,
 * plus int counters for correct answers, total people and selection.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class quesContentBean implements Serializable {

    /**
     * isCorrect : 0
     * questionLable : A
     * questionContent : 选项A
     */
    private String id;// 问题id
    private String questionLable;//题目标签 A iCP
    private String questionContent;// 选项内容
    /**
     * isCorrect is text, so code must test equals("1") rather than use a boolean; null means the
     * flag was never set.
     */
    private String isCorrect;//是否是正确答案 0错误 1正确
    /**
     * A rate from these ints must be computed in floating point. For example, mNum 3 of totalNum 4
     * gives 0 in int arithmetic, and a totalNum of 0 would throw ArithmeticException.
     */
    private int mNum;// 答对人数
    private int totalNum;// 总人数
    private int isSelect;// 是否选择 0否 1是

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionLable() {
        return questionLable;
    }

    public void setQuestionLable(String questionLable) {
        this.questionLable = questionLable;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getIsCorrect() {
        return isCorrect;
    }

    public void setIsCorrect(String isCorrect) {
        this.isCorrect = isCorrect;
    }

    public int getmNum() {
        return mNum;
    }

    public void setmNum(int mNum) {
        this.mNum = mNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }
}
