/*
 * Holds one answer entry with a name, a photo, the answer text, a picture list, a finished flag
 * and an answer type.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.io.Serializable;
import java.util.ArrayList;

public class listanswerBean implements Serializable {
    private String name;
    private String photo;
    private String myanswer;
    /**
     * An ArrayList of Strings, so it serializes along with the object; it stays null until
     * setPiclist runs.
     */
    private ArrayList<String> piclist;
    private boolean isFinish;
    private String answerType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getMyanswer() {
        return myanswer;
    }

    public void setMyanswer(String myanswer) {
        this.myanswer = myanswer;
    }

    public ArrayList<String> getPiclist() {
        return piclist;
    }

    public void setPiclist(ArrayList<String> piclist) {
        this.piclist = piclist;
    }

    /**
     * Because the field itself is named isFinish, the accessors become isIsFinish and setIsFinish,
     * and the bean property is named isFinish.
     */
    public boolean isIsFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }
}
