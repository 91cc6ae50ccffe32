/*
 * Holds eight String fields describing a course entry, with plain getters and setters and no
 * logic. Every value, including the ids and the start and end times, is kept as text, and nothing
 * here parses, checks or formats it. The default constructor leaves every field null until a
 * setter runs.
 */
package com.braviro.wzjy.teacher.activity.grkj.bean;

public class Curr2Bean {

    private String HD_CURR_ID;
    private String CURR_NAME;
    private String TEACHERNAME;
    private String CREATE_ID;
    /**
     * Both times are raw strings, so nothing here orders or compares them.
     */
    private String END_TIME;
    private String START_TIME;
    private String SUBJECT_NAME;
    private String CLASS_ID;

    public String getHD_CURR_ID() {
        return HD_CURR_ID;
    }

    public void setHD_CURR_ID(String HD_CURR_ID) {
        this.HD_CURR_ID = HD_CURR_ID;
    }

    public String getCURR_NAME() {
        return CURR_NAME;
    }

    public void setCURR_NAME(String CURR_NAME) {
        this.CURR_NAME = CURR_NAME;
    }

    public String getTEACHERNAME() {
        return TEACHERNAME;
    }

    public void setTEACHERNAME(String TEACHERNAME) {
        this.TEACHERNAME = TEACHERNAME;
    }

    public String getCREATE_ID() {
        return CREATE_ID;
    }

    public void setCREATE_ID(String CREATE_ID) {
        this.CREATE_ID = CREATE_ID;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getSUBJECT_NAME() {
        return SUBJECT_NAME;
    }

    public void setSUBJECT_NAME(String SUBJECT_NAME) {
        this.SUBJECT_NAME = SUBJECT_NAME;
    }

    public String getCLASS_ID() {
        return CLASS_ID;
    }

    public void setCLASS_ID(String CLASS_ID) {
        this.CLASS_ID = CLASS_ID;
    }
}
