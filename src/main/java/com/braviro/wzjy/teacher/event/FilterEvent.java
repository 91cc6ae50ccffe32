/*
 * Carries no fields, so only its type can tell receivers anything.
 */
package com.braviro.wzjy.teacher.event;

public class FilterEvent {
    // 不需要参数

    public FilterEvent() {}
}
