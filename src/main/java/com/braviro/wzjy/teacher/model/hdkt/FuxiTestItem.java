/*
 * Pairs a paper id with its content text; both are plain Strings that stay null until set.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class FuxiTestItem {
    private String paperId;
    private String content;

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
