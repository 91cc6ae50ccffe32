/*
 * Shows one paper's questions, either for answering or for reviewing answers: a five-column grid
 * of question cells grouped under type headers, above the current question and its buttons.
 * initView reads the Intent extras and sets up the grid. getTitles then fetches the title list,
 * builds the grid rows and opens the first question. Each move, by grid tap or by the left or
 * right button, either opens a DatiXiaotiDialog for a title with child questions or calls
 * getQuestion, which passes its result to initTestData. mType picks the API variant for every
 * request.
 */
package com.braviro.wzjy.teacher.activity.sjdt;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.adapter.sjdt.DatiTitleAdapter;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.model.QuestionItemBean;
import com.braviro.wzjy.teacher.model.QuestionTitleItemBean;
import com.braviro.wzjy.teacher.model.QuestionTitleResp;
import com.braviro.wzjy.teacher.model.sjdt.QuestionItem;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.view.DatiXiaotiDialog;
import com.braviro.wzjy.teacher.view.dlg.customTextDialog;
import com.braviro.wzjy.teacher.view.myview.QuestionDanxuanView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * @Description: 答题页面
 */
public class GrkjDatiActivity extends CommonActivity {

    /**
     * ButterKnife.bind assigns these fields in onCreate and they stay null until then. Each id
     * must be present in the view hierarchy, or binding throws.
     */
    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_showAnswer)
    TextView tvShowAnswer;
    @Bind(R.id.tv_showMyAnswer)
    TextView tvShowMyAnswer;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_submitAnswer)
    TextView tvSubmit;
    @Bind(R.id.tv_borderAnswer)
    TextView tvBorderAnswer;
    @Bind(R.id.tv_pictureAnswer)
    TextView tvPictureAnswer;
    @Bind(R.id.tv_submitTest)
    TextView tvSubmitTest;
    @Bind(R.id.act_dati_title)
    TextView actDatiTitle;
    @Bind(R.id.act_dati_time)
    TextView actDatiTime;
    @Bind(R.id.act_dati_head)
    LinearLayout actDatiHead;
    @Bind(R.id.tv_stuname)
    TextView tvStuname;
    @Bind(R.id.tv_stuscore)
    TextView tvStuscore;

    /**
     * Holds the row list built in getTitles, which puts a header row before each new question
     * type. The adapter's item view types also decide span sizes in the grid.
     */
    DatiTitleAdapter adapter;

    /**
     * 答题类型
     */
    Integer mType = 1;

    /**
     * 测试状态的分类为0和1，0为答题，1为展示答案
     */
    int mStatus = 0;

    /**
     * 动态返回的界面类型
     */
    Integer mPageType = mType = 1;

    /**
     * Paper id from the "paperId" extra. It is sent with every title, question and answer request.
     */
    String mPaperId;
    /**
     * 当前的大题id
     */
    String mCurrentQuestionId;

    /**
     * 当前题目的序号
     */
    Integer mCurrentQuestionIndex;

    /**
     * Starts as an empty string but initView overwrites it with the "currId" extra, which is null
     * when the caller sent none. It is passed to DatiXiaotiDialog and to checkTestPaperIsComplete.
     */
    String currId = "";
    /**
     * 学生答案
     */
    String mStudentAnswer = "";

    /**
     * 当前大题的类型
     */
    String mCurrentQuestionType;

    String mTitleTime;

    /**
     * The title list as the server returned it, with no header rows. Paging reads it at
     * mCurrentQuestionIndex - 1, and its size is the highest index buttonEnable and nextQuestion
     * allow.
     */
    List<QuestionTitleItemBean> titles;
    View contentView;

    int finishedNum = 0;

    /**
     * 学生id
     */
    String userId;
    /**
     * 学生姓名
     */
    String name;
    /**
     * 学生分数
     */
    String score;

    /**
     * The question last passed to initTestData. showMyAnswer reads its picture list and student
     * answer.
     */
    QuestionItemBean mQuestionItemBean;

    /**
     * Copied from the loaded question. The value 1 marks a choice question: it puts the view into
     * choice mode, lets submitAnswer send, and decides which buttons resetButtons shows.
     */
    int mCurrentAnswerType;

    int leaveTime = 0;

    Runnable r = new Runnable() {
        @Override
        public void run() {
            mHandler.sendEmptyMessage(0);
        }
    };

    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.activity_dati;
    }
    @Override
    protected void onCreateViewCompleted() {
        initView();
    }
    private void initView() {
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // Missing extras fall back to type 1, status 0 and page type 1, and missing string extras
        // become null. Of the GrkjApi calls here, only the type 1 ones send userId.
        mType = getIntent().getIntExtra("type", 1);
        mStatus = getIntent().getIntExtra("status", 0);
        mPaperId = getIntent().getStringExtra("paperId");
        currId = getIntent().getStringExtra("currId");
        userId = getIntent().getStringExtra("userId");
        mPageType = getIntent().getIntExtra("pageType", 1);
        name = getIntent().getStringExtra("name");
        score = getIntent().getStringExtra("score");

        // The name and score labels are filled only when the extras are non-empty; otherwise they
        // keep the layout's text.
        if (!TextUtils.isEmpty(name)) {
            tvStuname.setText("" + name);
        }
        if (!TextUtils.isEmpty(score)) {
            tvStuscore.setText("得分：" + score);
        }

        // Five columns. With the span lookup below, cells of view type 1 sit five to a row and
        // every other row spans the full width.
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        mRecy.setLayoutManager(manager);

        adapter = new DatiTitleAdapter(this);
        adapter.setOnMyChannelItemClickListener(new DatiTitleAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String qId) {
                // Cleared first so that nothing from the previous question stays on screen,
                // whichever branch runs.
                llContainer.removeAllViews();
                // A title with child questions opens DatiXiaotiDialog, which receives the status,
                // ids, page type and student. A plain title is fetched by getQuestion, which reads
                // mCurrentQuestionId, so that field is set before the call.
                if (titles.get(position).hasChild()) { //如果有角标
                    mCurrentQuestionId = qId;
                    // position counts question cells only; the adapter leaves out the header rows
                    // before it. The index stored here is 1-based, as nextQuestion and buttonEnable
                    // expect.
                    mCurrentQuestionIndex = position + 1;
                    mCurrentQuestionType = titles.get(position).getQuestionTypeName();
                    DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, qId, mPageType, userId, name);
                    dialog.show();
                } else {
                    mCurrentQuestionId = qId;
                    mCurrentQuestionIndex = position + 1;
                    mCurrentQuestionType = titles.get(position).getQuestionTypeName();
                    getQuestion();
                }
            }
        });


        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Cells whose adapter view type is 1 take one of the five columns. Any other type
                // takes all five, so it fills a row of its own.
                int type = adapter.getItemViewType(position);
                if (type != 1) {
                    return 5;
                } else {
                    return 1;
                }
            }
        });
        mRecy.setAdapter(adapter);
        // Called only after the adapter is attached, because the response handler passes its rows
        // to adapter.setData.
        getTitles();
    }

    /**
     * 获取标题
     */
    private void getTitles() {
        // Only types 1, 2 and 3 are handled. Any other mType sends no request, so titles stays
        // null.
        switch (mType) {
            case 1:
                GrkjApi.getTitlebarOptions(mPaperId, "" + mPageType, userId, new NSCallback<QuestionTitleResp>(this, QuestionTitleResp.class) {
                    @Override
                    public void onSuccess(QuestionTitleResp beanresp) {
                        List<QuestionTitleItemBean> beans = beanresp.getGetTestTitlebarOptions();
                        titles = beans;

                        List<String> types = new ArrayList<>();
                        List<QuestionItem> questionItemList = new ArrayList<>();

                        // Builds the grid rows in one pass. The first time a non-empty type name
                        // appears, a header row is added, numbered by how many types have been
                        // seen. Then each titled question adds a row with its 1-based position in
                        // titles and that header count. Example: titles A(X), B(X), C(Y) give
                        // header 1, A(1,1), B(2,1), header 2, C(3,2). A title with an empty type
                        // name gets no row but still takes up a position.
                        for (int i = 0; i < titles.size(); i++) {
                            QuestionTitleItemBean bean = titles.get(i);
                            String type = bean.getQuestionTypeName();
                            String isRight = "" + bean.getCorrect();
                            if (!StringUtils.isEmpty(type)) {
                                if (!types.contains(type)) {
                                    types.add(type);

                                    // Only in this type 1 branch do header rows take hasChild from
                                    // the first title of their type.
                                    QuestionItem questionItem = new QuestionItem();
                                    questionItem.setTitle(true);
                                    questionItem.setQuestionTypeName(type);
                                    questionItem.setQuestionIndex(types.size());
                                    questionItem.setHasChild(bean.hasChild());
                                    questionItemList.add(questionItem);
                                }

                                QuestionItem questionItem = new QuestionItem();
                                questionItem.setTitle(false);
                                questionItem.setQuestionId("" + bean.getId());
                                questionItem.setQuestionTypeName(type);
                                questionItem.setQuestionIndex(i + 1);
                                questionItem.setFrontTitles(types.size());
                                if (isRight != null) {
                                    // A row is marked wrong only when the title is a choice
                                    // question (answer type 1) whose correct value is not "1".
                                    // Every other answer type is marked right.
                                    if (!isRight.equals("1") && bean.getAnswerType() == 1) { //代表错了
                                        questionItem.setRight(false);
                                    } else {
                                        questionItem.setRight(true);
                                    }
                                }
                                questionItemList.add(questionItem);
                            }
                        }
                        adapter.setData(questionItemList);

                        // Opens the first question at 1-based index 1. Row 1 of questionItemList
                        // is taken because a header row is added before the first question row.
                        // The response must hold at least one title, or titles.get(0) throws.
                        if (titles.get(0).hasChild()) {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();
                            DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, mCurrentQuestionId, mPageType, userId, name);
                            dialog.show();
                        } else {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();

                            getQuestion();
                        }
                    }
                });
                break;

            case 2:
                // Same row building as type 1, except that the request has no userId, headers get
                // no hasChild flag and question rows get no right/wrong mark.
                GrkjApi.getTitlebarOptions(mPaperId, "" + mPageType, new NSCallback<QuestionTitleResp>(this, QuestionTitleResp.class) {
                    @Override
                    public void onSuccess(QuestionTitleResp beanresp) {
                        List<QuestionTitleItemBean> beans = beanresp.getGetTestTitlebarOptions();
                        titles = beans;

                        List<String> types = new ArrayList<>();
                        List<QuestionItem> questionItemList = new ArrayList<>();

                        for (int i = 0; i < titles.size(); i++) {
                            QuestionTitleItemBean bean = titles.get(i);
                            String type = bean.getQuestionTypeName();
                            if (!StringUtils.isEmpty(type)) {
                                if (!types.contains(type)) {
                                    types.add(type);

                                    QuestionItem questionItem = new QuestionItem();
                                    questionItem.setTitle(true);
                                    questionItem.setQuestionTypeName(type);
                                    questionItem.setQuestionIndex(types.size());
                                    questionItemList.add(questionItem);
                                }
                                QuestionItem questionItem = new QuestionItem();
                                questionItem.setTitle(false);
                                questionItem.setQuestionId("" + bean.getId());
                                questionItem.setQuestionTypeName(type);
                                questionItem.setQuestionIndex(i + 1);
                                questionItem.setFrontTitles(types.size());
                                questionItemList.add(questionItem);
                            }

                        }
                        adapter.setData(questionItemList);

                        if (titles.get(0).hasChild()) {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();
                            DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, mCurrentQuestionId, mPageType, userId, name);
                            dialog.show();
                        } else {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();

                            getQuestion();
                        }
                    }
                });
                break;

            case 3:
                GrkjApi.getTitlebarOptions(mPaperId, "" + mPageType, new NSCallback<QuestionTitleResp>(this, QuestionTitleResp.class) {
                    @Override
                    public void onSuccess(QuestionTitleResp bean) {

                        List<QuestionTitleItemBean> beans = bean.getGetTestTitlebarOptions();
                        // Type 3 hides actDatiHead and otherwise builds rows as type 2 does.
                        actDatiHead.setVisibility(View.GONE);
                        titles = beans;

                        List<String> types = new ArrayList<>();
                        List<QuestionItem> questionItemList = new ArrayList<>();

                        for (int i = 0; i < titles.size(); i++) {
                            QuestionTitleItemBean titlebean = titles.get(i);
                            String type = titlebean.getQuestionTypeName();
                            if (!StringUtils.isEmpty(type)) {
                                if (!types.contains(type)) {
                                    types.add(type);

                                    QuestionItem questionItem = new QuestionItem();
                                    questionItem.setTitle(true);
                                    questionItem.setQuestionTypeName(type);
                                    questionItem.setQuestionIndex(types.size());
                                    questionItemList.add(questionItem);
                                }
                                QuestionItem questionItem = new QuestionItem();
                                questionItem.setTitle(false);
                                questionItem.setQuestionId("" + titlebean.getId());
                                questionItem.setQuestionTypeName(type);
                                questionItem.setQuestionIndex(i + 1);
                                questionItem.setFrontTitles(types.size());
                                questionItemList.add(questionItem);
                            }

                        }
                        adapter.setData(questionItemList);

                        if (titles.get(0).hasChild()) {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();
                            DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, mCurrentQuestionId, mPageType, userId, name); dialog.show();
                        } else {
                            mCurrentQuestionId = questionItemList.get(1).getQuestionId();
                            mCurrentQuestionIndex = 1;
                            mCurrentQuestionType = questionItemList.get(1).getQuestionTypeName();

                            getQuestion();
                        }
                    }
                    // Only type 3 overrides onFail: it closes the page when the title request
                    // fails. Types 1 and 2 keep NSCallback's default.
                    @Override
                    public void onFail(int code, String msg) {
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mCurrentQuestionType is set only once a question has been opened, so a resume before
        // that loads nothing. A later resume, such as returning from the answer or picture
        // screens, fetches the current question again, which rereads its student answer and
        // pictures.
        if (!StringUtils.isEmpty(mCurrentQuestionType))
            getQuestion();
    }

    /**
     * Fetches question mCurrentQuestionId of mPaperId and passes it to initTestData. Type 1 also
     * sends userId, types 2 and 3 make the same call without it, and any other type sends nothing.
     */
    public void getQuestion() {
        switch (mType) {
            case 1:
                GrkjApi.getTestSelectAnswer(mPaperId, mCurrentQuestionId, userId, "" + mPageType, new NSCallback<QuestionItemBean>(this, QuestionItemBean.class) {
                    @Override
                    public void onSuccess(QuestionItemBean bean) {
                        initTestData(bean);
                    }
                });
                break;

            case 2:
                GrkjApi.getTestSelectAnswer(mPaperId, mCurrentQuestionId, "" + mPageType, new NSCallback<QuestionItemBean>(this, QuestionItemBean.class) {
                    @Override
                    public void onSuccess(QuestionItemBean bean) {
                        initTestData(bean);
                    }
                });
                break;

            case 3:
                GrkjApi.getTestSelectAnswer(mPaperId, mCurrentQuestionId, "" + mPageType, new NSCallback<QuestionItemBean>(this, QuestionItemBean.class) {
                    @Override
                    public void onSuccess(QuestionItemBean bean) {
                        initTestData(bean);
                    }
                });
                break;
        }
    }

    public void nextQuestion() {
        // mCurrentQuestionIndex is 1-based over titles, so the last question is at titles.size().
        // Example: from index 3 of 5 it moves to 4 and reads titles.get(3).
        if (mCurrentQuestionIndex >= titles.size()) return;

        mCurrentQuestionIndex = mCurrentQuestionIndex + 1;
        mCurrentQuestionId = "" + titles.get(mCurrentQuestionIndex - 1).getId();

        if (titles.get(mCurrentQuestionIndex - 1).hasChild()) {
            DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, mCurrentQuestionId, mPageType, userId, name);
            dialog.show();
        } else {
            getQuestion();
        }

    }

    public void prewQuestion() {
        // There is no lower bound check here. It relies on buttonEnable disabling tvLeft at index
        // 1, because index 0 would make titles.get(-1) throw. Example: from index 4 it moves to 3
        // and reads titles.get(2).
        mCurrentQuestionIndex = mCurrentQuestionIndex - 1;
        mCurrentQuestionId = "" + titles.get(mCurrentQuestionIndex - 1).getId();

        if (titles.get(mCurrentQuestionIndex - 1).hasChild()) {
            DatiXiaotiDialog dialog = new DatiXiaotiDialog(mActivity, mStatus, currId, mPaperId, mCurrentQuestionId, mPageType, userId, name);
            dialog.show();
        } else {
            getQuestion();
        }
    }

    //是否要显示自己答案
    boolean showAnswer = false;

    /**
     * Replaces llContainer's content with one QuestionDanxuanView for the loaded question and
     * records the answer type and showAnswer flag that the buttons depend on. A choice question
     * gets its options and any saved selection. Any other answer type gets only its title, and its
     * student answer is kept for the answer screens.
     */
    public void initTestData(QuestionItemBean bean) {
        mQuestionItemBean = bean;
        llContainer.removeAllViews();
        tvType.setText(mCurrentQuestionType);
        mCurrentAnswerType = bean.getAnswerType();
        String options = bean.getOptions();
        List<String> operationList = new ArrayList<>();
        if (!StringUtils.isEmpty(options)) {
            // Options arrive as one string with the literal separator (#!*!#) between them. The
            // brackets and star are escaped because split takes a regex. Example:
            // "A(#!*!#)B(#!*!#)C" gives [A, B, C]. Arrays.asList returns a fixed-size list; with
            // no options the list stays empty.
            operationList = Arrays.asList(options.split("\\(#!\\*!#\\)"));
        }

        String title0 = "";
        String title = bean.getQuestionTitles();
        String answer = bean.getStudentAnswer();
        // chooseType 2 allows several options to be chosen; any other value allows one.
        boolean isMult = bean.getChooseType() == 2 ? true : false;
        if (mCurrentAnswerType == 1) {  //选择
            QuestionDanxuanView v = new QuestionDanxuanView(mActivity);
            v.setMultChoose(isMult);
            v.setDate(operationList);
            // Options can be picked only while answering (status 0). In review the view just shows
            // the saved choice.
            if (mStatus == 0) {
                v.setCanChoose(true);
            } else {
                v.setCanChoose(false);
            }
            if (!StringUtils.isEmpty(answer)) {
                v.setChoose(answer);
            }
            // Choice questions never get the show-my-answer button.
            showAnswer = false;
            v.setTvTitle(title);
            llContainer.addView(v);
        } else {
            QuestionDanxuanView v = new QuestionDanxuanView(mActivity);
            if (!StringUtils.isEmpty(title0)){
                v.setTvTitle0(title0);
            }
            v.setTvTitle(title);

            // Kept for borderAnswer and pictureAnswer, which pass it to their screens.
            mStudentAnswer = answer;
            llContainer.addView(v);

            // The show-my-answer button appears when there is a text answer or at least one
            // picture. A null picture list counts as none.
            if (TextUtils.isEmpty(mStudentAnswer) && (bean.getPiclist() == null || bean.getPiclist().size() <= 0)) {
                showAnswer = false;
            } else {
                showAnswer = true;
            }
        }

        // These run last because both read the index, answer type and showAnswer flag set above.
        buttonEnable();
        resetButtons();
    }

    @OnClick(R.id.tv_left)
    public void clickLeft() {
        prewQuestion();
    }

    @OnClick(R.id.tv_right)
    public void clickRight() {
        nextQuestion();
    }

    /**
     * Opens TkxlBbdtActivity for the current question, passing the paper, the student answer and
     * mType. When the user comes back, onResume reloads the question.
     */
    @OnClick(R.id.tv_borderAnswer)
    public void borderAnswer() {
        Intent intent = new Intent(this, TkxlBbdtActivity.class);
        intent.putExtra("questionId", mCurrentQuestionId);
        intent.putExtra("paperId", mPaperId);
        intent.putExtra("studentAnswer", mStudentAnswer);
        intent.putExtra("type", mType);
        startActivity(intent);
    }

    /**
     * Takes the same extras as borderAnswer but opens TkxlPzdtActivity.
     */
    @OnClick(R.id.tv_pictureAnswer)
    public void pictureAnswer() {
        Intent intent = new Intent(this, TkxlPzdtActivity.class);
        intent.putExtra("questionId", mCurrentQuestionId);
        intent.putExtra("paperId", mPaperId);
        intent.putExtra("studentAnswer", mStudentAnswer);
        intent.putExtra("type", mType);
        startActivity(intent);
    }

    @OnClick(R.id.tv_showMyAnswer)
    public void showMyAnswer() {
        // Pictures take precedence. If the loaded question has any, the whole list goes to
        // PicViewerActivity, starting at the first picture and carrying the student's name; the
        // cast needs the returned list to be Serializable. Without pictures, the text answer is
        // shown in a customTextDialog.
        if (mQuestionItemBean.getPiclist() != null && mQuestionItemBean.getPiclist().size() != 0) {
            List<Map> maps = new ArrayList<>();

            Intent intent = new Intent(mActivity, PicViewerActivity.class);
            intent.putExtra("urlList", (Serializable) mQuestionItemBean.getPiclist());
            intent.putExtra("index", 0);
            intent.putExtra("stuname", name);
            startActivity(intent);
        } else {
            customTextDialog dlg = new customTextDialog(mActivity, name, mQuestionItemBean.getStudentAnswer(), new customTextDialog.onValueSelectListener() {

                @Override
                public void onValueSelect(int index) {

                }
            });
            dlg.show();
        }
    }

    @OnClick(R.id.tv_showAnswer)
    public void showAnswer() {
        // Opens DajxActivity with the current question id under "qId". resetButtons shows this
        // button only when mStatus is not 0.
        Intent intent = new Intent(this, DajxActivity.class);
        intent.putExtra("qId", mCurrentQuestionId);
        startActivity(intent);
    }

    /**
     * Example with 5 titles: index 1 disables only left, index 5 disables only right, and index 3
     * disables neither. With a single title both are disabled.
     */
    public void buttonEnable() {
        if (mCurrentQuestionIndex == 1) {
            tvLeft.setEnabled(false);
        } else {
            tvLeft.setEnabled(true);
        }

        if (mCurrentQuestionIndex == titles.size()) {
            tvRight.setEnabled(false);
        } else {
            tvRight.setEnabled(true);
        }
    }

    @OnClick(R.id.tv_submitAnswer)
    public void submitAnswer() {
        // llContainer holds only the view initTestData added, so child 0 is the current
        // QuestionDanxuanView. Only choice questions are sent, with the selected option, and each
        // mType uses its own endpoint.
        QuestionDanxuanView v = (QuestionDanxuanView) llContainer.getChildAt(0);
        if (mCurrentAnswerType == 1) {
            switch (mType) {
                case 1:
                    GrkjApi.classRoomTestAnswer(mPaperId, mCurrentQuestionId, userId, v.getSelectedItem(), new NSCallback<Map>(this, Map.class) {
                        @Override
                        public void onSuccess(List<Map> beans, int size) {

                        }
                    });
                    break;
                case 2:
                    GrkjApi.answerQuestion(mPaperId, mCurrentQuestionId, v.getSelectedItem(), new NSCallback<Map>(this, Map.class) {
                        @Override
                        public void onSuccess(List<Map> beans, int size) {

                        }
                    });
                    break;
                case 3:
                    GrkjApi.qBankAnswerQuestion(mPaperId, mCurrentQuestionId, v.getSelectedItem(), new NSCallback<Map>(this, Map.class) {
                        @Override
                        public void onSuccess(List<Map> beans, int size) {

                        }
                    });
                    break;
            }
        }
    }

    /**
     * Hides every action first, then shows the set that fits the state. In review only show-answer
     * appears. While answering, a choice question gets submit and any other type gets the two
     * answer-entry buttons. Show-my-answer follows the showAnswer flag in either state, and
     * tvSubmitTest stays hidden.
     */
    public void resetButtons() {
        tvShowMyAnswer.setVisibility(View.GONE);
        tvShowAnswer.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvSubmitTest.setVisibility(View.GONE);

        tvBorderAnswer.setVisibility(View.GONE);
        tvPictureAnswer.setVisibility(View.GONE);
        if (mStatus != 0) {
            tvShowAnswer.setVisibility(View.VISIBLE);
        } else {
            if (mCurrentAnswerType == 1) {
                tvSubmit.setVisibility(View.VISIBLE);
            } else {
                tvBorderAnswer.setVisibility(View.VISIBLE);
                tvPictureAnswer.setVisibility(View.VISIBLE);
            }
        }

        if (showAnswer) {
            tvShowMyAnswer.setVisibility(View.VISIBLE);
        }else {
            tvShowMyAnswer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_submitTest)
    public void submitTest() {
        // Sends the paper id and currId to checkTestPaperIsComplete.
        GrkjApi.checkTestPaperIsComplete(mPaperId, currId, new NSCallback<Map>(this, Map.class) {
            @Override
            public void onSuccess(List<Map> beans, int size) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @Bind fields and attaches the @OnClick handlers through
        // GrkjDatiActivity$$ViewBinder.
        ButterKnife.bind(this);
    }
}
