/*
 * Wraps one QuestionAnswerBean, held as pageAnswer, with a single getter and setter.
 */
package com.braviro.wzjy.teacher.model;

public class QuestionAnswerRespBean {

    private QuestionAnswerBean pageAnswer;

    public QuestionAnswerBean getPageAnswer() {
        return pageAnswer;
    }

    public void setPageAnswer(QuestionAnswerBean pageAnswer) {
        this.pageAnswer = pageAnswer;
    }
}
