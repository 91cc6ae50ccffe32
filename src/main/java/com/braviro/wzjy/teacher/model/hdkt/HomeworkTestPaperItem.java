/*
 * Pairs a paper id with a textName string; both start null and are set through their own setters.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class HomeworkTestPaperItem {
    private String paperId;
    private String textName;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getTextName() {
        return textName;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }
}
