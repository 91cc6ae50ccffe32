/*
 * Holds a list of LiveWatchNewItem entries with a separate count; nothing ties count to the list's
 * size, so the two can differ.
 */
package com.braviro.wzjy.teacher.model.live;

import java.util.List;

public class LiveWatchNewBean {
    private List<LiveWatchNewItem> list;
    private int count;

    public List<LiveWatchNewItem> getList() {
        return list;
    }

    public void setList(List<LiveWatchNewItem> list) {
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
