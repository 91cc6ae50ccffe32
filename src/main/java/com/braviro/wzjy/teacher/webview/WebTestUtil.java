package com.braviro.wzjy.teacher.webview;

import android.content.Context;

import com.braviro.wzjy.teacher.StuApplication;
import com.braviro.wzjy.teacher.utils.SharedPreferencesUtil;

/**
 * Describe: WebJava 交互入口
 */

public class WebTestUtil {
    /**
     * The query follows the route, so all parameters sit inside the URL fragment rather than in a
     * real query string.
     */
    public static final String Url_cktm = "#/teatopic";
    public static final String Url_ckst = "#/teacheck";
    public static final String Url_ckda = "#/teackda";
    public static final String Url_hdwd = "#/teahdwd";
    public static final String Url_zxcs = "#/online";

    // 在线测试
    public static void goZXCS(Context context, String paperType, String paperId, String isStu, String stuName, String stuScore, String userId, String isCheck) {
        String classId = SharedPreferencesUtil.getClassID(StuApplication.getInstance().getApplicationContext());
        String tea_userID = SharedPreferencesUtil.getToken(StuApplication.getInstance().getApplicationContext());
        String schoolcode = SharedPreferencesUtil.getSchoolCode(StuApplication.getInstance().getApplicationContext());
        String userType = "1";// 老师
        // isStu must be non-null. "1" marks a student, who keeps the given userId; any other value
        // keeps userType 1 and replaces userId with the token.
        if (isStu.equals("1")) {
            userType = "0";
        }else{
            userId = tea_userID;
        }

        // Same route as Url_zxcs, written out in full.
        String str = "file:///android_asset/vue/index.html#/online";
        str = str + "?classId=" + classId + "&userType=" + userType + "&schoolcode=" + schoolcode + "&createId=" + tea_userID + "&userId=" + userId + "&teacherId=" + tea_userID;
        str = str + "&paperType=" + paperType + "&paperId=" + paperId + "&isStu=" + isStu + "&stuName=" + stuName + "&stuScore=" + stuScore + "&isCheck=" + isCheck;

        WebSiteActivity.display(context, str);
    }

    // 老师查看试题
    public static void goCKST(Context context, String questionId, String currId, String ishdwd, String childId, String questionIndex) {
        String pageUrl = getBaseWeb(Url_ckst);
        // getBaseWeb already opened the query with ?, so further parameters start with &.
        pageUrl = pageUrl + "&questionId=" + questionId + "&currId=" + currId + "&ishdwd=" + ishdwd + "&childId=" + childId + "&questionIndex=" + questionIndex;

        WebSiteActivity.display(context, pageUrl);
    }

    // 老师查看答案
    public static void goCKDA(Context context, String paperType, String paperId, String questionId ) {
        String pageUrl = getBaseWeb(Url_ckda);
        pageUrl = pageUrl + "&paperType=" + paperType + "&paperId=" + paperId + "&questionId=" + questionId ;

        WebSiteActivity.display(context, pageUrl);
    }

    public static void goHDWD(Context context, String questionId) {
        String pageUrl = getBaseWeb(Url_hdwd);
        pageUrl = pageUrl + "&questionId=" + questionId;

        WebSiteActivity.display(context, pageUrl);
    }

    public static void goCKTM(Context context ,String isReview,String paperId,String studentId,String index,String childIndex,
                              String questionId ,String currid,String childId ) {
        // Builds on the Url_cktm route and adds the question parameters.
        String pageUrl = getBaseWeb(Url_cktm);
        pageUrl = pageUrl + "&isReview=" + isReview + "&paperId=" + paperId+ "&studentId=" + studentId+ "&index=" + index + "&childIndex=" + childIndex;
        pageUrl = pageUrl+"&questionId="+questionId +"&currid="+currid + "&childId=" + childId;
        WebSiteActivity.display(context, pageUrl);
    }

    // 拼接基础url
    public static String getBaseWeb(String actionurl) {
        String classId = SharedPreferencesUtil.getClassID(StuApplication.getInstance().getApplicationContext());
        String tea_userID = SharedPreferencesUtil.getToken(StuApplication.getInstance().getApplicationContext());
        String schoolcode = SharedPreferencesUtil.getSchoolCode(StuApplication.getInstance().getApplicationContext());
        String str = "file:///android_asset/vue/index.html" + actionurl;
        str = str + "?classId=" + classId + "&userType=" + "1" + "&schoolcode=" + schoolcode + "&createId=" + tea_userID + "&userId=" + tea_userID + "&teacherId=" + tea_userID;
        return str;
    }

}
