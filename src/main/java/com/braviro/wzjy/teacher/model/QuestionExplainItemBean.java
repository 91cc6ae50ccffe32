/*
 * Explanation data for one question: answer, a path named microExplainPath, options, child info as
 * a list of strings, text parsing and a title. Each field has a plain getter and setter with no
 * checks, and each is null until set.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class QuestionExplainItemBean {

    private String answer;
    private String microExplainPath;
    private String options;
    /**
     * Plain strings, unlike the QuestionChildItem objects used elsewhere for child questions.
     */
    private List<String> questionChildInfo;
    private String textParsing;
    private String title;

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getMicroExplainPath() {
        return microExplainPath;
    }

    public void setMicroExplainPath(String microExplainPath) {
        this.microExplainPath = microExplainPath;
    }

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public List<String> getQuestionChildInfo() {
        return questionChildInfo;
    }

    public void setQuestionChildInfo(List<String> questionChildInfo) {
        this.questionChildInfo = questionChildInfo;
    }

    public String getTextParsing() {
        return textParsing;
    }

    public void setTextParsing(String textParsing) {
        this.textParsing = textParsing;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
