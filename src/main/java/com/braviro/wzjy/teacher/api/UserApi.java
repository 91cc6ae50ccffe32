/*
 * Static request builders for a teacher client. Each method packs its arguments into a new HashMap
 * of string parameters and adds any fixed values. It then hands the map, a path constant and a
 * typed NSCallback to one of the inherited helpers post, post2, get2 or upload. No method returns
 * a value or keeps state, so results reach the caller only through the callback, whose type
 * parameter names the model the response is meant to fill. No method here relies on another having
 * run first.
 */
package com.braviro.wzjy.teacher.api;

import android.text.TextUtils;

import com.braviro.wzjy.teacher.model.LoginInfoBean;
import com.braviro.wzjy.teacher.model.ResLibExamItemResp;
import com.braviro.wzjy.teacher.model.ResLibItemBean;
import com.braviro.wzjy.teacher.model.ResLibResp;
import com.braviro.wzjy.teacher.model.ResLibResp2;
import com.braviro.wzjy.teacher.model.WHLoginInfoBean;
import com.braviro.wzjy.teacher.model.examrelease.PaperListItemBeanResp;
import com.braviro.wzjy.teacher.model.examrelease.getPaperClassItemBean;
import com.braviro.wzjy.teacher.model.hdkt.HallTestScoreItemBean;
import com.braviro.wzjy.teacher.model.hdkt.classTestBean;
import com.braviro.wzjy.teacher.model.hdkt.getHallTestStaticBean;
import com.braviro.wzjy.teacher.model.hdkt.getHdCurrPreviewListBean;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesContentBean;
import com.braviro.wzjy.teacher.model.hdkt.getHdQuesListBean;
import com.braviro.wzjy.teacher.model.hdkt.getQuestionCorrectRateBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.onLineShortAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesInfoBean;
import com.braviro.wzjy.teacher.model.hdkt.studentBean;
import com.braviro.wzjy.teacher.model.hdkt.todayTeacHdCurrBean;
import com.braviro.wzjy.teacher.model.imageBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends NSHttpClent so its static helpers post, post2, get2 and upload can be called without
 * qualification; every member here is static, and several path constants share a name with the
 * method that uses them, which Java allows because fields and methods are looked up separately.
 */
public class UserApi extends NSHttpClent {
    //	登陆
    public static final String Url_LoginV2 = "/login/loginAppV2";
    /**
     * Path for login_wh, which sends it with an empty parameter map.
     */
    public static final String Url_LoginWH = "/login/getWhUser";
    public static final String Url_ResetPWD = "/login/resetTPass";
    //修改密码
    public static final String Url_updateTPass = "/login/updateTPass";
    public static final String setTeacherClass = "/login/setTeacherClass";
    //首页
    public static final String todayTeacHdCurr = "/space/todayTeacHdCurr";

    /**
     * 0 登陆
     *
     * @param phone
     * @param password
     * @param callback
     */
    public static void login_phone(String phone, String password, NSCallback<LoginInfoBean> callback) {
        // A new map per call, so concurrent requests never share parameters.
        Map<String, String> map_params = new HashMap<>();
        // The "" + prefix turns a null argument into the text "null", so these keys never hold a
        // null value.
        map_params.put("loginName", "" + phone);
        map_params.put("password", "" + password);
        map_params.put("userType", "1"); //教师
        map_params.put("loginType", "2"); //loginType1（1：微信端，2：app端）
        post(map_params, Url_LoginV2, callback);
    }

    /**
     * 威海登陆
     *
     * @param callback
     */
    public static void login_wh(NSCallback<WHLoginInfoBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // No parameters are added here; the request carries only what the helper itself attaches.
        post(map_params, Url_LoginWH, callback);
    }

    /**
     * Used by login_tk through get2, not post.
     */
    public static final String Url_LoginTheme = "/user/auth/loginTheme";

    /**
     * 0 登陆
     *
     * @param phone2
     * @param password
     * @param callback
     */
    public static void login_tk(String phone2, String password, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("loginName", "" + phone2);
        // The key is spelt passWord here but password in login_phone; each goes to a different
        // path, so keep each spelling as it stands.
        map_params.put("passWord", "" + password);
        map_params.put("userType", "1");
        get2(map_params, Url_LoginTheme, callback);
    }

    public static final String teacherInfo = "/space/teacherInfo";

    /**
     * 教师信息
     *
     * @param callback
     */
    public static void teacherInfo(NSCallback<LoginInfoBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // Empty map: the caller passes nothing to identify the teacher.
        post(map_params, teacherInfo, callback);
    }

    /**
     * 重置密码
     *
     * @param username
     * @param userloginname
     * @param userid
     * @param callback
     */

    public static void reset_password(String username, String userloginname, String userid, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        // Argument names do not match the keys: username is sent as teachername, userloginname as
        // schoolnum and userid as idcard, so callers must pass values in this order.
        map_params.put("teachername", "" + username);
        map_params.put("schoolnum", "" + userloginname);
        map_params.put("idcard", "" + userid);
        post(map_params, Url_ResetPWD, callback);
    }

    /**
     * 修改密码
     *
     * @param username
     * @param oldpass
     * @param newpass
     * @param callback
     */
    public static void updateTPass(String username, String oldpass, String newpass, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        // The username argument is sent under userId, and without the "" + prefix, so a null here
        // is put into the map as null.
        map_params.put("userId", username);
        map_params.put("oldpass", "" + oldpass);
        map_params.put("newpass", "" + newpass);
        post(map_params, Url_updateTPass, callback);
    }

    /**
     * Path used by getHdCurrPreviewList below.
     */
    public static final String getHdCurrPreviewList = "/space/getHdCurrPreviewList";

    public static void setTeacherClass(NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        // Sends no parameters.
        post(map_params, setTeacherClass, callback);
    }

    //今日互动课堂的查询
    public static void todayTeacHdCurr(NSCallback<todayTeacHdCurrBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        post(map_params, todayTeacHdCurr, callback);
    }

    /**
     * 互动课堂预习列表
     */
    public static void getHdCurrPreviewList(String currId, String dataType, NSCallback<getHdCurrPreviewListBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // currId and dataType go in unchanged, so a null argument becomes a null map value.
        map_params.put("currId", currId);
        map_params.put("dataType", dataType);
        post(map_params, getHdCurrPreviewList, callback);
    }

    public static final String getPaperLists = "/app/tea/getPaperLists";
    public static final String getPaperClass = "/app/paper/getPaperClass";
    public static final String publishQuestionBankTraining = "/app/publishQuestionBankTraining";

    /**
     * 获取试卷列表
     */
    public static void getPaperLists(String pageNum, String paperClassify, NSCallback<PaperListItemBeanResp> callback) {
        String paperClassify2;
        // Remaps the caller's classify code before sending: "1" becomes "3", "2" stays "2", "3"
        // becomes "1", and anything else, such as "0" or "", becomes "4". A null paperClassify
        // throws NullPointerException here, before any request is made.
        if (paperClassify.equals("1")) {
            paperClassify2 = "3";
        } else if (paperClassify.equals("2")) {
            paperClassify2 = "2";
        } else if (paperClassify.equals("3")) {
            paperClassify2 = "1";
        } else {
            paperClassify2 = "4";
        }
        Map<String, String> map_params = new HashMap<>();
        map_params.put("pageNum", pageNum);
        map_params.put("paperClassify", paperClassify2);
        // Page size is fixed at 20; pageNum is passed through as given.
        map_params.put("pageSize", "20");
        get2(map_params, getPaperLists, callback);
    }

    /**
     * paper :按钮
     *
     * @param paperId
     * @param callback
     */
    public static void getPaperClass(Long paperId, NSCallback<getPaperClassItemBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // A null paperId throws NullPointerException on toString before the request is built.
        map_params.put("paperId", paperId.toString());
        get2(map_params, getPaperClass, callback);
    }

    //    发布题库训练
    public static void publishQuestionBankTraining(String paperName, String paperId, String paperStartTime, String paperFinishTime, String classId, String className, String schoolName, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("paperId", paperId);
        map_params.put("paperStartTime", paperStartTime);
        map_params.put("paperFinishTime", paperFinishTime);

        // The paperName argument is sent under the key testName.
        map_params.put("testName", paperName);
        map_params.put("classId", classId);
        map_params.put("className", className);
        map_params.put("schoolName", schoolName);
        // answerType is always "2" for this call; callers cannot change it.
        map_params.put("answerType", "2");

        // Sent to the literal path /app/paper/copyTest through post2, not to the
        // publishQuestionBankTraining constant.
        post2(map_params, "/app/paper/copyTest", callback);
    }

    public static final String getCurrResources = "/currs/getCurrResources";
    public static final String resourcesdelete = "/currs/resourcesdelete";
    //我的题
    public static final String getMyAllQuestion = "/app/tea/getMyAllQuestion";
    public static final String getMyQuestion = "/app/tea/getMyQuestion";
    //添加可编辑资源
    public static void getCurrResources(String type, NSCallback<ResLibItemBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // The key is lowercase datatype here, while resourcesdelete sends dataType; each path gets
        // its own spelling.
        map_params.put("datatype", type);
        post(map_params, getCurrResources, callback);
    }

    //我的热库资源
    public static void getCurrResources2(String type, NSCallback<ResLibResp> callback) {
        Map<String, String> map_params = new HashMap<>();
        // Despite its name, the type argument is sent as the page number currentPage, to the
        // getMyAllQuestion path.
        map_params.put("currentPage", type);
        get2(map_params, getMyAllQuestion, callback);
    }

    //我的热库试题获取
    public static void getCurrResources3(String type, String id, NSCallback<ResLibResp2> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currentPage", type);
        // type is again the page number, and id is sent as questionType.
        map_params.put("questionType", id);
        get2(map_params, getMyQuestion, callback);
    }

    /**
     * 删除包含的
     *
     * @param id
     * @param type
     * @param callback
     */
    public static void resourcesdelete(String id, String type, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        // id is sent as dataLibId, with type as dataType.
        map_params.put("dataLibId", id);
        map_params.put("dataType", type);
        post(map_params, resourcesdelete, callback);
    }

    public static final String resourcesdeletehdkt = "/app/course/deleteCourseQuestion";

    /**
     * 试题删除
     *
     * @param id
     */
    public static void resourcesdeletehdkt(String id, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("id", id);
        // Goes through post2 rather than post, like the other /app/ paths in this class that are
        // not under /app/tea/.
        post2(map_params, resourcesdeletehdkt, callback);
    }

    public static final String getHallsTestList = "/app/tea/getHallsTestList";

    /**
     * 获取大厅
     */
    public static void getHallsTestList(String pageNum, NSCallback<ResLibExamItemResp> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("pageNum", pageNum);
        // Fixed page size of 20, matching getPaperLists.
        map_params.put("pageSize", "20");
        get2(map_params, getHallsTestList, callback);
    }

    //    /app/paper/copyPaper
    public static final String adoptPaper = "/app/paper/copyPaper";

    /**
     * 收藏试卷
     */
    public static void adoptPaper(String paperId, String newPaperName, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("paperId", paperId);
        map_params.put("newPaperName", newPaperName);
        // Both values are sent unchanged through post2.
        post2(map_params, adoptPaper, callback);
    }

    //    互动课堂-预习内容
    public static final String getHdQues = "/currs/getHdQues";

    public static void getHdQues(String id, NSCallback<getHdQuesListBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // The id argument is the classroom id, sent as currId.
        map_params.put("currId", id);
        post(map_params, getHdQues, callback);
    }

    //    互动课堂-获取课堂问题题干
    public static final String getHdQuesContent = "/currs/getHdQuesContent";

    /**
     * questionId,试题的id
     *
     * @param id
     * @param callback
     */
    public static void getHdQuesContent(String id, NSCallback<getHdQuesContentBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", id);
        post(map_params, getHdQuesContent, callback);
    }

    //    互动课堂-课堂问题推送学生
    public static final String pushHdQuesContent = "/currs/pushHdQuesContent";

    public static void pushHdQuesContent(String currId, String itemId, NSCallback<quesInfoBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // itemId is sent as questionId alongside the classroom currId.
        map_params.put("questionId", itemId);
        map_params.put("currId", currId);
        post(map_params, pushHdQuesContent, callback);
    }

    //    互动课堂-结束课堂问题
    public static final String endHdQuesContent = "/app/tea/deleteLineAnswer";

    public static void endHdQuesContent(String currId, String itemid, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", itemid);
        map_params.put("currId", currId);
        // Sent through get2 to the deleteLineAnswer path, even though the method name speaks of
        // ending content.
        get2(map_params, endHdQuesContent, callback);
    }

    //    互动课堂-课堂问题考试推送学生
    public static final String pushHdTestTime = "/currs/pushHdTestTime";

    public static void pushHdTestTime(String currId, String itemid, NSCallback<quesInfoBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // Here itemid carries a paper id, sent as paperId, unlike pushHdQuesContent where it is a
        // question id.
        map_params.put("paperId", itemid);
        map_params.put("currId", currId);
        post(map_params, pushHdTestTime, callback);
    }

    //    互动课堂-课堂问题答案
    public static final String onLineAnswer = "/currs/onLineAnswer";
    /**
     * The path onLineAnswer calls; the other constant above is not the one this method sends to.
     */
    public static final String TeaonLineAnswer = "/app/tea/onLineAnswer";

    /**
     * 老师在线出答案
     */
    public static void onLineAnswer(String itemid, String currId, NSCallback<onLineAnswerBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", itemid);
        map_params.put("currId", currId);
        // Note the argument order: question id first, then currId, the reverse of
        // pushHdQuesContent.
        get2(map_params, TeaonLineAnswer, callback);
    }

    //    互动课堂-简答题回答情况
    public static final String onlineShortAnswer = "/currs/onlineShortAnswer";
    /**
     * Path the onlineShortAnswer method actually sends to, through get2.
     */
    public static final String TeaonlineShortAnswer = "/app/tea/onShortLineAnswer";

    /**
     * 简答
     *
     * @param itemid
     * @param currId
     * @param callback
     */
    public static void onlineShortAnswer(String itemid, String currId, NSCallback<onLineShortAnswerBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", itemid);
        map_params.put("currId", currId);
        get2(map_params, TeaonlineShortAnswer, callback);
    }

    public static final String TeaonlineShortAnswerForTest = "/app/tea/onShortLineAnswerByPaper";

    /**
     * 简答试卷
     */
    public static void onlineShortAnswerForTest(String pageName, String itemid, String childId, String currId, NSCallback<onLineShortAnswerBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", itemid);
        map_params.put("currId", currId);
        // childId is added only when non-empty; TextUtils.isEmpty treats both null and "" as
        // empty, so either leaves the key out entirely rather than sending a blank.
        if (!TextUtils.isEmpty(childId)) {
            map_params.put("childId", childId);
        }
        // The pageName argument carries the paper id and is sent as paperId.
        map_params.put("paperId", pageName);
        get2(map_params, TeaonlineShortAnswerForTest, callback);
    }

    //    互动课堂-结束简答题
    public static final String endCurrQues = "/currs/endCurrQues";

    public static void endCurrQues(String itemid, String currId, NSCallback<String> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("questionId", itemid);
        map_params.put("currId", currId);
        // Uses post and the /currs/ path, unlike endHdQuesContent, which uses get2 and /app/tea/.
        post(map_params, endCurrQues, callback);
    }

    //全部同学
    public static final String getAllStudent = "/currs/getAllStudent";

    public static void getAllStudent(String schId, NSCallback<studentBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // schId is sent under the key schoolCode.
        map_params.put("schoolCode", schId);
        post(map_params, getAllStudent, callback);
    }

    //修改头像
    public static final String updateUserPhoto = "/login/updateUserPhoto";

    public static void uploadHead(File f, NSCallback<imageBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        // upload takes the path first and the map second, the reverse of post; the map is empty,
        // so only the file is sent.
        upload(updateUserPhoto, map_params, f, callback);
    }

    //    互动课堂-上传课堂笔记
    public static final String addPictureNote = "/currs/addPictureNote";

    public static void addPictureNote(File img, String id, NSCallback<imageBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", id);
        // userType "1" is the same teacher value login_phone sends.
        map_params.put("userType", "1");
        upload(addPictureNote, map_params, img, callback);
    }

    //    互动课堂-查看考试的分数
    public static final String getAllTest = "/currs/getAllTest";

    public static void getAllTest(String id, NSCallback<classTestBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", id);
        post(map_params, getAllTest, callback);
    }

    public static final String getQuizStatisticsList = "/app/getQuizStatisticsList";

    public static void getQuizStatisticsList(String id, NSCallback<HallTestScoreItemBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("paperId", id);
        // Asks for page 1 with a page size of 10000, so the caller gets every row in one response
        // unless there are more than 10000.
        map_params.put("pageNum", "1");
        map_params.put("pageSize", "10000");
        // Sent through post2 to an /app/ path.
        post2(map_params, getQuizStatisticsList, callback);
    }

    //    互动课堂-试卷考试数据
    public static final String HdCurrTestStatistics = "/currs/HdCurrTestStatistics";

    //    /currs/HdCurrTestStatistics
    public static void HdCurrTestStatistics(String id, String paperid, NSCallback<HallTestScoreItemBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", id);
        map_params.put("paperId", paperid);
        // Returns the same HallTestScoreItemBean type as getQuizStatisticsList, but is scoped by
        // currId as well as paperId.
        post(map_params, HdCurrTestStatistics, callback);
    }

    //答题统计
    public static final String getHallTestStatic = "/app/tea/getHallTestStatic";

    public static void getHallTestStatic(String currId, String id, NSCallback<getHallTestStaticBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", currId);
        map_params.put("paperId", id);
        // Same two parameters as getQuestionCorrectRate; only the path and the callback type
        // differ.
        get2(map_params, getHallTestStatic, callback);
    }

    //正确率
    public static final String getQuestionCorrectRate = "/app/tea/getQuestionCorrectRate";

    //    /app/tea/getQuestionCorrectRate
    public static void getQuestionCorrectRate(String currId, String id, NSCallback<getQuestionCorrectRateBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", currId);
        map_params.put("paperId", id);
        // The id argument is a paper id, sent as paperId.
        get2(map_params, getQuestionCorrectRate, callback);
    }

    //详情
    public static final String getQuestionAnswerInfo = "/app/tea/getQuestionAnswerInfo";

    //    /app/tea/getQuestionAnswerInfo
    public static void getQuestionAnswerInfo(String currId, String id, String questionId, String childId, String questionIndex, NSCallback<onLineAnswerBean> callback) {
        Map<String, String> map_params = new HashMap<>();
        map_params.put("currId", currId);
        map_params.put("paperId", id);
        map_params.put("questionId", questionId);
        // As in onlineShortAnswerForTest, a null or empty childId leaves the key out.
        if (!TextUtils.isEmpty(childId)) {
            map_params.put("childId", childId);
        }
        // questionIndex is always sent, even when null, unlike childId.
        map_params.put("questionIndex", questionIndex);
        get2(map_params, getQuestionAnswerInfo, callback);
    }

}
