/*
 * Holds one correction task's result: a score kept as a String, a teacher comment and a list of
 * CorrectImgAddressBean image entries, all stored as given.
 */
package com.braviro.wzjy.teacher.model.preview;

import java.io.Serializable;
import java.util.List;

public class CorrectCourseTaskBean implements Serializable{
    /**
     * The score is text, so any arithmetic on it needs parsing first.
     */
    private String score;
    private List<CorrectImgAddressBean> imageAddress;
    private String comment;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public List<CorrectImgAddressBean> getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(List<CorrectImgAddressBean> imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
