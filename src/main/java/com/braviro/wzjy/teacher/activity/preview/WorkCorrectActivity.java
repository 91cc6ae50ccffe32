/*
 * Lets a teacher grade students' submitted work one student at a time, either as an image-based
 * task ("3") or as a test paper walked question by question ("4"). onCreateViewCompleted reads the
 * launch extras, and initView sets up two grids and calls initData. The initData reply fills the
 * course header and picks a starting student; initAnswer then fetches that student's answers, and
 * setCurrViewShow renders them. The preview, next and child-commit buttons post scores through
 * QZApi and move three shared cursors: curStuIndex over bean's student list, curAnswerIndex over
 * testBeans, and curChildAnswerIndex over the current question's child parts. Every result arrives
 * in an NSCallback.onSuccess, so bean, taskBean and testBeans stay null until their request has
 * returned.
 */
package com.braviro.wzjy.teacher.activity.preview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.lib.utils.AppTips;
import com.lib.utils.DensityUtil;
import com.lib.utils.RecyclerItemDecoration;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.activity.WebPlay2Activity;
import com.braviro.wzjy.teacher.adapter.preview.WorkCorrectItemAdapter;
import com.braviro.wzjy.teacher.adapter.sjdt.ChildAdapter;
import com.braviro.wzjy.teacher.api.QZApi;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseStuBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTaskBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTestBean;
import com.braviro.wzjy.teacher.model.preview.CorrectCourseTestChildBean;
import com.braviro.wzjy.teacher.model.readycourse.CourseWareBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.utils.ImageLoaderUtil;
import com.braviro.wzjy.teacher.view.dlg.WorkStuListDialog;
import com.braviro.wzjy.teacher.view.myview.WorkAnswerView;
import com.braviro.wzjy.teacher.view.myview.WorkHeadView;
import com.braviro.wzjy.teacher.view.dlg.WorkSubjectDialog;

import java.util.List;

public class WorkCorrectActivity extends CommonActivity {

    @Bind(R.id.tv_title) TextView tvTitle;

    @Bind(R.id.recyclerview) RecyclerView mRecy;
    @Bind(R.id.childRecycleView) RecyclerView mChildRecycle;
    @Bind(R.id.ll_answer) WorkAnswerView answerView;

    @Bind(R.id.btn_work_subject) Button workSubject;
    @Bind(R.id.tv_total_num) TextView tvTotalNum;
    @Bind(R.id.tv_subject_name) TextView tvSubName;
    @Bind(R.id.tv_course_name) TextView tvCourseName;
    @Bind(R.id.tv_full_score) TextView tvFullScore;
    @Bind(R.id.tv_score) EditText tvScore;
    @Bind(R.id.btn_preview) Button btnPreview;
    @Bind(R.id.btn_next) Button btnNext;
    @Bind(R.id.head_view) WorkHeadView headView;

    @Bind(R.id.icon_teacher) ImageView imgTeacher;
    @Bind(R.id.tv_no_answer) TextView tvNoAnswer;
    @Bind(R.id.rl_answer) RelativeLayout rlAnswer;

    @Bind(R.id.btn_child_commit) TextView btnChildCommit;

    WorkCorrectItemAdapter adapter;
    ChildAdapter childAdapter;

    /**
     * Starts as "1", but onCreateViewCompleted overwrites it with the "type" extra. initView sets
     * a title only for "1" or "2".
     */
    String type = "1";
    String dataLibId;
    String currId;
    String workType;// "3" task, "4" test paper
    /**
     * When stuId is non-empty, initData starts at the student whose user id equals it; when it is
     * empty, initData starts at the first student in the roster.
     */
    String stuId;
    /**
     * Holds the full course reply from initData. Its answer list is the student roster that
     * curStuIndex indexes, and the field stays null until the first full load has returned.
     */
    CorrectCourseBean bean;
    /**
     * The student currently shown, set by initAnswer. Its user id is sent with every score
     * submission.
     */
    CorrectCourseStuBean stuBean;

    /**
     * The current student's task-mode answer, replaced on each initAnswer reply.
     */
    CorrectCourseTaskBean taskBean;

    /**
     * The current student's paper-mode questions, in order. curAnswerIndex indexes this list, and
     * it is replaced whenever a new student loads.
     */
    List<CorrectCourseTestBean> testBeans;

    /**
     * setCurrViewShow resets this to 0 each time a student's paper arrives.
     */
    int curAnswerIndex;

    /**
     * Position in bean.getAnswerInfo(). preview stops stepping at 0, and next stops at size minus
     * 1.
     */
    int curStuIndex;
    /**
     * preview and next reset this to 0 on every press. A tap on a child tab sets it directly.
     */
    int curChildAnswerIndex =0;

    @Override
    protected int getContentView() {
        return R.layout.activity_work_correct;
    }

    @Override
    protected void onCreateViewCompleted() {
        // All extras are read before initView runs, because initView and the first request use
        // type, workType, dataLibId and currId straight away.
        type = getIntent().getStringExtra("type");
        dataLibId = getIntent().getStringExtra("dataLibId");
        currId = getIntent().getStringExtra("currId");
        workType = getIntent().getStringExtra("workType");
        stuId = getIntent().getStringExtra("stuId");
        initView();
    }

    @Override
    protected void onDestroy(){
        super.onDestroy();
    }

    @Override
    protected void onClickRight() {
    }

    protected void onResume(){
        super.onResume();

    }

    private void initView(){

        if (type.equals("1")) {
            tvTitle.setText("课前预习批改");
        } else if (type.equals("2")){
            tvTitle.setText("课后作业批改");
        }

        // Four-column grid of answer images. The span lookup gives every item one cell, so each
        // row holds four images.
        final GridLayoutManager manager = new GridLayoutManager(this, 4);

        mRecy.setLayoutManager(manager);
        adapter = new WorkCorrectItemAdapter(this);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override public int getSpanSize(int position) {
                return 1;
            }
        });

        mRecy.setAdapter(adapter);
        // The same 10dp spacing, converted to pixels by DensityUtil, is added twice: once with 1
        // and once with 0 as the first argument.
        mRecy.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 10)));
        mRecy.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 10)));

        workSubject.setVisibility(View.VISIBLE);

        // taskBean and testBeans are still null here. In task mode this call only switches the
        // answer text view off and the image grid on; in paper mode it changes nothing.
        setCurrViewShow();

        // Fifteen-column grid of tabs, one per child part of the current question.
        final GridLayoutManager manager2 = new GridLayoutManager(mActivity, 15);
        mChildRecycle.setLayoutManager(manager2);

        childAdapter = new ChildAdapter(mActivity);
        // Tapping a child tab selects it and shows that child's answer for the current question.
        // This relies on curAnswerIndex pointing at a question with child parts, and the list is
        // only made visible for such questions.
        childAdapter.setOnMyChannelItemClickListener(new ChildAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String qId) {
                childAdapter.setSelected(position);
                curChildAnswerIndex = position;
                setTestChildAnswer(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(curChildAnswerIndex));
            }
        });
        mChildRecycle.setAdapter(childAdapter);
        mChildRecycle.addItemDecoration(new RecyclerItemDecoration(1, DensityUtil.dip2px(mActivity, 0.6f)));
        mChildRecycle.addItemDecoration(new RecyclerItemDecoration(0, DensityUtil.dip2px(mActivity, 0.6f)));

        // The child list and its commit button start hidden. Only paper questions that have child
        // parts show them.
        mChildRecycle.setVisibility(View.GONE);
        btnChildCommit.setVisibility(View.GONE);

        // Passing false requests the full load: header text, teacher photo, the starting student
        // and the bean field.
        initData(false);

    }

    /**
     * Starts the screen with the extras that onCreateViewCompleted reads; without stuId grading
     * starts at the first student.
     */
    public static void display(Context context, String type, String workType, String dataLibId, String currId) {
        Intent intent = new Intent(context, WorkCorrectActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("workType", workType);
        intent.putExtra("dataLibId", dataLibId);
        intent.putExtra("currId", currId);
        context.startActivity(intent);
    }

    @OnClick(R.id.btn_work_subject)
    public void subject(){
        // In task mode, the app asks the server for the task material's address and opens it in
        // WebPlay2Activity under the "url" extra. In paper mode, it shows the current question's
        // titles in a dialog, or an empty body when no paper is loaded; the dialog's OK listener
        // does nothing.
        if (workType.equals("3")) {
            QZApi.getInitCorrectTaskDataLibAddress(dataLibId, new NSCallback<CourseWareBean>(this,CourseWareBean.class){
                @Override
                public void onSuccess(CourseWareBean correctCourseTestBeans) {

                    Intent intent = new Intent(mActivity, WebPlay2Activity.class);
                    intent.putExtra("url", correctCourseTestBeans.getDataAddress());
                    mActivity.startActivity(intent);

                }
            });
        } else if (workType.equals("4")){
            new WorkSubjectDialog(mActivity, new WorkSubjectDialog.OkListener() {
                @Override public void ok() {

                }
            }, "题干", testBeans==null||testBeans.size()==0?"":testBeans.get(curAnswerIndex).getQuestionTitles()).show();
        }

    }

    @OnClick(R.id.btn_next_stu)
    public void nextStu(){
        // bean is null until the first full initData reply, so the roster dialog cannot open
        // before then.
        if (bean == null) {
            return;
        }
        WorkStuListDialog workStuListDialog = new WorkStuListDialog (mActivity, new WorkStuListDialog.OkListener() {
            // The dialog returns the chosen student and its index. The index is stored first so
            // that preview and next continue stepping from that student.
            @Override public void ok(CorrectCourseStuBean bean, int index) {
                curStuIndex = index;
                initAnswer(bean);
            }
        },"学生列表", bean.getAnswerInfo());
        workStuListDialog.show();
    }

    @OnClick(R.id.btn_child_commit)
    public void childcommit(){
        // finishStatus becomes "1" only while the last question of the paper is shown. For
        // example, with 5 questions it is "1" at curAnswerIndex 4 and "0" at indexes 0 to 3.
        String finishStatus = "0";
        if (curAnswerIndex == testBeans.size()-1) {
            finishStatus = "1";
        }

        String score = tvScore.getText().toString();

        // If the score box is empty, a toast asks for a score and nothing is sent.
        if (TextUtils.isEmpty(score)){
            AppTips.showToast(this, "请先打分");
            return;
        }
        // Posts the score for one child part. The parent's student answer id, the child answer id,
        // the question id and the student's user id identify what is being graded.
        QZApi.getInitCorrectTest(testBeans.get(curAnswerIndex).getStuAnswerId()+"", testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(curChildAnswerIndex).getChildAnswerId()+"", dataLibId, testBeans.get(curAnswerIndex).getQuestionId()+"", stuBean.getUserId(), score, currId, finishStatus, new NSCallback<String>(this, String.class){
            @Override
            public void onSuccess(String correctCourseTestBeans) {
                // On success, the view advances to the next child part and shows it. At the last
                // child it stays where it is, and moving on to the next question is left to
                // next().
                if (curChildAnswerIndex < testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().size()-1) {
                    curChildAnswerIndex++;
                    setTestChildAnswer(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(curChildAnswerIndex));
                    childAdapter.setSelected(curChildAnswerIndex);

                }
            }
        });

    }

    @OnClick(R.id.btn_preview)
    public void preview(){
        // Going back always hides the child list and resets the child cursor. The branches below
        // show the list again only when the earlier question has child parts.
        curChildAnswerIndex = 0;
        mChildRecycle.setVisibility(View.GONE);
        btnChildCommit.setVisibility(View.GONE);
        // Task mode steps back one whole student. At index 0 it only shows a toast.
        if (workType.equals("3")) {
            if (curStuIndex <= 0) {
                AppTips.showToast(this, "已经是第一个学生了");
            } else {
                curStuIndex--;
                initAnswer(bean.getAnswerInfo().get(curStuIndex));
            }
        } else if (workType.equals("4")){
            // Paper mode steps back one question within the same student. Only at question 0 does
            // it move to the previous student, whose paper then reloads from question 0 through
            // setCurrViewShow. For example, question 0 of student 3 leads to question 0 of student
            // 2, not to that student's last question.
            if (curAnswerIndex<=0) {
                if (curStuIndex <= 0) {
                    AppTips.showToast(this, "已经是第一个学生了");
                } else {
                    curStuIndex--;
                    initAnswer(bean.getAnswerInfo().get(curStuIndex));
                }
            } else {
                curAnswerIndex--;

                // A null or empty child list counts as a plain question.
                if (testBeans.get(curAnswerIndex).getPaperQuestionChildResponses()==null||testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().size()<=0) {
                    mChildRecycle.setVisibility(View.GONE);
                    btnChildCommit.setVisibility(View.GONE);
                    setTestAnswer(testBeans.get(curAnswerIndex));
                } else {
                    mChildRecycle.setVisibility(View.VISIBLE);
                    btnChildCommit.setVisibility(View.VISIBLE);
                    setTestChildAnswer(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(0));
                    childAdapter.setData(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses());
                    childAdapter.setSelected(0);
                }

                // The full-mark label is set here as well as in setTestAnswer, because
                // setTestChildAnswer never sets it.
                tvFullScore.setText("(满分：" + testBeans.get(curAnswerIndex).getQuestionScore() + ")");

            }
        }
    }

    @OnClick(R.id.btn_next)
    public void next(){
        // The child list is hidden and its cursor reset up front. The branches below show the list
        // again when the next question has child parts.
        mChildRecycle.setVisibility(View.GONE);
        btnChildCommit.setVisibility(View.GONE);
        curChildAnswerIndex = 0;
        if (workType.equals("3")) {
            // Task mode requires a score and posts it for the current student. Only after the
            // server accepts it does the view move to the next student.
            String score = tvScore.getText().toString();

            if (TextUtils.isEmpty(score)) {
                AppTips.showToast(this, "请先打分");
                return;
            }

            QZApi.getInitCorrectTask(dataLibId, currId, stuBean.getUserId(), score, "", new NSCallback<String>(this, String.class){
                @Override
                public void onSuccess(String value) {
                    // At the last student the view shows a toast and stays. initData(true) runs
                    // either way, so the finished/total counter reflects the score just saved.
                    if (curStuIndex >= bean.getAnswerInfo().size()-1) {
                        AppTips.showToast(WorkCorrectActivity.this, "已经是最后一个学生了");
                    } else {
                        curStuIndex++;
                        initAnswer(bean.getAnswerInfo().get(curStuIndex));
                    }

                    initData(true);
                }
            });
        } else if (workType.equals("4")){
            // In paper mode, nothing proceeds when no questions are loaded for this student.
            if (testBeans==null||testBeans.size()==0) {
                AppTips.showToast(this, "没有试卷");
                return;
            }

            String score = tvScore.getText().toString();

            // Same last-question rule as in childcommit. For example, a 5-question paper sends "1"
            // only at index 4.
            String finishStatus = "0";
            if (curAnswerIndex == testBeans.size()-1) {
                finishStatus = "1";
            }

            if (TextUtils.isEmpty(score)){
                AppTips.showToast(this, "请先打分");
                return;
            }

            // A score is posted only for a question without child parts whose student answer id is
            // not "0". Questions with child parts are graded through childcommit, and for an id of
            // "0" the cursor moves on without any request.
            if (!TextUtils.isEmpty(testBeans.get(curAnswerIndex).getStuAnswerId() + "") && !(testBeans.get(curAnswerIndex).getStuAnswerId() + "").equals("0") && (testBeans.get(curAnswerIndex).getPaperQuestionChildResponses()==null || testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().size()<=0)) {
                QZApi.getInitCorrectTest(testBeans.get(curAnswerIndex).getStuAnswerId() + "", "", dataLibId, testBeans.get(curAnswerIndex).getQuestionId() + "", stuBean.getUserId(), score, currId, finishStatus, new NSCallback<String>(this, String.class) {
                    @Override
                    public void onSuccess(String correctCourseTestBeans) {

                        // After the last question, the view moves to the next student (or shows a
                        // toast at the last one) and refreshes the counter. Otherwise it shows the
                        // next question, through its first child part when the question has
                        // children.
                        if (curAnswerIndex >= testBeans.size() - 1) {
                            if (curStuIndex >= bean.getAnswerInfo().size() - 1) {
                                AppTips.showToast(WorkCorrectActivity.this, "已经是最后一个学生了");
                            } else {
                                curStuIndex++;
                                initAnswer(bean.getAnswerInfo().get(curStuIndex));
                            }
                            initData(true);
                        } else {
                            curAnswerIndex++;

                            // A null or empty child list means a plain question, and anything
                            // else is shown through its first child part.
                            if (testBeans.get(curAnswerIndex).getPaperQuestionChildResponses()==null||testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().size()<=0) {
                                setTestAnswer(testBeans.get(curAnswerIndex));
                                mChildRecycle.setVisibility(View.GONE);
                                btnChildCommit.setVisibility(View.GONE);
                            } else {
                                mChildRecycle.setVisibility(View.VISIBLE);
                                btnChildCommit.setVisibility(View.VISIBLE);
                                setTestChildAnswer(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(0));
                                childAdapter.setData(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses());
                                childAdapter.setSelected(0);
                            }
                            tvFullScore.setText("(满分：" + testBeans.get(curAnswerIndex).getQuestionScore() + ")");
                        }
                    }
                });
            } else {
                // Same advance as the success path above, done immediately because nothing was
                // posted.
                if (curAnswerIndex >= testBeans.size() - 1) {
                    if (curStuIndex >= bean.getAnswerInfo().size() - 1) {
                        AppTips.showToast(WorkCorrectActivity.this, "已经是最后一个学生了");
                    } else {
                        curStuIndex++;
                        initAnswer(bean.getAnswerInfo().get(curStuIndex));
                    }
                    initData(true);
                } else {
                    curAnswerIndex++;

                    if (testBeans.get(curAnswerIndex).getPaperQuestionChildResponses()==null||testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().size()<=0) {
                        setTestAnswer(testBeans.get(curAnswerIndex));
                        mChildRecycle.setVisibility(View.GONE);
                        btnChildCommit.setVisibility(View.GONE);
                    } else {
                        mChildRecycle.setVisibility(View.VISIBLE);
                        btnChildCommit.setVisibility(View.VISIBLE);
                        setTestChildAnswer(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses().get(0));
                        childAdapter.setData(testBeans.get(curAnswerIndex).getPaperQuestionChildResponses());
                        childAdapter.setSelected(0);
                    }
                    tvFullScore.setText("(满分：" + testBeans.get(curAnswerIndex).getQuestionScore() + ")");
                }

            }
        }
    }

    /**
     * When isOnlyUpdateTotalNum is true, only the finished/total counter is refreshed; bean and
     * the shown student are left untouched.
     */
    private void initData(final boolean isOnlyUpdateTotalNum){
        QZApi.getInitCorrectPreview(dataLibId, currId, workType, new NSCallback<CorrectCourseBean>(this,CorrectCourseBean.class){
            @Override
            public void onSuccess(CorrectCourseBean correctCourseBean) {
                // The counter reads finished count over student count, for example "12/40" when 12
                // of 40 students are done.
                tvTotalNum.setText(correctCourseBean.getKechengInfo().getFinishedCount() + "/" + correctCourseBean.getKechengInfo().getStudentCount());

                if (!isOnlyUpdateTotalNum) {
                    tvSubName.setText(correctCourseBean.getKechengInfo().getSubjectName());
                    tvCourseName.setText(correctCourseBean.getKechengInfo().getCurrName());

                    // A null or empty roster leaves no student shown, and the stepping buttons
                    // then find an empty list.
                    if (correctCourseBean.getAnswerInfo() != null && correctCourseBean.getAnswerInfo().size() > 0) {
                        // Without stuId, the first student is loaded. Otherwise the loop compares
                        // each roster entry's user id with stuId; if none match, no student is
                        // loaded and curStuIndex keeps its previous value.
                        if (TextUtils.isEmpty(stuId)) {
                            initAnswer(correctCourseBean.getAnswerInfo().get(0));
                            curStuIndex = 0;
                        } else {
                            for (int i = 0; i < correctCourseBean.getAnswerInfo().size(); i++) {
                                CorrectCourseStuBean bean = correctCourseBean.getAnswerInfo().get(i);
                                if (bean.getUserId().equals(stuId)) {
                                    initAnswer(bean);
                                    curStuIndex = i;
                                }
                            }
                        }
                    }
                    ImageLoaderUtil.loadImg(correctCourseBean.getKechengInfo().getTeacherPhoto(), imgTeacher);

                    // bean is assigned last, after initAnswer has started its request. Code that
                    // reads the roster therefore works only once this reply has been handled.
                    bean = correctCourseBean;
                }
            }
        });
    }

    /**
     * stuBean and the head view switch to the new student immediately, while the answers arrive
     * later. Task mode queries with the activity's dataLibId, and paper mode uses the student's
     * own data lib id.
     */
    private void initAnswer(CorrectCourseStuBean bean){
        stuBean = bean;
        headView.initData(bean);
        if (workType.equals("3")) {
            QZApi.getInitCorrectTaskAnswerinfo(dataLibId, currId, bean.getUserId(), new NSCallback<CorrectCourseTaskBean>(this, CorrectCourseTaskBean.class) {
                @Override
                public void onSuccess(CorrectCourseTaskBean correctCourseTaskBean) {
                    taskBean = correctCourseTaskBean;
                    setCurrViewShow();
                }
            });
        } else if (workType.equals("4")){
            QZApi.getInitCorrectTestAnswerinfo(bean.getDataLibId(), bean.getUserId(), new NSCallback<CorrectCourseTestBean>(this, CorrectCourseTestBean.class) {
                @Override
                public void onSuccess(List<CorrectCourseTestBean> correctCourseTestBeans, int count) {
                    // The new paper replaces the previous student's questions, and setCurrViewShow
                    // restarts at question 0.
                    testBeans = correctCourseTestBeans;
                    setCurrViewShow();
                }
            });
        }
    }

    private void setCurrViewShow(){
        if (workType.equals("3")) {
            answerView.setVisibility(View.GONE);
            mRecy.setVisibility(View.VISIBLE);
            if (taskBean!=null) {
                tvNoAnswer.setVisibility(View.VISIBLE);
                adapter.setInitDatas(taskBean.getImageAddress());
                // The saved task score is shown in the score box.
                tvScore.setText(taskBean.getScore()+"");

                // A task that already has a score is locked against editing, while an unscored one
                // stays editable.
                if (TextUtils.isEmpty(taskBean.getScore())) {
                    tvScore.setFocusable(true);
                    tvScore.setFocusableInTouchMode(true);
                } else {
                    tvScore.setFocusable(false);
                    tvScore.setFocusableInTouchMode(false);
                }

                // No images means no answer: the no-answer label shows, the score is forced to
                // "0", and the grid hides.
                if (taskBean.getImageAddress() != null && taskBean.getImageAddress().size() != 0) {
                    tvNoAnswer.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                    mRecy.setVisibility(View.GONE);
                }
            }
        } else if (workType.equals("4")){
            if (testBeans != null && testBeans.size() > 0) {
                // Each time a paper loads, grading restarts at the first question. That question
                // is shown directly, or through its first child part when it has children.
                curAnswerIndex = 0;

                if (testBeans.get(0).getPaperQuestionChildResponses()==null||testBeans.get(0).getPaperQuestionChildResponses().size()<=0) {
                    setTestAnswer(testBeans.get(0));
                    mChildRecycle.setVisibility(View.GONE);
                    btnChildCommit.setVisibility(View.GONE);
                } else {
                    mChildRecycle.setVisibility(View.VISIBLE);
                    btnChildCommit.setVisibility(View.VISIBLE);
                    setTestChildAnswer(testBeans.get(0).getPaperQuestionChildResponses().get(0));
                    childAdapter.setData(testBeans.get(0).getPaperQuestionChildResponses());
                    childAdapter.setSelected(0);
                }
                tvFullScore.setText("(满分：" + testBeans.get(0).getQuestionScore() + ")");
            }
        }
    }

    private void setTestAnswer(CorrectCourseTestBean testBean) {
        // With an answer method set, a saved score is shown, or the box is cleared for entry.
        // Method "1" means a text answer shown in answerView; any other value means an image
        // answer shown in the grid.
        if (!TextUtils.isEmpty(testBean.getAnswerMethod())) {
            rlAnswer.setVisibility(View.VISIBLE);
            if (testBean.getStudentScore() != null) {
                tvScore.setText(testBean.getStudentScore() + "");
            } else {
                tvScore.setText("");
            }

            if (testBean.getAnswerMethod().equals("1")) {
                answerView.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                answerView.setText(testBean.getStundentAnswer());

                // An empty text answer forces the score to "0" and shows the no-answer label in
                // place of the text.
                if (TextUtils.isEmpty(testBean.getStundentAnswer())) {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                    answerView.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.GONE);
                }

            } else {
                answerView.setVisibility(View.GONE);
                mRecy.setVisibility(View.VISIBLE);
                adapter.setInitDatas(testBean.getImageAddress());
                // Same rule for images: with none, the score becomes "0" and the grid hides.
                if (testBean.getImageAddress() != null&& testBean.getImageAddress().size() != 0) {
                    tvNoAnswer.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                    mRecy.setVisibility(View.GONE);
                }

            }
            tvFullScore.setText("(满分：" + testBean.getQuestionScore() + ")");
        } else {
            // Without an answer method the whole answer area hides and the no-answer label shows.
            // A saved score is kept; otherwise the score becomes "0".
            mRecy.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
            rlAnswer.setVisibility(View.GONE);
            tvNoAnswer.setVisibility(View.VISIBLE);
            if (testBean.getStudentScore() != null) {
                tvScore.setText(testBean.getStudentScore() + "");
            } else {
                tvScore.setText("0");
            }

            tvFullScore.setText("(满分：" + testBean.getQuestionScore() + ")");

        }

        // Unlike task mode, a question score stays editable even when one was already saved.
        tvScore.setFocusable(true);
        tvScore.setFocusableInTouchMode(true);

    }

    private void setTestChildAnswer(CorrectCourseTestChildBean testBean) {
        // Mirrors setTestAnswer for a single child part, using childAnswerWay as the method and
        // childStuAnswer as the text. The saved child score is always written to the box first.
        if (!TextUtils.isEmpty(testBean.getChildAnswerWay())) {
            rlAnswer.setVisibility(View.VISIBLE);

            tvScore.setText(testBean.getChildAnswerDf() + "");

            if (testBean.getChildAnswerWay().equals("1")) {
                answerView.setVisibility(View.VISIBLE);
                mRecy.setVisibility(View.GONE);
                answerView.setText(testBean.getChildStuAnswer());

                // An empty child text answer forces the score to "0" and hides the answer text.
                if (TextUtils.isEmpty(testBean.getChildStuAnswer())) {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                    answerView.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.GONE);
                }

            } else {
                answerView.setVisibility(View.GONE);
                mRecy.setVisibility(View.VISIBLE);
                adapter.setInitDatas(testBean.getImageAddress());
                // A child part without images gets a score of "0" and no grid.
                if (testBean.getImageAddress() != null&& testBean.getImageAddress().size() != 0) {
                    tvNoAnswer.setVisibility(View.GONE);
                } else {
                    tvNoAnswer.setVisibility(View.VISIBLE);
                    tvScore.setText("0");
                    mRecy.setVisibility(View.GONE);
                }

            }
        } else {
            // Without an answer way, all answer views hide and the saved child score is shown as
            // it is.
            rlAnswer.setVisibility(View.GONE);
            mRecy.setVisibility(View.GONE);
            answerView.setVisibility(View.GONE);
            tvNoAnswer.setVisibility(View.VISIBLE);
            tvScore.setText(testBean.getChildAnswerDf() + "");

        }

        // Child scores also stay editable, so the teacher can change a saved score before
        // committing it.
        tvScore.setFocusable(true);
        tvScore.setFocusableInTouchMode(true);

    }
}
