package com.lib.draghelper;

/**
 * 拖动Card 过程中的交换数据
 */
public interface OnItemMoveListener {
    /**
     * 每item之间互换数据(拖拽过程中)
     */
    void onItemMove(int fromPosition, int toPosition);
}
