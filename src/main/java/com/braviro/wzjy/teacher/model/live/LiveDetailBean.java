/*
 * Serializable aggregate of String fields plus three lists, of LiveEvalBean, LiveDocumentBean and
 * LiveDiscussBean; nothing is derived or validated, and each getter returns exactly what its
 * setter stored.
 */
package com.braviro.wzjy.teacher.model.live;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization walks every non-transient field, so writing this object succeeds only if each
 * list instance and every element in it is Serializable; LiveEvalBean and LiveDiscussBean
 * implement it, and any element that does not makes writeObject throw NotSerializableException.
 */
public class LiveDetailBean implements Serializable{
    private String liveName;
    private String condition;
    private String transUrl;
    /**
     * The eval, documentData and discuss lists start as null, not empty, so check for null before
     * iterating any of them.
     */
    private List<LiveEvalBean> eval;

    private  String webinarId;
    private  String liveDuration;
    private  String imageAddress;
    private  String currId;
    private String liveStartTime;

    private List<LiveDocumentBean> documentData;
    /**
     * liveState, condition and playBack are free-form Strings that no method maps to states, so
     * compare them with the literal on the left, because calling equals on a null field throws
     * NullPointerException.
     */
    private String liveState;
    private String subject;
    /**
     * The accessors getkValue and setkValue use a lowercase k, which JavaBeans introspection maps
     * to the property name kValue.
     */
    private String kValue;
    private String email;

    private List<LiveDiscussBean> discuss;

    private String introduce;
    private String playBack;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getkValue() {
        return kValue;
    }

    public void setkValue(String kValue) {
        this.kValue = kValue;
    }

    public String getLiveState() {
        return liveState;
    }

    public void setLiveState(String liveState) {
        this.liveState = liveState;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }


    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getPlayBack() {
        return playBack;
    }

    public void setPlayBack(String playBack) {
        this.playBack = playBack;
    }

    public String getLiveName() {
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }

    public void setLiveStartTime(String liveStartTime) {
        this.liveStartTime = liveStartTime;
    }

    public List<LiveDocumentBean> getDocumentData() {
        return documentData;
    }

    public void setDocumentData(List<LiveDocumentBean> documentData) {
        this.documentData = documentData;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<LiveEvalBean> getEval() {
        return eval;
    }

    public void setEval(List<LiveEvalBean> eval) {
        this.eval = eval;
    }

    public String getWebinarId() {
        return webinarId;
    }

    public void setWebinarId(String webinarId) {
        this.webinarId = webinarId;
    }

    public String getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(String liveDuration) {
        this.liveDuration = liveDuration;
    }

    public String getImageAddress() {
        return imageAddress;
    }

    public void setImageAddress(String imageAddress) {
        this.imageAddress = imageAddress;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public String getTransUrl() {
        return transUrl;
    }

    public void setTransUrl(String transUrl) {
        this.transUrl = transUrl;
    }

    public List<LiveDiscussBean> getDiscuss() {
        return discuss;
    }

    public void setDiscuss(List<LiveDiscussBean> discuss) {
        this.discuss = discuss;
    }
}
