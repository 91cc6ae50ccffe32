/*
 * Wraps one row of a session detail list: an int type plus one slot for each payload kind
 * (YuxiItem, FuxiTestItem, FuxiKCJTItem, FuxiHDWDItem, HomeworkTadkItem, HomeworkTestPaperItem,
 * NoteItem). The setters are independent, and nothing here checks that the filled slot matches
 * type. Unset slots stay null.
 */
package com.braviro.wzjy.teacher.model.hdkt;

public class HdktDetailItem {

    private YuxiItem yuxiItem;
    /**
     * Readers should branch on this value before picking a getter. It defaults to 0, the first
     * code in the inline list, and codes outside 0 to 3 are stored without complaint.
     */
    private int type;//0 预习 1作业 2笔记 3主信息
    private FuxiTestItem fuxiTestItem;//复习测试题
    private FuxiKCJTItem fuxiKCJTItem;//复习课程截图
    private FuxiHDWDItem fuxiHDWDItem;//复习互动问答
    private HomeworkTadkItem homeworkTadkItem;//作业直播
    private HomeworkTestPaperItem homeworkTestPaperItem;//作业
    private NoteItem noteItem;

    public NoteItem getNoteItem() {
        return noteItem;
    }

    public void setNoteItem(NoteItem noteItem) {
        this.noteItem = noteItem;
    }

    public HomeworkTestPaperItem getHomeworkTestPaperItem() {
        return homeworkTestPaperItem;
    }

    public void setHomeworkTestPaperItem(HomeworkTestPaperItem homeworkTestPaperItem) {
        this.homeworkTestPaperItem = homeworkTestPaperItem;
    }

    public HomeworkTadkItem getHomeworkTadkItem() {
        return homeworkTadkItem;
    }

    public void setHomeworkTadkItem(HomeworkTadkItem homeworkTadkItem) {
        this.homeworkTadkItem = homeworkTadkItem;
    }

    public FuxiHDWDItem getFuxiHDWDItem() {
        return fuxiHDWDItem;
    }

    public void setFuxiHDWDItem(FuxiHDWDItem fuxiHDWDItem) {
        this.fuxiHDWDItem = fuxiHDWDItem;
    }

    public FuxiKCJTItem getFuxiKCJTItem() {
        return fuxiKCJTItem;
    }

    public void setFuxiKCJTItem(FuxiKCJTItem fuxiKCJTItem) {
        this.fuxiKCJTItem = fuxiKCJTItem;
    }

    public FuxiTestItem getFuxiTestItem() {
        return fuxiTestItem;
    }

    public void setFuxiTestItem(FuxiTestItem fuxiTestItem) {
        this.fuxiTestItem = fuxiTestItem;
    }

    public YuxiItem getYuxiItem() {
        return yuxiItem;
    }

    public void setYuxiItem(YuxiItem yuxiItem) {
        this.yuxiItem = yuxiItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
