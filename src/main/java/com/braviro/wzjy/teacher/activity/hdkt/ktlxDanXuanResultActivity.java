/*
 * Shows the result of one question: a ring for the correct rate, the finish count and a row of
 * student head views. onCreate binds the views with ButterKnife. When the base class calls
 * onCreateViewCompleted, initView reads six string extras, places a new ktlxDanXuanResultView in
 * llContainer and calls setDate. setDate fetches the answer info through UserApi, and its success
 * callback stores the bean, fills the result view and the ring, and then builds the student row.
 * FilterEvents from EventBus rebuild that row from the stored bean until onDestroy unregisters the
 * screen.
 */
package com.braviro.wzjy.teacher.activity.hdkt;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.braviro.wzjy.teacher.R;
import com.braviro.wzjy.teacher.activity.CommonActivity;
import com.braviro.wzjy.teacher.api.UserApi;
import com.braviro.wzjy.teacher.event.FilterEvent;
import com.braviro.wzjy.teacher.model.hdkt.onLineAnswerBean;
import com.braviro.wzjy.teacher.model.hdkt.quesBodyNewBean;
import com.braviro.wzjy.teacher.model.hdkt.studentInfoBean;
import com.braviro.wzjy.teacher.net.NSCallback;
import com.braviro.wzjy.teacher.view.myview.CompletedView;
import com.braviro.wzjy.teacher.view.myview.HdktHeadView;
import com.braviro.wzjy.teacher.view.myview.ktlxDanXuanResultView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ktlxDanXuanResultActivity extends CommonActivity {

    protected static final int UPDATE_TEXT = 0;

    @Bind(R.id.ll_showtime)
    LinearLayout ll_showtime;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;
    @Bind(R.id.sll_container)
    LinearLayout sll_container;
    @Bind(R.id.tv_hour)
    TextView tv_hour;
    @Bind(R.id.tv_minute)
    TextView tv_minute;
    @Bind(R.id.tv_second)
    TextView tv_second;
    @Bind(R.id.tv_answer_num)
    TextView tv_answer_num;

    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * Created fresh in initView, and filled by setDate only once the fetch succeeds.
     */
    private ktlxDanXuanResultView hdktdxrview;
    private String mCurrId;
    private String mQuestionId;
    private String mChildId;
    private String mQuestionIndex;
    private String mPaperId;
    private String correctRate;
    /**
     * Null until the first successful fetch. setStuAnswerDate reads it without a check, so callers
     * must wait for it to be set.
     */
    onLineAnswerBean onlineanswerbean;
    @Bind(R.id.adp_ctj_circle)
    CompletedView adpCircle;


    @Override
    protected int getContentView() {
        return R.layout.activity_hdkt_dxresult;
    }

    @Override
    protected void onCreateViewCompleted() {
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onClickRight() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // permitAll turns off every StrictMode thread check for the calling thread on API levels
        // above 9.
        if (Build.VERSION.SDK_INT > 9) {

            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();

            StrictMode.setThreadPolicy(policy);

        }

        // Registration happens here, not in onCreate, so any FilterEvent posted before initView
        // runs is not delivered.
        EventBus.getDefault().register(this);
        // Every extra is read as a String. Any missing extra is null and goes to
        // getQuestionAnswerInfo unchanged.
        mCurrId = getIntent().getStringExtra("currid");
        mQuestionId = getIntent().getStringExtra("questionId");
        mChildId = getIntent().getStringExtra("childId");
        mQuestionIndex = getIntent().getStringExtra("questionIndex");
        mPaperId = getIntent().getStringExtra("paperId");
        correctRate = getIntent().getStringExtra("correctRate");

        // Clearing first leaves the container holding exactly one result view.
        llContainer.removeAllViews();
        hdktdxrview = new ktlxDanXuanResultView(mActivity);
        llContainer.addView(hdktdxrview);

        setDate();
    }


    private void setDate() {
        // The timer row is hidden. tv_hour, tv_minute and tv_second are bound but never written in
        // this class.
        ll_showtime.setVisibility(View.GONE);
        UserApi.getQuestionAnswerInfo(mCurrId, mPaperId, mQuestionId, mChildId, mQuestionIndex, new NSCallback<onLineAnswerBean>(mActivity, onLineAnswerBean.class) {
            @Override
            public void onSuccess(onLineAnswerBean bean) {
                onlineanswerbean = bean;
                // The rate text from the intent goes to the result view as well as to the ring
                // below.
                hdktdxrview.setDate(bean, correctRate);

                int mCorrectRate = 0;
                try {
                    // correctRate arrives as text such as "75%"; stripping the sign gives 75 for
                    // the ring. A missing extra leaves the ring at 0.
                    if (correctRate != null) {
                        mCorrectRate = Integer.parseInt(correctRate.replace("%", ""));
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                adpCircle.setProgress(mCorrectRate);

                // Runs only after onlineanswerbean has been set just above, which setStuAnswerDate
                // depends on.
                setStuAnswerDate();
            }
        });
    }

    private void setStuAnswerDate() {

        // Clearing first keeps repeated calls from onFilter from stacking duplicate heads.
        sll_container.removeAllViews();
        List<studentInfoBean> students = onlineanswerbean.getStudentInfo();
        for (int i = 0; i < students.size(); i++) {
            studentInfoBean stuBean = students.get(i);
            // The display text is built as name, a colon, then the label. A student labelled "B"
            // shows their name followed by ":B".
            stuBean.setShowText(stuBean.getName() + ":" + stuBean.getLabel());
            // A student gets one head for each option with isSelect 1 whose label starts with the
            // student's label. For example, with options "A" and "B" where only "A" is flagged, a
            // student labelled "A" gets one head and one labelled "B" gets none. An empty label
            // matches every flagged option.
            for (int j = 0; j < onlineanswerbean.getQuesInfo().getQuesBody().size(); j++) {
                quesBodyNewBean quesBean = (quesBodyNewBean) onlineanswerbean.getQuesInfo().getQuesBody().get(j);
                if (quesBean.getIsSelect() == 1) {
                    if (quesBean.getLabel().startsWith(stuBean.getLabel())) {
                        final HdktHeadView view = new HdktHeadView(mActivity, stuBean);
                        view.SetStatusVisibility(View.INVISIBLE);
                        // Each head is 180 raw pixels wide, not dp, and fills the row's height.
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(180, LinearLayout.LayoutParams.MATCH_PARENT);
                        view.setLayoutParams(lp);
                        sll_container.addView(view);
                    }
                }
            }
        }
        // The finish count is shown exactly as the server sent it.
        String finish = onlineanswerbean.getFinishCount();
        onlineanswerbean.getAllStudent();
        tv_answer_num.setText(finish);
    }

    /**
     * Starts the screen with no extras, so every value that initView reads from the intent is
     * null.
     */
    public static void display(Context context) {
        Intent intent = new Intent(context, ktlxDanXuanResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Delivered on the main thread. Events that arrive before the first fetch finishes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilter(FilterEvent event) {
        if (onlineanswerbean == null) {
            return;
        }
        setStuAnswerDate();
    }


}
