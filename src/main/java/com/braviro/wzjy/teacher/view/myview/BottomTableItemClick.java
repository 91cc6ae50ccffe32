/*
 * Callback for the tab bars, given the zero-based index of a newly selected tab.
 */
package com.braviro.wzjy.teacher.view.myview;

public interface BottomTableItemClick {
    void onItemClick(int index);
}
