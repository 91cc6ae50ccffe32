/*
 * Carries a single public int, fragment, passed in at construction.
 */
package com.braviro.wzjy.teacher.event;

public class ReflushEvent {

    public  int fragment;
    public ReflushEvent(int fragment) {
        this.fragment = fragment;
    }
}
