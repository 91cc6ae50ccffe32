package com.braviro.wzjy.teacher.model.hdkt;

/**
 * 今日互动课堂，字段同日历课次
 */
public class todayTeacHdCurrBean extends HdktCalendarItem {
}
