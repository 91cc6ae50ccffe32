/*
 * Shows the sub-questions of one larger question in a dialog. getTitles loads the answer data for
 * a paper, parent question and user, fills a five-column grid of question numbers and renders the
 * first child into llContainer. The 1-based mCurrentQuestionIndex is the shared cursor: grid taps,
 * the left and right arrows and submissions move it, then pass the matching child to initTestData,
 * which builds the question view and calls buttonEnable and resetButtons. mStatus 0 lets the user
 * pick options and submit, or open the board and photo answering screens; any other value only
 * shows answers. No view work happens before onCreate, where ButterKnife binds the fields.
 */
package com.braviro.wzjy.teacher.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lib.utils.StringUtils;
import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.sjdt.DajxActivity;
import com.braviro.wzjy.teacher.activity.sjdt.TkxlBbdtActivity;
import com.braviro.wzjy.teacher.activity.sjdt.TkxlPzdtActivity;
import com.braviro.wzjy.teacher.api.GrkjApi;
import com.braviro.wzjy.teacher.model.QuestionChildItem;
import com.braviro.wzjy.teacher.model.QuestionItemBean;
import com.braviro.wzjy.teacher.model.sjdt.QuestionItem;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.pic.PicViewerActivity;
import com.braviro.wzjy.teacher.view.dlg.customTextDialog;
import com.braviro.wzjy.teacher.view.myview.QuestionDanxuanView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.nightwhistler.htmlspanner.HtmlSpanner;

/**
 * 大题下各小题的答题对话框
 */

public class DatiXiaotiDialog extends Dialog {

    public interface onDatiListener {
        void onValueSelect(int index);
    }

    @Bind(R.id.recyclerview)
    RecyclerView mRecy;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;

    Context context;
    DatiTitleDialogAdapter adapter;

    QuestionItemBean questionItemBean;
    String mCurrentQuestionId;//当前题目的id
    String mParentQuestionId;//当前题目的的大题id
    int mCurrentAnswerType;//当前题目的的回答方式
    /**
     * 1-based position of the shown child in questionItemBean's child list; it stays null until
     * getTitlesSelf or a grid tap sets it, and every list lookup uses index - 1.
     */
    Integer mCurrentQuestionIndex;
    String mCurrentQuestionType;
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

    String currId = "";
    String mStudentAnswer = "";
    List<String> picAnswers = new ArrayList<>();

    @Bind(R.id.sv_big_title)
    ScrollView svTitle;
    @Bind(R.id.tv_big_title)
    TextView tvTitle;
    Integer mPageType = 1;

    int mStatus = 0;//0是答题、其它是查看答案
    /**
     * True when the shown board or photo question already has a text answer or pictures;
     * resetButtons uses it to show tvShowMyAnswer.
     */
    boolean showAnswer = false;
    String name = "学生";

    public void setListener(DatiXiaotiDialog.onDatiListener listener) {
    }
    String mPaperId;
    String userId;

    /**
     * Only stores the arguments; views are bound in onCreate, so the bound fields are still null
     * right after construction.
     */
    public DatiXiaotiDialog(Context context, int status, String mCurrid,
                            String mPaperId, String mParentQuestionId, int mPageType, String userId, String name) {
        super(context, R.style.commonDialog);
        this.context = context;
        currId = mCurrid;
        this.name = name;
        this.mPaperId = mPaperId;
        this.mStatus = status;
        this.userId = userId;
        this.mPageType = mPageType;
        this.mParentQuestionId = mParentQuestionId;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_dati_xiaoti);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        // Sizes the window to 80% of each screen dimension, truncated to whole pixels; on a 1080 x
        // 1920 display that gives 864 x 1536.
        lp.width = (int) (outMetrics.widthPixels * 0.8); // 宽度

        lp.dimAmount = 0.8f;

        lp.height = (int) (outMetrics.heightPixels * 0.8); // 高度

        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 背景变暗
        initView();
    }
    private void initView() {

        // Items of view type 1 take one of the five spans, so five fit per row; the lookup below
        // returns 5 for every other type, so those fill a whole row.
        final GridLayoutManager manager = new GridLayoutManager(context, 5);
        mRecy.setLayoutManager(manager);

        adapter = new DatiTitleDialogAdapter(context);
        adapter.setOnMyChannelItemClickListener(new DatiTitleDialogAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position, String qId) {
                llContainer.removeAllViews();
                // The adapter position is taken as the 0-based index into the child list, so
                // tapping position 2 sets the cursor to 3 and getQuestion shows the third child.
                mCurrentQuestionId = qId;
                mCurrentQuestionIndex = position + 1;
                getQuestion();
            }

        });
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                return (viewType == 1) ? 1 : 5;

            }
        });
        mRecy.setAdapter(adapter);
        getTitles();
    }

    /**
     * 重新获取数据后显示下一题
     */
    private void refreshQuestion() {
        // Sends the same request as getTitles, but on success it only swaps in the fresh data and
        // advances; the title and number grid are left as they were, so finished marks in the grid
        // are not updated here.
        GrkjApi.getTestSelectAnswer(mPaperId, mParentQuestionId, userId, "" + mPageType,
                new NSCallback<QuestionItemBean>(context, QuestionItemBean.class) {
                    @Override
                    public void onSuccess(QuestionItemBean bean) {
                        questionItemBean = bean;
                        nextQuestion();
                    }
                });
    }



    private void getTitles() {

        GrkjApi.getTestSelectAnswer(mPaperId, mParentQuestionId, userId, "" + mPageType,
                new NSCallback<QuestionItemBean>(context, QuestionItemBean.class) {
                    @Override
                    public void onSuccess(QuestionItemBean bean) {
                        questionItemBean = bean;
                        // HtmlSpanner turns the HTML stem into styled text for the scroll view
                        // that showTigan toggles.
                        tvTitle.setText(new HtmlSpanner().fromHtml(bean.getQuestionTitles()));
                        getTitlesSelf();
                        // getTitlesSelf has already shown the first child through getQuestion;
                        // this renders the same child again with the cursor still at 1. An empty
                        // child list makes get(0) throw inside getTitlesSelf before this line
                        // runs.
                        initTestData(bean.getChildQuestionAnswerAo().get(0));
                    }
                });
    }

    /**
     * 设置题号列表
     */
    private void getTitlesSelf() {
        List<QuestionChildItem> beans = questionItemBean.getChildQuestionAnswerAo();
        List<QuestionItem> questionItemList = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {
            QuestionChildItem bean = beans.get(i);
            QuestionItem questionItem = new QuestionItem();
            // One grid entry per child, in list order, so entry i maps to child i and is numbered
            // i + 1; an entry counts as finished when that child's student answer is non-empty.
            questionItem.setQuestionId("" + bean.getChildId());
            questionItem.setQuestionTypeName("");
            questionItem.setQuestionIndex(i + 1);
            questionItem.setFrontTitles(0);
            questionItem.setHasChild(false);
            questionItem.setFinished(!TextUtils.isEmpty(bean.getChildStudentAnswer()));
            questionItemList.add(questionItem);
        }
        adapter.setData(questionItemList);
        // Resets the cursor to the first child; the type name is always set to empty above, so
        // mCurrentQuestionType becomes "".
        mCurrentQuestionId = questionItemList.get(0).getQuestionId();
        mCurrentQuestionIndex = 1;
        mCurrentQuestionType = questionItemList.get(0).getQuestionTypeName();
        getQuestion();
    }

    /**
     * 从questionItemBean获取第mCurrentQuestionIndex个bean
     */
    public void getQuestion() {
        // Reads the child at the cursor without a bounds check; the cursor must lie between 1 and
        // the child count.
        QuestionChildItem item = questionItemBean.getChildQuestionAnswerAo().get(mCurrentQuestionIndex - 1);
        initTestData(item);
    }

    public void nextQuestion() {
        // Advances first, then reads; nothing here checks the end, so callers rely on tvRight
        // being disabled on the last child and on the size check in submitAnswer. With 4 children
        // and the cursor at 4, one more call would throw IndexOutOfBoundsException.
        mCurrentQuestionIndex++;
        QuestionChildItem item = questionItemBean.getChildQuestionAnswerAo().get(mCurrentQuestionIndex - 1);
        initTestData(item);
    }

    public void prewQuestion() {
        // Mirror of nextQuestion; tvLeft is disabled at cursor 1, which keeps the index from
        // reaching 0.
        mCurrentQuestionIndex--;
        QuestionChildItem item = questionItemBean.getChildQuestionAnswerAo().get(mCurrentQuestionIndex - 1);
        initTestData(item);
    }

    /**
     * 处理显示题目
     */
    public void initTestData(QuestionChildItem bean) {
        // Records the child's id so that the submit, board, photo and answer buttons act on this
        // child.
        mCurrentQuestionId = bean.getChildId()+"";
        // Clears the previous question view; submitAnswer reads child 0, so the container must
        // hold only the view added below.
        llContainer.removeAllViews();
        mCurrentAnswerType = bean.getChildAnswerType();
        String options = bean.getChildOptions();
        List<String> operationList = new ArrayList<>();
        if (!StringUtils.isEmpty(options)) {
            // Options arrive as one string joined by the literal delimiter (#!*!#); the regex
            // escapes its parentheses and asterisk, so "A(#!*!#)B" yields ["A", "B"].
            // Arrays.asList returns a fixed-size list.
            operationList = Arrays.asList(options.split("\\(#!\\*!#\\)"));
        }
        String title0 = "";

        // Prefixes the 1-based number, so cursor 3 gives "3、" followed by the child's title.
        String title = mCurrentQuestionIndex + "、" + bean.getChildQuestionTitles();
        String answer = bean.getChildStudentAnswer();
        boolean isMult = false;

        if (bean.getChildChooseType() == 2) {//childChooseType:2是多选，其它是单选,
            isMult = true;
        }
        if (mCurrentAnswerType == 1) {//选项回答
            // Choice question: options can be picked only while answering (mStatus 0), and a saved
            // answer is preselected through setChoose.
            QuestionDanxuanView v = new QuestionDanxuanView(context);
            v.setMultChoose(isMult);
            v.setDate(operationList);
            if (mStatus == 0) {
                v.setCanChoose(true);
            } else {
                v.setCanChoose(false);
            }

            if (!StringUtils.isEmpty(answer)) {
                v.setChoose(answer);
            }
            showAnswer = false;
            v.setTvTitle(title);
            llContainer.addView(v);
        } else {//板书或拍照回答
            // Board or photo question: the view carries only the title, and the saved text answer
            // is kept in mStudentAnswer for the board and photo screens.
            QuestionDanxuanView v = new QuestionDanxuanView(context);
            if (!StringUtils.isEmpty(title0)) {
                v.setTvTitle0(title0);
            }
            v.setTvTitle(title);

            mStudentAnswer = answer;
            llContainer.addView(v);
            // tvShowMyAnswer appears when a text answer or at least one picture exists; a null
            // picture list counts as none.
            if (TextUtils.isEmpty(mStudentAnswer) && (bean.getPiclist() == null || bean.getPiclist().size() <= 0)) {
                showAnswer = false;
            } else {
                showAnswer = true;
            }
        }
        // Both calls read the cursor, mCurrentAnswerType and showAnswer set above, so they must
        // stay after the view is built.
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
    @OnClick(R.id.tv_submitAnswer)
    public void submitAnswer() {
        // Saves the chosen options of the choice question on screen, then moves on to the next
        // one with the answers reloaded; the last question has no next one.
        QuestionDanxuanView v = (QuestionDanxuanView) llContainer.getChildAt(0);
        // The submit button is visible only for answer type 1 while answering, so child 0 of
        // llContainer is the choice view built by initTestData.
        GrkjApi.classRoomTestAnswer(mPaperId, mCurrentQuestionId, userId, v.getSelectedItem(), new NSCallback<Map>(context, Map.class) {
            @Override
            public void onSuccess(Map result) {
                // With 5 children, a submit at cursor 3 reloads the data and shows child 4; at
                // cursor 5 the screen stays on child 5 and its stored answer is not reloaded.
                if (mCurrentQuestionIndex < questionItemBean.getChildQuestionAnswerAo().size()) {
                    refreshQuestion();
                }
            }
        });
    }
    @OnClick(R.id.tv_borderAnswer)
    public void borderAnswer() {
        // Opens the board-answer screen for the current child and passes the text answer loaded
        // with it; nothing here reloads the dialog's data afterwards.
        Intent intent = new Intent(context,TkxlBbdtActivity.class);
        intent.putExtra("questionId",mCurrentQuestionId);
        intent.putExtra("paperId",mPaperId);
        intent.putExtra("studentAnswer",mStudentAnswer);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_pictureAnswer)
    public void pictureAnswer() {
        // Passes the same extras as borderAnswer, to the photo-answer screen.
        Intent intent = new Intent(context,TkxlPzdtActivity.class);
        intent.putExtra("questionId",mCurrentQuestionId);
        intent.putExtra("paperId",mPaperId);
        intent.putExtra("studentAnswer",mStudentAnswer);
        context.startActivity(intent);
    }

    @OnClick(R.id.tv_showMyAnswer)
    public void showMyAnswer() {
        // With no pictures, the student's text answer appears in a text dialog headed by the
        // student name; otherwise the picture viewer opens at the first picture (index 0), with
        // the name passed along.
        QuestionChildItem questionChildItem = questionItemBean.getChildQuestionAnswerAo().get(mCurrentQuestionIndex - 1);
        if (questionChildItem.getPiclist() == null || questionChildItem.getPiclist().size() == 0) {

            customTextDialog dlg = new customTextDialog(context, name, questionChildItem.getChildStudentAnswer(),
                    new customTextDialog.onValueSelectListener() {
                        @Override
                        public void onValueSelect(int index) {
                        }
                    });
            dlg.show();
        } else {
            List<String> url = new ArrayList<String>();
            Intent intent = new Intent(context,
                    PicViewerActivity.class);
            intent.putExtra("urlList", (Serializable) questionChildItem.getPiclist());
            intent.putExtra("index", 0);
            intent.putExtra("stuname", name);
            context.startActivity(intent);
        }
    }

    @OnClick(R.id.tv_tigan)
    public void showTigan() {
        // Toggles between the stem scroll view and the question container, so exactly one of them
        // is visible at a time.
        if (svTitle.getVisibility() == View.VISIBLE) {
            svTitle.setVisibility(View.GONE);
            llContainer.setVisibility(View.VISIBLE);
        } else {
            svTitle.setVisibility(View.VISIBLE);
            llContainer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_showAnswer)
    public void showAnswer() {
        // Opens DajxActivity with the child id and the parent question id.
        Intent intent = new Intent(context, DajxActivity.class);
        intent.putExtra("childId", mCurrentQuestionId);
        intent.putExtra("qId", mParentQuestionId);
        context.startActivity(intent);
    }

    public void buttonEnable() {
        // The left arrow is off at the first child and the right arrow at the last. With 3
        // children, cursor 1 disables left, cursor 3 disables right and cursor 2 enables both; a
        // single child disables both.
        if (mCurrentQuestionIndex == 1) {
            tvLeft.setEnabled(false);
        } else {
            tvLeft.setEnabled(true);
        }
        if (mCurrentQuestionIndex == questionItemBean.getChildQuestionAnswerAo().size()) {
            tvRight.setEnabled(false);
        } else {
            tvRight.setEnabled(true);
        }
    }

    public void resetButtons() {
        // Hides all five action buttons, then shows only those for the current mode, so no button
        // from the previous question stays visible.
        tvShowMyAnswer.setVisibility(View.GONE);
        tvShowAnswer.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.GONE);
        tvBorderAnswer.setVisibility(View.GONE);
        tvPictureAnswer.setVisibility(View.GONE);
        // Viewing mode (mStatus not 0) offers only tvShowAnswer. Answering mode offers submit for
        // choice questions (type 1), and the board and photo buttons for every other type.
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
        // Applies in either mode: tvShowMyAnswer shows whenever initTestData set showAnswer, which
        // happens only for board or photo questions that have a saved answer.
        if (showAnswer) {
            tvShowMyAnswer.setVisibility(View.VISIBLE);
        } else {
            tvShowMyAnswer.setVisibility(View.GONE);
        }
    }
}
