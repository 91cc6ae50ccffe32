/*
 * Reads and writes string values in one private SharedPreferences file, named by FILE_NAME. It
 * exposes typed getters for the token, class id and school code, which all default to "". It also
 * wraps fastjson so objects can be stored as JSON strings and read back.
 */
package com.braviro.wzjy.teacher.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.braviro.wzjy.teacher.Constants;

/**
 * 本地存储：登录信息、token、当前班级
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "wzjy_teacher";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void setString(Context context, String key, String value) {
        // apply() writes to disk in the background and returns at once. An immediate read through
        // this class still sees the new value.
        sp(context).edit().putString(key, value).apply();
    }

    public static String getToken(Context context) {
        return getString(context, Constants.KEY_TOKEN, "");
    }

    public static String getClassID(Context context) {
        return getString(context, Constants.CLASS_ID, "");
    }

    public static String getSchoolCode(Context context) {
        return getString(context, Constants.SCHOOL_CODE, "");
    }

    public static boolean isLogin(Context context) {
        // Login is judged only by a non-empty stored token. The token is not checked with any
        // server.
        return !TextUtils.isEmpty(getToken(context));
    }

    public static <T> T StringToJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            // A null or empty string gives null without calling fastjson. Invalid JSON is still
            // passed to fastjson.
            return null;
        }
        return JSON.parseObject(json, clazz);
    }

    public static String JsonToString(Object object) {
        return JSON.toJSONString(object);
    }
}
