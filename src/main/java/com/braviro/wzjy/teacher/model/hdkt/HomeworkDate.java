/*
 * Carries the homework section as two lists: TastList of HomeworkTadkItem and TestPaperId of
 * HomeworkTestPaperItem. Both are stored and returned by reference and stay null until set.
 */
package com.braviro.wzjy.teacher.model.hdkt;

import java.util.List;

public class HomeworkDate {

    private List<HomeworkTadkItem> TastList;//任务直播
    private List<HomeworkTestPaperItem> TestPaperId;//作业

    public List<HomeworkTadkItem> getTastList() {
        return TastList;
    }

    public void setTastList(List<HomeworkTadkItem> tastList) {
        TastList = tastList;
    }

    public List<HomeworkTestPaperItem> getTestPaperId() {
        return TestPaperId;
    }

    public void setTestPaperId(List<HomeworkTestPaperItem> testPaperId) {
        TestPaperId = testPaperId;
    }
}
