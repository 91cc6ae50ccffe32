/*
 * Serializable entry pairing a question's author, text and time with a list of LiveDiscussItemBean
 * answers; LiveDetailBean keeps a list of these in its discuss field.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

public class LiveDiscussBean implements Serializable{


    private String createName;
    private String questionContent;
    private String questionTime;
    /**
     * Null until set; serializing a non-null list also requires its LiveDiscussItemBean elements
     * to be Serializable, or writeObject fails.
     */
    private List<LiveDiscussItemBean> answer;

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
    }

    public String getQuestionTime() {
        return questionTime;
    }

    public void setQuestionTime(String questionTime) {
        this.questionTime = questionTime;
    }

    public List<LiveDiscussItemBean> getAnswer() {
        return answer;
    }

    public void setAnswer(List<LiveDiscussItemBean> answer) {
        this.answer = answer;
    }
}
