/*
 * Builds and sends the teacher app's server requests as static calls. Each method packs its
 * arguments into a new string-to-string map under the server's field names and adds any fixed
 * values. It then passes the map, a relative path and the caller's callback to one of five helpers
 * inherited from NSHttpClent: post, upload, get2, postFromTK or getFromTK. Nothing is kept between
 * calls, so the methods can be called in any order. Results come back only through the callback,
 * whose type parameter sets the response type, mostly a raw Map.
 */
package com.braviro.wzjy.teacher.api;

import android.text.TextUtils;

import com.braviro.wzjy.teacher.model.QuestionAnswerRespBean;
import com.braviro.wzjy.teacher.model.QuestionExplainItemBean;
import com.braviro.wzjy.teacher.model.QuestionItemBean;
import com.braviro.wzjy.teacher.model.QuestionTitleResp;
import com.braviro.wzjy.teacher.model.preview.SearchHomeWorkResp;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Extends NSHttpClent so the request helpers can be called unqualified from these static methods.
 * The class has no fields or constructors of its own.
 */
public class GrkjApi extends NSHttpClent {
    /**
     * 根据日期获取这周的课文
     *
     * @param datetime
     * @param callback
     */
    public static void getTHdCurrWeek(String datetime, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // The key here is datetime, while personTSpacePreview and getTHdCurrReviewList send the
        // same kind of value under date. The key must match what each path expects, not the Java
        // parameter name.
        param.put("datetime", datetime);

        // post takes the map first, then the path, then the callback.
        post(param, "/currs/getTHdCurrWeek", callback);
    }

    ///space/TpersonSpacePreview
    public static void personTSpacePreview(String datetime, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // The parameter is named datetime but is sent under the key date. Renaming the key to
        // match the parameter would change the request.
        param.put("date", datetime);

        post(param, "/space/TpersonSpacePreview", callback);
    }

    // /space/learn/preview 课程id，课程data_lib_id，课文编号
    public static void preview(String currId, String data_lib_id, String data_type, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("currId", currId);
        param.put("data_lib_id", data_lib_id);
        // The caller's value is sent as given under data_type. renwudan uses a different key
        // spelling for the same kind of value.
        param.put("data_type", data_type);

        post(param, "/space/learn/preview", callback);
    }

    // /space/add/renwudan  课程id，课程data_lib_id，课文编号3，文件

    public static void renwudan(String currId, String data_lib_id, File file, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("currId", currId);
        param.put("data_lib_id", data_lib_id);
        // The data type is fixed to "3" under the camel-case key dataType, so callers cannot
        // choose another type for this upload.
        param.put("dataType", "3");

        // upload puts the path before the map, the reverse of post, and takes the file as its own
        // argument rather than as a map entry.
        upload("/space/add/renwudan", param, file, callback);
    }

    /**
     * /space/getTHdCurrReviewList
     *
     * @param datetime 日期，作为参数date传递
     */
    public static void getTHdCurrReviewList(String datetime, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("date", datetime);

        post(param, "/space/getTHdCurrReviewList", callback);
    }

    /**
     * 今日核对题目列表
     *
     * @param questionId
     * @param callback
     */
    public static void getHdQuesContent(String questionId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("questionId", questionId);

        // Only questionId is sent, through get2 rather than post.
        get2( param, "/app/tea/getHdQuesContent", callback);
    }

    /**
     * 习题属性
     *
     * @param paperId
     * @param userId
     * @param callback
     */
    public static void getTestTitlebarOptions(String paperId, String userId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("userId", userId);

        // Both ids are always put into the map, unlike getTestSelectAnswer, which drops an empty
        // userId.
        postFromTK(param, "/getTestTitlebarOptions", callback);
    }

    /**
     * 获取题目子题
     *
     * @param paperId
     * @param questionId
     * @param userId
     * @param paperType
     * @param callback
     */
    public static void getTestSelectAnswer(String paperId, String questionId, String userId, String paperType, NSCallback<QuestionItemBean> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        // TextUtils.isEmpty is true for both null and "", so the userId key is left out in either
        // case. With userId "" the map holds only paperId, questionId, paperType and userType.
        if(!TextUtils.isEmpty(userId)){
            param.put("userId", userId);
        }
        param.put("paperType", paperType);
        // userType is always "0" in this overload.
        param.put("userType", "0");

        get2( param, "/app/paper/getTestSelectAnswer", callback);
    }

    /**
     * This overload sends neither userId nor userType. Calling the five-argument version with an
     * empty userId still differs from it, because that version adds userType "0".
     */
    public static void getTestSelectAnswer(String paperId, String questionId, String paperType, NSCallback<QuestionItemBean> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        param.put("paperType", paperType);
        get2( param, "/app/paper/getTestSelectAnswer", callback);
    }


    //老师给作业的子题打分
    public static void classRoomTestAnswer(String paperId, String questionId, String userId, String studentAnswer, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        param.put("userId", userId);
        param.put("studentAnswer", studentAnswer);

        postFromTK(param, "/classRoomTestAnswer", callback);
    }

    //查询作业是否提交
    public static void checkTestPaperIsComplete(String paperId, String currId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("currId", currId);
        postFromTK(param, "/checkTestPaperIsComplete", callback);
    }

    /**
     * Keyed by date, while personTSpaceCurrNote2 asks a different path by currId.
     */
    public static void personTSpaceCurrNote(String date, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("date", date);

        post(param, "/space/TpersonSpaceCurrNote", callback);
    }

    public static void personTSpaceCurrNote2(String currId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("currId", currId);

        post(param, "/space/newTpersonSpaceCurrNote", callback);
    }

    //作业练习
    public static void getTitlebarOptions(String paperId, String paperType, NSCallback<QuestionTitleResp> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("paperType", paperType);

        // Sends only paperId and paperType, with no userType.
        get2( param, "/app/paper/getTitlebarOptions", callback);
    }

    public static void getTitlebarOptions(String paperId, String paperType,String userId, NSCallback<QuestionTitleResp> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("paperType", paperType);
        // Same rule as getTestSelectAnswer: a null or empty userId is left out, and userType "0"
        // is still added. For example, userId "42" gives four keys and null gives three.
        if(!TextUtils.isEmpty(userId)) {
            param.put("userId", userId);
        }
        param.put("userType", "0");
        get2( param, "/app/paper/getTitlebarOptions", callback);
    }

    public static void getHomeWrongQuestions(String paperId, String questionId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);

        // Sends the paper and question ids to the wrong-question path through postFromTK.
        postFromTK(param, "/getHomeWrongQuestions", callback);
    }

    public static void answerQuestion(String paperId, String questionId, String studentAnswer, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        param.put("studentAnswer", studentAnswer);

        // answerQuestion and WhiteboardAnswer build the same three keys and differ only in the
        // path, so the path alone selects how the answer is handled.
        postFromTK(param, "/answerQuestion", callback);
    }

    public static void WhiteboardAnswer(String paperId, String questionId, String studentAnswer, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        param.put("studentAnswer", studentAnswer);

        postFromTK(param, "/WhiteboardAnswer", callback);
    }

    // /TK/checkPaperIsComplete?paperId=dafdfadsfd

    public static void checkPaperIsComplete(String paperId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        postFromTK(param, "/checkPaperIsComplete", callback);
    }

    /**
     * 本周得分率
     *
     * @param date
     * @param callback
     */
    public static void getdayProportions(String date, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("date", date);

        postFromTK(param, "/getdayProportions", callback);
    }

    /**
     * 上周作业完成率
     *
     * @param date
     * @param callback
     */
    public static void getWeekQuestionBank(String date, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("date", date);
        // Paging is fixed to page 1 with size 100, so a caller cannot ask for later pages through
        // this method.
        param.put("pageNum", "1");
        param.put("pageSize", "100");
        postFromTK(param, "/getWeekQuestionBank", callback);
    }

    //老师端查看作业属性
    public static void getQbankTitlebarOptions(String paperId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        // Only the paper id is sent, unlike getTestTitlebarOptions, which also sends userId.
        postFromTK(param, "/getQbankTitlebarOptions", callback);
    }

    //老师端查看作业显示错题选项
    public static void getQbankWrongQuestions(String paperId, String questionId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);

        postFromTK(param, "/getQbankWrongQuestions", callback);
    }

    public static void qBankAnswerQuestion(String paperId, String questionId, String studentAnswer, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // Keys are put in a different order than in qBankboardAnswer. A HashMap keeps no insertion
        // order, so this makes no difference to the map.
        param.put("questionId", questionId);
        param.put("paperId", paperId);
        param.put("studentAnswer", studentAnswer);
        postFromTK(param, "/qBankAnswerQuestion", callback);
    }

    public static void qBankboardAnswer(String paperId, String questionId, String studentAnswer, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        param.put("questionId", questionId);
        param.put("studentAnswer", studentAnswer);
        // Mirrors qBankAnswerQuestion apart from the path, just as WhiteboardAnswer mirrors
        // answerQuestion.
        postFromTK(param, "/qBankboardAnswer", callback);
    }

    /**
     * 判断作业是否批改完成,true完成
     *
     * @param paperId
     * @param callback
     */
    public static void checkQbankComplete(String paperId, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("paperId", paperId);
        // A single paperId is sent. The completion result is read from the callback's Map.
        postFromTK(param, "/checkQbankComplete", callback);
    }

    /**
     * 查看连续做对题型
     *
     * @param questionId
     * @param childId    子题id
     */

    public static void getSuccessiveAnswersList(String questionId, String childId, NSCallback<QuestionAnswerRespBean> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("questionId", questionId);
        param.put("childId", childId);
        // Paging is fixed to page 1 with size 20. The response is typed as QuestionAnswerRespBean
        // rather than a raw Map.
        param.put("pageNum", "1");
        param.put("pageSize", "20");
        // Uses getFromTK, as getQuestionAnswerAndExplain does, while the other paper-answer
        // methods use postFromTK.
        getFromTK(param, "/questionWrong/getSuccessiveAnswersList", callback);
    }


    /**
     * 获取题目答案与解析
     *
     * @param questionId
     * @param childId
     * @param callback
     */
    public static void getQuestionAnswerAndExplain(String questionId, String childId, NSCallback<QuestionExplainItemBean> callback) {
        Map<String, String> param = new HashMap<>();
        param.put("questionId", questionId);
        // childId goes out as questionChildId here, but getSuccessiveAnswersList sends the same
        // kind of value as childId.
        param.put("questionChildId", childId);

        getFromTK(param, "/stu/getQuestionAnswerAndExplain", callback);
    }

    //在线预习
    public static void tSearchPre(String pageNum, String searchContent, String subject, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // The search text is sent under currName. pageNum stays a string, so the caller must
        // supply it already formatted.
        param.put("currName", searchContent);
        param.put("pageNum", pageNum);
        param.put("subject", subject);

        post(param, "/space/teaPreview", callback);
    }

    //课后复习
    public static void tSearchReview(String pageNum, String searchContent, String subject, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // Builds the same three keys as tSearchPre and differs only in the path.
        param.put("currName", searchContent);
        param.put("pageNum", pageNum);
        param.put("subject", subject);

        post(param, "/space/teaReviewList", callback);
    }

    //课后笔记
    public static void tSearchBiji(String pageNum, String searchContent, String subject, NSCallback<Map> callback) {
        Map<String, String> param = new HashMap<>();
        // Same keys as tSearchPre and tSearchReview with another path. A change to the search
        // fields has to be made in all four search methods.
        param.put("currName", searchContent);
        param.put("pageNum", pageNum);
        param.put("subject", subject);

        post(param, "/space/teaCurrNote", callback);
    }

    //今日作业的习题包列表
    public static void tSearchWork(String type, String pageNum, String searchContent, String subject, NSCallback<SearchHomeWorkResp> callback) {
        // type comes first in this signature, ahead of the three search arguments the other search
        // methods share. The callback is typed as SearchHomeWorkResp rather than a raw Map.
        Map<String, String> param = new HashMap<>();
        param.put("currName", searchContent);
        param.put("pageNum", pageNum);
        param.put("subject", subject);
        param.put("type", type);//1：已完成 2：批改中3：待完成
        post(param, "/currs/getTeaTodayWork", callback);
    }
}
