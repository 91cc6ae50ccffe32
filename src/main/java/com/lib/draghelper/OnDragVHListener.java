package com.lib.draghelper;

/**
 * Card拖动时的事件处理
 */
public interface OnDragVHListener {

    /**
     * Item被选中(按住时准备拖动 所有状态)
     */
    void onItemSelected();

    /**
     * Item拖动完成 子类清除相关状态操作
     */
    void onItemFinish();
}
