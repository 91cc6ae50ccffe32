/*
 * Holds a question's content, analysis, a choose type code, the correct answer and a list of
 * quesBodyNewBean parts, and is Serializable.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.List;

public class quesInfoNewBean implements Serializable {
    private String questionContent;
    private String analysis;
    /**
     * An int code that defaults to 0; no range is checked.
     */
    private int chooseType;
    private String correctAnswer;
    /**
     * Java serialization also writes the list's elements, so serializing this object succeeds only
     * if the quesBodyNewBean instances are serializable too.
     */
    private List<quesBodyNewBean> quesBody;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public int getChooseType() {
        return chooseType;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public List<quesBodyNewBean> getQuesBody() {
        return quesBody;
    }

    public void setQuesBody(List<quesBodyNewBean> quesBody) {
        this.quesBody = quesBody;
    }
}
