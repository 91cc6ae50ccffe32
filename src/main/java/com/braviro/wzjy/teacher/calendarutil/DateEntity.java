/*
 * Adds today, weekday and in-month flags to a calendar day for the month grid.
 */
package com.braviro.wzjy.teacher.calendarutil;

import java.io.Serializable;

public class DateEntity extends BaseDateEntity implements Serializable{
    private static final long serialVersionUID = -6053739977785155088L;
    public boolean isNowDate;
    public int weekDay;
    //true表示该日期属于当前的月份
    public  boolean isSelfMonthDate;
    public  boolean hasRecord=false;
    /**
     * Hides the inherited date field; the base constructors never set this one.
     */
    public int date;

    public DateEntity(int year,int month,int day) {
        super(year, month, day);
    }
}
