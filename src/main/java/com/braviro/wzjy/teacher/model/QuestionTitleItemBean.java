/*
 * Holds a question's id, type name, answer type code, correct value and a flag for whether it has
 * children.
 */
package com.braviro.wzjy.teacher.model;

public class QuestionTitleItemBean {
    private String id;
    private String questionTypeName;
    private int answerType;
    /**
     * correct is kept as a String, not a boolean, so any text may be stored in it.
     */
    private String correct;
    private boolean hasChild;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionTypeName() {
        return questionTypeName;
    }

    public void setQuestionTypeName(String questionTypeName) {
        this.questionTypeName = questionTypeName;
    }

    public int getAnswerType() {
        return answerType;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    /**
     * Named hasChild() rather than isHasChild(), so JavaBeans-style introspection finds no getter
     * for this flag and callers must invoke it directly.
     */
    public boolean hasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }
}
