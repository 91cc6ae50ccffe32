/*
 * Holds one student's score entry, with a user id, name, score and creation date. Every field is a
 * String, so no numeric or date checks happen here; callers must parse score and createDate
 * themselves.
 */
package com.braviro.wzjy.teacher.model.preview;

public class CorrectScoreStatisBean {
    private String userId;
    private String name;
    private String score;
    private String createDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
