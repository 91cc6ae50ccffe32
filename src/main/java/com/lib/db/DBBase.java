/*
 * Wraps a private SharedPreferences file for boolean flags. The file is named after the runtime
 * class, so each subclass gets a file of its own.
 */
package com.lib.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 键值存储
 */
public class DBBase {
    private final SharedPreferences preferences;

    public DBBase(Context context) {
        preferences = context.getSharedPreferences(getClass().getSimpleName(), Context.MODE_PRIVATE);
    }

    public boolean getSaveBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setSaveBoolean(String key, boolean value) {
        // apply writes to disk in the background, but the new value can be read at once.
        preferences.edit().putBoolean(key, value).apply();
    }
}
