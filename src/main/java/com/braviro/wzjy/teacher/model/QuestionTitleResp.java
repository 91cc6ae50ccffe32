/*
 * Pairs a QuestionPaperDetail, held as paperPublish, with a list of QuestionTitleItemBean. Both
 * are exposed through plain getters and setters.
 */
package com.braviro.wzjy.teacher.model;

import java.util.List;

public class QuestionTitleResp {


    private QuestionPaperDetail paperPublish;

    public QuestionPaperDetail getPaperPublish() {
        return paperPublish;
    }

    public void setPaperPublish(QuestionPaperDetail paperPublish) {
        this.paperPublish = paperPublish;
    }

    /**
     * Because the field name itself starts with "get", its accessors are getGetTestTitlebarOptions
     * and setGetTestTitlebarOptions.
     */
    private List<QuestionTitleItemBean> getTestTitlebarOptions;

    public List<QuestionTitleItemBean> getGetTestTitlebarOptions() {
        return getTestTitlebarOptions;
    }

    public void setGetTestTitlebarOptions(List<QuestionTitleItemBean> getTestTitlebarOptions) {
        this.getTestTitlebarOptions = getTestTitlebarOptions;
    }
}
