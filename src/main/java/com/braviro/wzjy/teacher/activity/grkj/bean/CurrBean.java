/*
 * Holds a course entry with a numeric id, a name, a start time, a finished value and a count,
 * through plain getters and setters. Unlike Curr2Bean, the id here is a long, so it defaults to 0
 * rather than null.
 */
package com.braviro.wzjy.teacher.activity.grkj.bean;

public class CurrBean {

    private long hd_curr_id;
    private String currName;
    private String start_time;
    /**
     * An int, not a boolean; nothing here limits it to 0 or 1.
     */
    private int finished;

    /**
     * Stays 0 until setCount is called.
     */
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getHd_curr_id() {
        return hd_curr_id;
    }

    public void setHd_curr_id(long hd_curr_id) {
        this.hd_curr_id = hd_curr_id;
    }

    public String getCurrName() {
        return currName;
    }

    public void setCurrName(String currName) {
        this.currName = currName;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getFinished() {
        return finished;
    }

    public void setFinished(int finished) {
        this.finished = finished;
    }
}
