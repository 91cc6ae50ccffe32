package com.braviro.wzjy.teacher.model.hdkt;

/**
 * 课次信息，字段同日历课次
 */
public class ClassDate extends HdktCalendarItem {
}
