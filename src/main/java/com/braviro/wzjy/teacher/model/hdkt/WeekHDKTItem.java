/*
 * Holds a date string and a currCount int; the count reads 0 until setCurrCount runs, and the date
 * is never parsed.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class WeekHDKTItem {
    private String date;
    private int currCount;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getCurrCount() {
        return currCount;
    }

    public void setCurrCount(int currCount) {
        this.currCount = currCount;
    }
}
