/*
 * Describes one option of a question: label, option, optionTxt and an isCorrect flag as Strings,
 * plus mNum, totalNum and isSelect as ints. Its layout mirrors quesContentBean, with different
 * field names for the label and option text.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;

public class quesBodyNewBean implements Serializable{
    /**
     * label : A
     * option : 1
     * isCorrect : 1
     * optionTxt :  2
     */

    private String label;
    private String option;
    private String optionTxt;
    /**
     * isCorrect is a String, so a check must compare text such as "1" with equals rather than
     * treat the field as a boolean.
     */
    private String isCorrect;
    /**
     * The int fields default to 0, so an option never filled in reads as unselected with zero
     * counts. A share such as mNum / totalNum needs a zero check on totalNum.
     */
    private int mNum;
    private int totalNum;
    private int isSelect;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getOptionTxt() {
        return optionTxt;
    }

    public void setOptionTxt(String optionTxt) {
        this.optionTxt = optionTxt;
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
