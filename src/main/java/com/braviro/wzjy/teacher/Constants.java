/*
 * Holds app-wide settings and keys: the API host and URL chosen by initDebug, the
 * SharedPreferences keys that MainActivity reads and writes, label tables for question types and
 * test status, subject names, regex separators and numeric fragment ids.
 */
package com.braviro.wzjy.teacher;

public class Constants {
    /**
     * Set only by initDebug. It is separate from BuildConfig.DEBUG and stays false until initDebug
     * runs.
     */
    public static boolean DEBUG = false;

    public static String API_BASE_HOST;
    public static String API_BASE_URL;
    /**
     * API_BASE_HOST and API_BASE_URL stay null until this runs, so it must be called before either
     * is read. With debug true the URL gets the "/testtest/a/app" path, otherwise "/a/app".
     */
    public static void initDebug(boolean debug) {

        DEBUG = debug;

        if (DEBUG) {
            API_BASE_HOST = "http://api.school.example";

        } else {
            API_BASE_HOST = "http://api.school.example";

        }
        API_BASE_URL = DEBUG ? API_BASE_HOST + "/testtest/a/app" : API_BASE_HOST + "/a/app";
    }

    public static final String CLIENT_TYPE = "A";
    public static final String USER_NAME = "user_name";//用户名
    public static final String USER_INFO = "user_info";//用户基本信息
    public static final int VN = 1;
    /**
     * Both separators are regex patterns whose backslashes escape the parentheses and asterisks,
     * so they only work with regex methods such as String.split.
     */
    public static final String get_option_separator = "\\(#!\\*!#\\)"; //选项分割符
    public static final String get_label_separator = "\\(\\*!#!\\*\\)"; //填空分割符
    public static final String[] QUESTION_TYPES = {"", "选择题", "判断题", "其他"};
    public static final String[] TEST_STATUS = {"未完成", "已结束", "未批改", "已批改"};
    public static final String BASE_FOLDER = "/qkl";
    public static final String SUBJECT_XZT = "选择题";
    public static final String SUBJECT_PDT = "判断题";
    public static final String SUBJECT_WXTK = "完型填空";
    public static final String SUBJECT_YDLJ = "阅读理解";
    public static final String SUBJECT_DXT= "多选题";

    public static final String SCHOOL_CODE = "school_code";
    public static final String CLASS_ID = "class_id";
    public static final String CLASS_NAME = "class_name";

    public static final int FRAGMENT_KQYX = 1;
    public static final int FRAGMENT_FX = 2;
    public static final int FRAGMENT_ZY = 3;
    public static final int FRAGMENT_BJ = 4;
    public static final int FRAGMENT_ZB = 5;

    public static final int FRAGMENT_ZZXX = 6;
    public static final int FRAGMENT_TKXL = 7;
    public static final int FRAGMENT_WD = 8;
    public static final int FRAGMENT_DATI = 9;

    public static final String KEY_TOKEN = "key_token";
    public static final String KEY_TK_TOKEN = "key_tk_token";

    public static final String KEY_WEB_URL = "key_web_url";

}
