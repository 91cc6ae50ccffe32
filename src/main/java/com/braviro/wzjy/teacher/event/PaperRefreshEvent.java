/*
 * Carries no fields; ExamRelFragment reloads its list from page 1 when it receives one.
 */
package com.braviro.wzjy.teacher.event;

public class PaperRefreshEvent {

    public PaperRefreshEvent() {
    }
}
