/*
 * Holds the display state of one question entry in a list: whether it is a title row, has
 * children, is finished or is right, plus its index, id, type name and a frontTitles count. The
 * fields only store what callers set.
 */
package com.braviro.wzjy.teacher.model.sjdt;

public class QuestionItem {
    private boolean hasChild;
    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
    public boolean isTitle() {
        return isTitle;
    }

    public void setTitle(boolean title) {
        isTitle = title;
    }

    /**
     * Starts false and is written by setTitle, which pairs with isTitle() as the boolean
     * accessors.
     */
    private boolean isTitle = false;

    public int getQuestionIndex() {
        return questionIndex;
    }

    public void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    private int questionIndex;

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    private String questionId;

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    private String questionTypeName;

    public boolean isFinished() {
        return isFinished;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    private boolean isFinished = false;

    private int frontTitles;

    public int getFrontTitles() {
        return frontTitles;
    }

    public void setFrontTitles(int frontTitles) {
        this.frontTitles = frontTitles;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    /**
     * Unlike isTitle and isFinished, this starts true, so a new item counts as right until
     * setRight(false) is called.
     */
    private boolean isRight = true;

}
