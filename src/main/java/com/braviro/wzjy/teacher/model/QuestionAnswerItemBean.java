/*
 * One answer record: mark, answer text, answer way, correctness, creation time, publish and score
 * ids, source name, and picture strings. The nested list has this same type, so answers can form a
 * tree of any depth. Every accessor is a plain getter or setter with no checks.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class QuestionAnswerItemBean {

    /**
     * The four int fields read 0 when never set, so a 0 cannot by itself tell a missing value from
     * a real zero.
     */
    private int mark;
    private String answer;
    private int answerWay;
    private int correct;
    /**
     * The three long fields also read 0 when never set.
     */
    private long createTime;
    private long paperPublishId;
    private long paperTestScoreId;
    private String sourceName;
    /**
     * Each child is another QuestionAnswerItemBean and can hold its own children. The field is
     * null when no list was set.
     */
    private List<QuestionAnswerItemBean> paperStuChildAnswer;
    /**
     * Null until set, like every reference field here.
     */
    private List<String> piclist;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public int getAnswerWay() {
        return answerWay;
    }

    public void setAnswerWay(int answerWay) {
        this.answerWay = answerWay;
    }

    public int getCorrect() {
        return correct;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getPaperPublishId() {
        return paperPublishId;
    }

    public void setPaperPublishId(long paperPublishId) {
        this.paperPublishId = paperPublishId;
    }

    public List<QuestionAnswerItemBean> getPaperStuChildAnswer() {
        return paperStuChildAnswer;
    }

    public void setPaperStuChildAnswer(List<QuestionAnswerItemBean> paperStuChildAnswer) {
        this.paperStuChildAnswer = paperStuChildAnswer;
    }

    public long getPaperTestScoreId() {
        return paperTestScoreId;
    }

    public void setPaperTestScoreId(long paperTestScoreId) {
        this.paperTestScoreId = paperTestScoreId;
    }

    public List<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(List<String> piclist) {
        this.piclist = piclist;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
