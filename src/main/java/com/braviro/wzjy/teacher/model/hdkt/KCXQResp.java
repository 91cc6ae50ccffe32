/*
 * Aggregates a session detail response: currInfo as ClassDate, a yuxi list of YuxiItem, and the
 * HomeworkDate, NoteDate and FuxiDate sections. Each section is an independent reference that
 * stays null until set, so readers must null-check every section before reaching into its lists.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.util.List;

public class KCXQResp {

    private ClassDate currInfo;//课次详情
    private List<YuxiItem> yuxi;//预习
    private HomeworkDate homework;//作业
    private NoteDate noteList;//笔记 预留
    private FuxiDate fuxi;//复习

    public ClassDate getCurrInfo() {
        return currInfo;
    }

    public void setCurrInfo(ClassDate currInfo) {
        this.currInfo = currInfo;
    }

    public List<YuxiItem> getYuxi() {
        return yuxi;
    }

    public void setYuxi(List<YuxiItem> yuxi) {
        this.yuxi = yuxi;
    }

    public HomeworkDate getHomework() {
        return homework;
    }

    public void setHomework(HomeworkDate homework) {
        this.homework = homework;
    }

    public NoteDate getNoteList() {
        return noteList;
    }

    public void setNoteList(NoteDate noteList) {
        this.noteList = noteList;
    }

    public FuxiDate getFuxi() {
        return fuxi;
    }

    public void setFuxi(FuxiDate fuxi) {
        this.fuxi = fuxi;
    }
}
