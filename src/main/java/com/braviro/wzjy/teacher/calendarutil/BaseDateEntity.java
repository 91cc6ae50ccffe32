/*
 * Holds one calendar day's year, month and day, either given directly or parsed from the date-time
 * text of the first attached calendar item.
 */
package com.braviro.wzjy.teacher.calendarutil;

import com.braviro.wzjy.teacher.model.hdkt.HdktCalendarItem;

import java.util.List;

public class BaseDateEntity {

    public int date;
    public int year;
    public int month;
    public int day;

    public List<HdktCalendarItem> calendarItems;

    public BaseDateEntity(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public BaseDateEntity(List<HdktCalendarItem> items) {
        calendarItems = items;
        if (calendarItems.size() <= 0)
            return;
        HdktCalendarItem calendarItem = calendarItems.get(0);
        // A missing item or text shorter than ten characters sets all parts to zero instead of
        // parsing.
        if (calendarItem == null || calendarItem.getDateTime() == null || (calendarItem.getDateTime().length() < 10)) {
            year = 0;
            month = 0;
            day = 0;
            return;
        }
        try {
            // Reads fixed positions: characters 0-3 are the year, 5-6 the month and 8-9 the day. A
            // part that fails to parse zeroes all three and leaves date unset.
            year = Integer.parseInt(calendarItem.getDateTime().substring(0, 4));
            month = Integer.parseInt(calendarItem.getDateTime().substring(5, 7));
            day = Integer.parseInt(calendarItem.getDateTime().substring(8, 10));
            // For example, year 12, month 3 and day 4 pack to 120304.
            date = year * 10000 + month * 100 + day;
        } catch (Exception e) {
            e.printStackTrace();
            year = 0;
            month = 0;
            day = 0;
        }
    }
}
