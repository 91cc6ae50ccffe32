/*
 * Reads and writes one boolean flag under the key "robotGuide" through the getSaveBoolean and
 * setSaveBoolean calls inherited from DBBase.
 */
package com.lib.db;

import android.content.Context;

/**
 * 配置信息保存
 */

public class DBConfig extends DBBase {
    public DBConfig(Context context) {
        super(context);
    }

    /**
     * 获取小助手是否未引导过标识
     */
    public boolean isRobotShowGuide() {
        return getSaveBoolean("robotGuide", true);
    }

    /**
     * 标记小助手是否引导过
     */
    public void saveRobotNeedShow(boolean needShow) {
        setSaveBoolean("robotGuide", needShow);
    }


}
