/*
 * Static request helpers for a teacher app's live broadcasts, on-demand lists, course preparation,
 * tests, homework, Q&A and grading. Each method builds a new HashMap of string parameters from its
 * arguments and passes it, together with one of the path constants declared here, to an inherited
 * post, post2, post3 or get2 call. The result is delivered through the NSCallback argument, whose
 * type parameter names the model class the response is read into. The class keeps no shared
 * mutable state, so the methods can be called in any order and independently of one another.
 */
package com.braviro.wzjy.teacher.api;

import com.braviro.wzjy.teacher.model.live.BroadLookBackBean;
import com.braviro.wzjy.teacher.model.live.LiveForecastBean;
import com.braviro.wzjy.teacher.model.live.LiveLivingBean;
import com.braviro.wzjy.teacher.model.live.LiveMyBean;
import com.braviro.wzjy.teacher.model.live.LiveParentBean;
import com.braviro.wzjy.teacher.model.live.LiveWatchBean;
import com.braviro.wzjy.teacher.model.live.LiveWatchNewBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTaskBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTestBean;
import com.braviro.wzjy.teacher.model.preview.CorrectHomeWorkBean;
import com.braviro.wzjy.teacher.model.preview.CorrectScoreStatisBean;
import com.braviro.wzjy.teacher.model.readycourse.CourseBean;
import com.braviro.wzjy.teacher.model.readycourse.CourseTestBean;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.model.readycourse.HomeWorkParentBean;
import com.braviro.wzjy.teacher.model.readycourse.Question;
import com.braviro.wzjy.teacher.model.readycourse.SubjectBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.net.NSHttpClent;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static members are declared, and the bare calls to post, post2, post3 and get2 from static
 * methods compile only because those are static methods reached through NSHttpClent, so the class
 * serves as a namespace rather than something to instantiate.
 */
public class QZApi extends NSHttpClent
{

    /**
     * Each constant is a path beginning with '/' and carrying no host; it is passed unchanged as
     * the url argument of the request call.
     */
    public static final String Url_Login = "/login/loginApp";//登录
    
    /**
     * 已备课程
     */
    public static final String Url_readycourse_subject = "/currs/querySubjectList";// 科目列表
    /**
     * Used by selectSubjects2, while the unversioned path above is used by selectSubjects; both
     * responses are read into SubjectBean.
     */
    public static final String Url_readycourse_subject2 = "/currs/v2/querySubjectList";// 科目列表2

	
	/*
	 * 课程管理
	 * */
	public static final String Url_readycourse_add_course = "/currs/addHdCurr";//添加课程
	//课件管理
	public static final String Url_readycourse_init_course_ware = "/space/getHdCurrPreviewList";//获取已发布列表
	/**
	 * addCourseWares sends to this path with the course id under the key hdCurrId, whereas
	 * getInitCourseWares sends it as currId, so the two keys must not be unified.
	 */
	public static final String Url_readycourse_add_course_ware = "/currs/addPreviewList";//发布课件
	public static final String Url_readycourse_get_course_ware = "/currs/getTeacherResouces";//获取数据库资源列表
	//测试管理
	public static final String Url_readycourse_init_test = "/currs/getAllTest";//获取已发布列表
	public static final String Url_readycourse_add_test = "/currs/addTest";//发布测试
	/**
	 * Sent through post2 rather than post by getTest, with pageNum and pageSize as the only
	 * parameters.
	 */
	public static final String Url_readycourse_get_test = "/app/getHallLeaveTest";//获取试卷
	/**
	 * publishTest sends to this path through post2 with the same keys as addTest plus answerType.
	 */
	public static final String Url_readycourse_publish_test = "/app/paper/copyTest";//发布试卷(网中心)
	//测试判分
	public static final String Url_readycourse_init_check_homework = "/app/test/getExamCondition";//获取判分统计
	/**
	 * The only path sent through post3, by getInitCorrectTest.
	 */
	public static final String Url_readycourse_init_correct_test = "/app/paper/correctPaper";//判分
	/**
	 * getInitCorrectTestAnswerinfo reads this with get2, keyed by paperId and studentId.
	 */
	public static final String Url_readycourse_init_correct_test_answerinfo = "/app/test/getStudentExamCondition";//获取学生答案
	/*
	 * 作业批改
	 */
	//课件批改
	public static final String Url_readycourse_init_correct_previewScoreStatis = "/currs/previewScoreStatis";//获取判分统计
	/**
	 * getInitCorrectPreview sends dataLibId, currId and type here; the statistics path above takes
	 * only dataLibId and currId.
	 */
	public static final String Url_readycourse_init_correct_preview = "/currs/correctPreview";//获取学生课件列表
	//任务单批改
	public static final String Url_readycourse_init_correct_task_data_lib_address = "/currs/findStem";//获取任务单资源地址
	/**
	 * Shares dataLibId, currId and userId with the scoring path below, which adds score and
	 * comment.
	 */
	public static final String Url_readycourse_init_correct_task_answerinfo = "/currs/answerinfo";//获取学生答案信息
	public static final String Url_readycourse_init_correct_task = "/currs/addScore";//判分
	
	/*
	 * 作业管理
	 */
	public static final String Url_readycourse_add_homework = "/space/addCurrHomeWork";//发布作业
	public static final String Url_readycourse_init_homework = "/space/getCurrHomeWork";//作业列表
    /**
     * Queried by getInitCorrectHomeWork with date and type, not with a course id like the homework
     * list above.
     */
    public static final String Url_readycourse_init_correct_homework = "/currs/getTodayWork";//作业批改模块作业列表
	/*
	 * 问答管理
	 */
	public static final String Url_readycourse_add_qa_before = "/app/course/addQuestionByCurr";//回答问题之前行为
	public static final String Url_readycourse_add_qa = "/currs/addHdCurrQues";//回答问题
	public static final String Url_readycourse_get_qa = "/currs/getTeacherQuesResouces";//获取问题资源
	public static final String Url_readycourse_init_qa = "/currs/getHdQues";//获取已回答问题
	/*
	 * 课程信息
	 */
	public static final String Url_GRKJ_queryTeachInfoByCurrId = "/currs/queryTeachInfoByCurrId";//获取课程信息
	
	/**
	 * 历史查询
	 */
    public static final String Url_play_more = "/currs/mydianboCurr";//点播查询
    /**
     * selectLiveMore, selectLiveNew and selectLiveMoreWatch all send here when type is "2".
     */
    public static final String Url_Live_more = "/currs/v2/myBroadIng";//直播查询，我发布的课程
    public static final String Url_Live_watch_more = "/currs/v2/mywatchBroad";//直播查询，我观看的课程
    /**
     * Reached only from selectLiveNew, when type is neither "2" nor "5".
     */
    public static final String Url_Live_assent_more = "/currs/v2/assistant";//直播连听新接口
    public static final String Url_Liveing_more = "/currs/gotoCurrsIndexOfBroadIng";// 直播正在进行更多2
    public static final String Url_Live_forcast_more = "/currs/gotoCurrsIndexOfBroad";// 直播预告更多2
    public static final String Url_Live_lookback_more = "/currs/gotoCurrsIndexOfBack";// 直播回放更多2
    /**
     * selectLiveHome posts here with no parameters at all.
     */
    public static final String Url_Live_home = "/currs/v2/TeachercurrsIndex";// 直播列表（预告，回放，正在进行）
	
	
    /**
     * 查询直播首页
     * @param callback
     */
    public static void selectLiveHome(NSCallback<LiveParentBean> callback)
    {
    	// The map stays empty, so the request carries no parameters; the response is read into
    	// LiveParentBean.
    	Map<String, String> params = new HashMap<String, String>();
    	post(params, Url_Live_home, callback);
    }
	
	/**
	 * 查询直播更多
	 * @param callback
	 * @param type
	 * @param pageNo
	 */
    public static void selectLiveMore(NSCallback<LiveMyBean> callback,String type,String pageNo,String pageSize)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	// pageNo is always put, even when it is null or empty.
    	params.put("pageNo", pageNo);
    	// pageSize is put only when it is non-null and non-empty, so passing null or "" leaves the
    	// key out of the request altogether.
    	if(pageSize!=null&&!(pageSize.equals("")))
    	params.put("pageSize", pageSize);
    	String url=null;
    	// type must be non-null or equals throws NullPointerException before any request is made.
    	// "2" selects Url_Live_more; every other value, such as "5" or "1", selects
    	// Url_Live_watch_more.
    	if(type.equals("2"))
    		url=Url_Live_more;
    	else
    	    url=Url_Live_watch_more;
    	post(params, url, callback);
    }
    
    /**
     * 查询直播连听
     * @param callback
     */
    public static void selectLiveNew(NSCallback<LiveWatchNewBean> callback,String type,String pageNo,String pageSize)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("pageNo", pageNo);
    	if(pageSize!=null&&!(pageSize.equals("")))
    	params.put("pageSize", pageSize);
    	// Three-way choice: "2" goes to Url_Live_more, "5" to Url_Live_watch_more, and any other
    	// non-null value, for example "3", to Url_Live_assent_more; the response is read into
    	// LiveWatchNewBean in every case.
    	if(type.equals("2"))
    		post(params, Url_Live_more, callback);
    	else if(type.equals("5"))
    		post(params, Url_Live_watch_more, callback);
    	else
    		post(params, Url_Live_assent_more, callback);
    }
    
    /**
     * 查询点播更多
     * @param callback
     * @param type
     * @param pageNo
     */
    public static void selectPlayMore(NSCallback<LiveMyBean> callback,String type,String pageNo,String pageSize)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("pageNo", pageNo);
    	if(pageSize!=null&&!(pageSize.equals("")))
    	params.put("pageSize", pageSize);
    	// The path is Url_play_more whatever type holds, so only pageNo and pageSize change the
    	// request.
    	String url=Url_play_more;
    	
    	post(params, url, callback);
    }
    
	/**
	 * 查询直播更多(连听)
	 * @param callback
	 * @param type
	 * @param pageNo
	 */
    public static void selectLiveMoreWatch(NSCallback<LiveWatchBean> callback,String type,String pageNo,String pageSize)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	params.put("pageNo", pageNo);
    	if(pageSize!=null&&!(pageSize.equals("")))
    	params.put("pageSize", pageSize);
    	String url=null;
    	// Same "2"-versus-anything-else choice as selectLiveMore, but the response is read into
    	// LiveWatchBean instead of LiveMyBean.
    	if(type.equals("2"))
    		url=Url_Live_more;
    	else
    	    url=Url_Live_watch_more;
    	post(params, url, callback);
    }
    /**
     * 直播预告更多
     */
    public static void selectLiveMoreForCast(NSCallback<LiveForecastBean> callback,String pageNo,String pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo);
		// Same rule as the other paging methods: pageSize is left out when null or empty.
		if(pageSize!=null&&!(pageSize.equals("")))
        params.put("pageSize", pageSize);
        // Takes no type argument, so the path is fixed; the response is read into
        // LiveForecastBean.
        String url = Url_Live_forcast_more;
        post(params, url, callback);
    }
    /**
     * 直播回放更多
     */
    public static void selectLiveLookBackMore(NSCallback<BroadLookBackBean> callback,String pageNo,String pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo);
		if(pageSize!=null&&!(pageSize.equals("")))
        params.put("pageSize", pageSize);
        // Fixed replay-list path; the response is read into BroadLookBackBean.
        String url = Url_Live_lookback_more;
        post(params, url, callback);
    }
    /**
     * 直播正在进行更多
     */
    public static void selectLiveingMore(NSCallback<LiveLivingBean> callback,String pageNo,String pageSize) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("pageNo", pageNo);
		if(pageSize!=null&&!(pageSize.equals("")))
        params.put("pageSize", pageSize);
        // Fixed in-progress path; the response is read into LiveLivingBean.
        String url = Url_Liveing_more;
        post(params, url, callback);
    }
    
	/**
	 * 查询科目信息
	 * @param callback
	 */
	public static void selectSubjects(NSCallback<SubjectBean> callback)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	// Parameterless request to the unversioned subject list.
    	post(params, Url_readycourse_subject, callback);
    	
    }
	/**
	 * 查询科目信息2
	 * @param callback
	 */
	public static void selectSubjects2(NSCallback<SubjectBean> callback)
    {
    	Map<String, String> params = new HashMap<String, String>();
    	post(params, Url_readycourse_subject2, callback);
    	
    }
	/*
	 * 课程管理
	 */
	/**
	 *添加课程
	 */
	public static void addCourse(String hdName,String subjectId,String startTime,String endTime,NSCallback<CourseBean> callback)
	{
		// The key names match the argument names, and put order does not matter because a HashMap
		// keeps no order.
		Map<String, String> params = new HashMap<String, String>();
    	params.put("hdName", hdName);
    	params.put("subjectId", subjectId);
    	params.put("endTime", endTime);
    	params.put("startTime", startTime);
    	post(params, Url_readycourse_add_course, callback);
	}
	/*
	 * 课件管理
	 */
	/**
	 * 获取数据库课件列表
	 */
	public static void getCourseWares(String dataType,NSCallback<CourseWareBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// Only dataType is sent; unlike getInitCourseWares, no course id narrows the list.
    	params.put("dataType", dataType);
    	post(params, Url_readycourse_get_course_ware, callback);
	}
	/**
	 * 获取已发布课件列表
	 */
	public static void getInitCourseWares(String currId,String dataType,NSCallback<CourseWareBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("dataType", dataType);
    	params.put("currId", currId);
    	post(params, Url_readycourse_init_course_ware, callback);
	}
	/**
	 * 发布课件
	 */
	public static void addCourseWares(String currId,String dataType,String datalib,NSCallback<CourseWareBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("dataType", dataType);
    	// The course id travels under hdCurrId here, not currId as in the previous method.
    	params.put("hdCurrId", currId);
    	params.put("datalib", datalib);
    	post(params, Url_readycourse_add_course_ware, callback);
	}
	/*
	 * 问答管理
	 */
	/**
	 * 获取问答信息
	 */
	public static void getQa(String questionType,NSCallback<Question> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// Resources are filtered by questionType alone, with no course id.
    	params.put("questionType", questionType);
    	post(params, Url_readycourse_get_qa, callback);
	}
	/**
	 * 回答问答
	 */
	public static void addQA(String currId,String questionId,String questionType,String content,NSCallback<Question> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// All four arguments are always put, so null values are placed in the map as null rather
    	// than skipped.
    	params.put("questionId", questionId);
    	params.put("currId", currId);
    	params.put("questionType", questionType);
    	params.put("content", content);
    	post(params, Url_readycourse_add_qa, callback);
	}
	/**
	 * 回答问答之前
	 */
	public static void beforeAddQA(String currId,String questionId,NSCallback<Question> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
		// questionId is sent under the plural key questionBaseInfoIds, and the request goes
		// through get2 rather than post.
		params.put("questionBaseInfoIds", questionId);
    	params.put("currId", currId);
    	get2(params, Url_readycourse_add_qa_before, callback);
	}
	/**
	 * 获取已安排问答
	 */
	public static void getInitQA(String currId,NSCallback<Question> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("currId", currId);
    	post(params, Url_readycourse_init_qa, callback);
	}
	/*
	 * 测试管理
	 */
	/**
	 * 获取测试（网中心）
	 */
	public static void getTest(String pageNum,String pageSize,NSCallback<CourseTestBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// This path pages with pageNum rather than pageNo, and pageSize is put unconditionally,
    	// unlike the live and play paging methods that omit an empty or null pageSize.
    	params.put("pageNum", pageNum);
    	params.put("pageSize", pageSize);
    	post2(params, Url_readycourse_get_test, callback);
	}
	/**
	 * 发布试卷
	 */
	public static void addTest(String currId,String paperId,String content,String stage,String subject,String createDate,NSCallback<CourseTestBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("paperId", paperId);
    	params.put("currId", currId);
    	params.put("content", content);
    	params.put("stage", stage);
    	params.put("subject", subject);
    	params.put("createDate", createDate);
    	// Same six keys as publishTest minus answerType, but sent through post to a different
    	// path, and the response is read into CourseTestBean rather than String.
    	post(params, Url_readycourse_add_test, callback);
	}
	/**
	 * 发布试卷(网中心)
	 */
	public static void publishTest(String currId,String paperId,String content,String stage,String subject,String createDate,String answerType,NSCallback<String> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("paperId", paperId);
		params.put("currId", currId);
		params.put("content", content);
		params.put("stage", stage);
		params.put("subject", subject);
		params.put("createDate", createDate);
		params.put("answerType", answerType);
		// The callback is typed NSCallback<String>, so the response is handed over as a String.
		post2(params, Url_readycourse_publish_test, callback);
	}
	/**
	 * 获取已发布的测试列表
	 */
	public static void getInitTest(String currId,NSCallback<CourseTestBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("currId", currId);
    	post(params, Url_readycourse_init_test, callback);
	}
	/*
	 * 作业管理
	 */
	/**
	 * 增加作业
	 */
	public static void addHomeWork(String currId,String resourceId,String type,String textName,NSCallback<String> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// resourceId, currId, type and textName together describe one homework item; the callback
    	// receives a String.
    	params.put("resourceId", resourceId);
    	params.put("currId", currId);
    	params.put("type", type);
    	params.put("textName", textName);
    	post(params, Url_readycourse_add_homework, callback);
	}
	/**
	 * 获取已发布的作业
	 */
	public static void getInitHomeWork(String currId,NSCallback<HomeWorkParentBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("currId", currId);
    	// The published-homework list is looked up by currId alone and read into
    	// HomeWorkParentBean.
    	post(params, Url_readycourse_init_homework, callback);
	}

    /**
     * 获取作业批改模块发布的作业
     */
    public static void getInitCorrectHomeWork(String date,String type,NSCallback<CorrectHomeWorkBean> callback)
    {
        Map<String, String> params = new HashMap<String, String>();
        params.put("date", date);
        params.put("type", type);
        post(params, Url_readycourse_init_correct_homework, callback);
    }
	/*
	 * 测试管理(判分)
	 */
	/**
	 * 获取测试状态
	 */
	public static void checkPaper(String paperId,NSCallback<Boolean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("paperId", paperId);
		// Fetched through get2 with only paperId; the callback is typed to Boolean.
		get2(params, Url_readycourse_init_check_homework, callback);
	}
	/**
	 * 批改测试
	 */
	public static void getInitCorrectTest(String stuAnswerId,String childAnswerId,String paperId,String questionId,String userId,String score,String currId,String finishStatus,NSCallback<String> callback)
	{
		// Eight keys go into one map; the put order differs from the argument order, which is
		// harmless because the map is unordered. The request goes through post3, unlike every
		// other method in the class.
		Map<String, String> params = new HashMap<String, String>();
		params.put("paperId", paperId);
		params.put("questionId", questionId);
		params.put("userId", userId);
		params.put("score", score);
		params.put("currId", currId);
		params.put("finishStatus", finishStatus);
		params.put("stuAnswerId", stuAnswerId);
		params.put("childAnswerId", childAnswerId);
		post3(params, Url_readycourse_init_correct_test, callback);
	}
	/**
	 * 获取学生答案
	 */
	public static void getInitCorrectTestAnswerinfo(String paperId,String studentId,NSCallback<CorrectCourseTestBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
		params.put("paperId", paperId);
		// The student is identified by the key studentId here, whereas the task-grading methods
		// below use userId.
		params.put("studentId", studentId);
		get2(params, Url_readycourse_init_correct_test_answerinfo, callback);
	}

	/*
	 * 课件批改
	 */
	/**
	 * 获取衍生课件判分统计
	 */
	public static void getInitCorrectPreviewScoreStatis(String dataLibId,String currId,NSCallback<CorrectScoreStatisBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// dataLibId together with currId selects the statistics for one courseware item within one
    	// course.
    	params.put("dataLibId", dataLibId);
    	params.put("currId", currId);
    	post(params, Url_readycourse_init_correct_previewScoreStatis, callback);
	}
	/**
	 * 获取衍生课件批改列表
	 */
	public static void getInitCorrectPreview(String dataLibId,String currId,String type,NSCallback<CorrectCourseBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("dataLibId", dataLibId);
    	params.put("currId", currId);
    	// type is sent alongside the same two ids as the statistics request, and the response is
    	// read into CorrectCourseBean.
    	params.put("type", type);
    	post(params, Url_readycourse_init_correct_preview, callback);
		
	}
	/*
	 * 任务单批改
	 */
	/**
	 * 获取衍生课件的任务单批改
	 */
	public static void getInitCorrectTaskDataLibAddress(String dataLibId,NSCallback<CourseWareBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	// Only dataLibId is sent, and the response reuses CourseWareBean rather than a
    	// grading-specific model.
    	params.put("dataLibId", dataLibId);
    	post(params, Url_readycourse_init_correct_task_data_lib_address, callback);
	}
	/**
	 * 获取衍生课件的任务单批改详细信息
	 */
	public static void getInitCorrectTaskAnswerinfo(String dataLibId,String currId,String userId,NSCallback<CorrectCourseTaskBean> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("dataLibId", dataLibId);
    	params.put("currId", currId);
    	// userId picks one student's answers for the item identified by dataLibId and currId.
    	params.put("userId", userId);
    	post(params, Url_readycourse_init_correct_task_answerinfo, callback);
	}
	/**
	 * 批改任务单
	 */
	public static void getInitCorrectTask(String dataLibId,String currId,String userId,String score,String comment,NSCallback<String> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("dataLibId", dataLibId);
    	params.put("currId", currId);
    	params.put("userId", userId);
    	// score and comment are the grading values for the student identified by dataLibId, currId
    	// and userId; the callback receives a String.
    	params.put("score", score);
    	params.put("comment", comment);
    	
    	post(params, Url_readycourse_init_correct_task, callback);
	}
	
	/*
	 * 课程信息
	 */
	/**
	 * 获取课程信息
	 */
	public static void queryTeachInfoByCurrId(String currId,NSCallback<Map> callback)
	{
		Map<String, String> params = new HashMap<String, String>();
    	params.put("currId", currId);
    	// The callback uses the raw Map type, so the response fields arrive untyped and callers
    	// must cast the values they read.
    	post(params, Url_GRKJ_queryTeachInfoByCurrId, callback);
	}
   
}
