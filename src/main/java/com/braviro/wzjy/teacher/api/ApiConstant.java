/*
 * Holds the relative request paths the app sends to its server. Each path is a string that starts
 * with a slash and has no host. The prefix shows the server area: /login for account actions,
 * /currs and /space for task sheets, notes and personal-space views, and /studycircle for circles.
 * /app/paper and /app/tea cover in-class answering, and bare root paths cover tests, the question
 * bank and wrong-question records. The class declares constants only, and joining a path to a base
 * address is left to its callers.
 */
package com.braviro.wzjy.teacher.api;

public class ApiConstant {


    /**
     * 登录
     */
    public static final String Url_Login = "/login/loginApp";
    /**
     * 修改个人信息
     */
    public static final String Url_Update_HeadImg = "/login/updateUserPhoto";
    /**
     * 重置密码
     */
    public static final String Url_ResetPwd = "/login/resetPass";
    /**
     * 修改密码
     */
    public static final String Url_Update_PWD = "/login/updatePass";
    /**
     * 首页（任务单完成情况）
     */
    public static final String Url_Main_progress = "/currs/speedprogress";
    public static final String Url_GetUserInfo = "/space/studentInfo";//获取用户个人信息

    /**
     * Question-bank progress uses a root-level path, while the task-sheet progress above it sits
     * under /currs.
     */
    public static final String Url_Main_progress2 = "/getQbTaskProportions";//题库进度接口
    //我的圈子
    public static final String Url_MY_CIRCLE = "/studycircle/MyStudycircle";
    //热门圈子
    public static final String Url_Hot_CIRCLE = "/studycircle/HotStudycirc";

    /**
     * The Url_GRKJ_ name prefix appears on paths under /space, /currs, /broadcast, /app and the
     * root, so the name does not tell which server area a path belongs to.
     */
    public static final String Url_GRKJ_renwudan = "/space/add/renwudan";//设置任务单接口
    public static final String Url_GRKJ_preview = "/space/learn/preview";//动态预览列表查询接口
    public static final String Url_GRKJ_getCurrTodayBorad = "/space/getCurrTodayBorad";//获取今日学案列表接口
    public static final String Url_GRKJ_getHdCurrReviewList = "/space/getHdCurrReviewList";//历史回顾接口


    public static final String Url_GRKJ_queryTeachInfoByCurrId = "/currs/queryTeachInfoByCurrId";//老师信息
    public static final String Url_GRKJ_finishedCurrList = "/currs/finishedCurrList";//已完成任务单

    public static final String Url_GRKJ_getHdhomeWorkWeek = "/currs/getHdhomeWorkWeek";//历史作业
    public static final String Url_GRKJ_getHdCurrWeek = "/currs/getHdCurrWeek";//主页历史作业或者历史预习

    /**
     * The four teacher search paths are split between areas: preview, review and notes sit under
     * /space, while today's work sits under /currs.
     */
    public static final String Url_GRKJ_personTSearchPreview = "/space/teaPreview";
    public static final String Url_GRKJ_personTSearchReview = "/space/teaReviewList";
    public static final String Url_GRKJ_personTSearchWork = "/currs/getTeaTodayWork";
    public static final String Url_GRKJ_personTSearchBiji = "/space/teaCurrNote";


    /**
     * The two note constants name separate endpoints, the second carrying a "new" prefix in its
     * path, and neither string is derived from the other.
     */
    public static final String Url_GRKJ_personTSpaceCurrNote = "/space/TpersonSpaceCurrNote";
    public static final String Url_GRKJ_personTSpaceCurrNote2 = "/space/newTpersonSpaceCurrNote";
    public static final String Url_GRKJ_personTSpacePreview = "/space/TpersonSpacePreview";
    public static final String Url_GRKJ_getHdQuesContent = "/app/tea/getHdQuesContent";//首页-》老师-学案-->随堂做题 获取开始答题的所有列表集合
    public static final String Url_GRKJ_getTitlebarOptions = "/app/paper/getTitlebarOptions";//首页-》老师-学案-->随堂做题 答题卡接口
    public static final String Url_GRKJ_personSpacePreview = "/space/personSpacePreview";
    public static final String Url_GRKJ_personSpaceHomework = "/space/personSpaceHomework";
    public static final String Url_GRKJ_getMyReplyQuestion = "/currs/getMyReplyQuestion";
    public static final String Url_GRKJ_getMyNoReplyQuestion = "/currs/getMyNoReplyQuestion";
    public static final String Url_GRKJ_getQuestionInfo = "/currs/getQuestionInfo";
    public static final String Url_GRKJ_answerinfo = "/currs/answerinfo";
    public static final String Url_GRKJ_getBroadInfo = "/broadcast/getBroadInfo";
    public static final String Url_GRKJ_photoAnswer = "/photoAnswer";
    public static final String Url_GRKJ_classRoomTestAnswer = "/classRoomTestAnswer";

    /**
     * Answering and completion-check paths sit at the server root with no area prefix. Moving to
     * the previous question and to the next question each has its own path.
     */
    public static final String Url_GRKJ_answerQuestion = "/answerQuestion";
    public static final String Url_GRKJ_checkTestPaperIsComplete = "/checkTestPaperIsComplete";
    public static final String Url_GRKJ_getAnswerTestPreQuestion = "/getAnswerTestPreQuestion";
    public static final String Url_GRKJ_getAnswerTestNextQuestion = "/getAnswerTestNextQuestion";
    public static final String Url_GRKJ_getTestSelectAnswer = "/app/paper/getTestSelectAnswer";
    public static final String Url_GRKJ_WhiteboardAnswer = "/WhiteboardAnswer";
    public static final String Url_GRKJ_checkPaperIsComplete = "/checkPaperIsComplete";
    /*题库*/
    public static final String Url_GRKJ_getTestTitlebarOptions = "/getTestTitlebarOptions";//答题卡
    /**
     * This holds the same string as Url_GRKJ_getTestTitlebarOptions just above, so both reach one
     * endpoint. Editing one constant leaves code that uses the other unchanged.
     */
    public static final String Url_tkxl_getTestTitlebarOptions = "/getTestTitlebarOptions";//答题卡
    public static final String Url_tkxl_getTestSelectAnswer = "/getTestSelectAnswer";
    public static final String Url_GRKJ_getQuestionAnswerAndExplain = "/getQuestionAnswerAndExplain";//解题
    /**
     * This uses the same endpoint name as Url_GRKJ_getQuestionAnswerAndExplain but under /stu, so
     * the two constants reach different paths.
     */
    public static final String Url_ctj_getQuestionAnswerAndExplain = "/stu/getQuestionAnswerAndExplain";//刷题解题
    public static final String Url_tkxl_getAnswerQbankNextQuestion = "/getAnswerQbankNextQuestion";//下一题
    public static final String Url_tkxl_getAnswerQbankPreQuestion = "/getAnswerQbankPreQuestion";

    /**
     * The question-bank flow follows the test flow above, with qBank-named paths for submitting
     * answers, board and photo answers, completion checks and moving between questions.
     */
    public static final String Url_tkxl_qBankAnswerQuestion = "/qBankAnswerQuestion";//答题
    public static final String Url_tkxl_checkQbankComplete = "/checkQbankComplete";//finish
    public static final String Url_GRKJ_getQbankTitlebarOptions = "/getQbankTitlebarOptions";//答题卡
    public static final String Url_GRKJ_getHomeWrongQuestions = "/getHomeWrongQuestions";
    public static final String Url_GRKJ_getQbankWrongQuestions = "/getQbankWrongQuestions";
    /**
     * Question-bank history and the weekly table reuse the /space and /currs areas, while the
     * weekly bank itself and its detail and daily-ratio paths are root-level.
     */
    public static final String Url_GRKJ_getTHdCurrReviewList = "/space/getTHdCurrReviewList";//题库历史
    public static final String Url_GRKJ_getTHdCurrWeek = "/currs/getTHdCurrWeek";//题库周表
    public static final String Url_GRKJ_getWeekQuestionBank = "/getWeekQuestionBank";//题库周表
    public static final String Url_tkxl_getQBankCompleteDetal = "/getQBankCompleteDetal";//获取周详情
    public static final String Url_GRKJ_getdayProportions = "/getdayProportions";//获取完成天数题目和时间
    public static final String Url_tkxl_qBankboardAnswer = "/qBankboardAnswer";
    public static final String Url_tkxl_QbankphotoAnswer = "/QbankphotoAnswer";
    public static final String Url_GRKJ_nofinishedCurrList = "/currs/nofinishedCurrList";

    /*错题*/
    public static final String Url_ctj_getWrongQuestionsList = "/getWrongQuestionsList";//错误记录的错误标题列表
    /**
     * This is the only wrong-question path with an area prefix, /questionWrong; the paths around
     * it sit at the root.
     */
    public static final String Url_ctj_getSuccessiveAnswersList = "/questionWrong/getSuccessiveAnswersList";//未掌握累计答对
    public static final String Url_ctj_getWrongQuestionNumByCid = "/getWrongQuestionNumByCid";//错题数目
    public static final String Url_ctj_getPaperQuestionDetail = "/getPaperQuestionDetail";
    /**
     * The path asks for grades as well as courses, which is more than the constant's name
     * suggests.
     */
    public static final String Url_ctj_getAllCourse = "/getAllGradeAndCourse";//全部课程
    public static final String Url_ctj_getStudyTeam = "/getStudyTeam";//学习小组
}
